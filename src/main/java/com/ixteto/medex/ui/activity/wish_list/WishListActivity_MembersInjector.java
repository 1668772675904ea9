/*
 * Injects WishListActivity's presenter and list adapter fields. injectMembers takes one value from
 * each provider and assigns the presenter first, then the adapter. The static helpers each set a
 * single field from a value the caller already holds.
 */
package com.ixteto.medex.ui.activity.wish_list;

import com.ixteto.medex.ui.adapter.WishlistActivityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListActivity_MembersInjector implements MembersInjector<WishListActivity> {
  private final Provider<WishListActivityPresenter> presenterProvider;

  private final Provider<WishlistActivityAdapter> itemsAdapterProvider;

  public WishListActivity_MembersInjector(Provider<WishListActivityPresenter> presenterProvider,
      Provider<WishlistActivityAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<WishListActivity> create(
      Provider<WishListActivityPresenter> presenterProvider,
      Provider<WishlistActivityAdapter> itemsAdapterProvider) {
    return new WishListActivity_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  @Override
  public void injectMembers(WishListActivity instance) {
    // Each call takes values from the providers again; whether they are new objects depends on how
    // the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectPresenter(WishListActivity instance,
      WishListActivityPresenter presenter) {
    // Direct field writes require presenter and itemsAdapter to stay non-private and in this
    // package.
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(WishListActivity instance,
      WishlistActivityAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
