/*
 * Assigns the fragment's injected presenter and adapter from Dagger providers. injectMembers takes
 * one instance from each provider, presenter first, and writes them straight into the
 * package-private fields through the static helpers, which other code in the package can also call
 * directly.
 */
package com.ixteto.medex.ui.fragment.notifications;

import com.ixteto.medex.ui.adapter.NotificationsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> presenterProvider;

  private final Provider<NotificationsAdapter> itemsAdapterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsPresenter> presenterProvider,
      Provider<NotificationsAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> presenterProvider,
      Provider<NotificationsAdapter> itemsAdapterProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each call asks the providers again, so whether the objects are shared depends on how the
    // providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(NotificationsFragment instance,
      NotificationsAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
