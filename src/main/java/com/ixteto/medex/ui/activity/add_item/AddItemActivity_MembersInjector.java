/*
 * Fills AddItemActivity's injected fields. injectMembers takes one presenter and one adapter from
 * their providers and assigns them through the static helpers, which write the activity's
 * package-visible fields directly.
 */
package com.ixteto.medex.ui.activity.add_item;

import com.ixteto.medex.ui.adapter.ItemsAdapterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemActivity_MembersInjector implements MembersInjector<AddItemActivity> {
  private final Provider<AddItemPresenter> presenterProvider;

  private final Provider<ItemsAdapterActivity> ordersAdapterProvider;

  public AddItemActivity_MembersInjector(Provider<AddItemPresenter> presenterProvider,
      Provider<ItemsAdapterActivity> ordersAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.ordersAdapterProvider = ordersAdapterProvider;
  }

  public static MembersInjector<AddItemActivity> create(
      Provider<AddItemPresenter> presenterProvider,
      Provider<ItemsAdapterActivity> ordersAdapterProvider) {
    return new AddItemActivity_MembersInjector(presenterProvider, ordersAdapterProvider);
  }

  @Override
  public void injectMembers(AddItemActivity instance) {
    // Each call asks the providers again, and the presenter is set before the adapter.
    injectPresenter(instance, presenterProvider.get());
    injectOrdersAdapter(instance, ordersAdapterProvider.get());
  }

  /**
   * The static helpers let other injection code set a single field without a MembersInjector
   * instance. This works only because presenter and ordersAdapter are not private.
   */
  public static void injectPresenter(AddItemActivity instance, AddItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrdersAdapter(AddItemActivity instance,
      ItemsAdapterActivity ordersAdapter) {
    instance.ordersAdapter = ordersAdapter;
  }
}
