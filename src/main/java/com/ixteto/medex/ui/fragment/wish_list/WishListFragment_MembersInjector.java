/*
 * Fills WishListFragment's injected presenter and adapter fields. injectMembers takes a fresh
 * value from each provider on every call, the presenter first and the adapter second. The static
 * inject methods write straight into the fragment's package-private fields, so those fields must
 * not be made private.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import com.ixteto.medex.ui.adapter.WishlistAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<WishListPresenter> presenterProvider;

  private final Provider<WishlistAdapter> itemsAdapterProvider;

  /**
   * The providers are stored and not resolved until injectMembers runs.
   */
  public WishListFragment_MembersInjector(Provider<WishListPresenter> presenterProvider,
      Provider<WishlistAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<WishListFragment> create(
      Provider<WishListPresenter> presenterProvider,
      Provider<WishlistAdapter> itemsAdapterProvider) {
    return new WishListFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectPresenter(WishListFragment instance, WishListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(WishListFragment instance, WishlistAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
