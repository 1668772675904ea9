/*
 * Fills a CartFragment's presenter and cart adapter fields from their Dagger providers, presenter
 * first. Both fields must be set before onResume, which calls the presenter straight away. The
 * static methods assign the package-private fields directly and can set either field on its own.
 */
package com.ixteto.medex.ui.fragment.cart;

import com.ixteto.medex.ui.adapter.CartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartPresenter> presenterProvider;

  private final Provider<CartAdapter> itemsAdapterProvider;

  public CartFragment_MembersInjector(Provider<CartPresenter> presenterProvider,
      Provider<CartAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartPresenter> presenterProvider, Provider<CartAdapter> itemsAdapterProvider) {
    return new CartFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectPresenter(CartFragment instance, CartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(CartFragment instance, CartAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
