/*
 * Sets an AddItemsCartFragment's injected fields from two providers. injectMembers asks each
 * provider for a value on every call and assigns the presenter first, then the cart adapter. The
 * static setters let other injection code assign a single field.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

import com.ixteto.medex.ui.adapter.CartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class assists the AddItemsCartFragment with members injection through Dagger 2.
 */
public final class AddItemsCartFragment_MembersInjector implements MembersInjector<AddItemsCartFragment> {
  private final Provider<AddItemsCartPresenter> presenterProvider;

  private final Provider<CartAdapter> itemsAdapterProvider;

  public AddItemsCartFragment_MembersInjector(
      Provider<AddItemsCartPresenter> presenterProvider,
      Provider<CartAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<AddItemsCartFragment> create(
      Provider<AddItemsCartPresenter> presenterProvider,
      Provider<CartAdapter> itemsAdapterProvider) {
    return new AddItemsCartFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  /**
   * Each call pulls values again, so whether two fragments share a presenter or adapter depends on
   * how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(AddItemsCartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  /**
   * Assigns only the field; connecting the adapter's callbacks to the fragment happens later, in
   * setData.
   */
  public static void injectPresenter(
      AddItemsCartFragment instance, AddItemsCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(
      AddItemsCartFragment instance, CartAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
