/*
 * Supplies DiscountCartFragment with its presenter and list adapter. It holds two providers, and
 * injectMembers writes a value from each into the fragment's package-private fields, presenter
 * first and adapter second.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import com.ixteto.medex.ui.adapter.DiscountCartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCartFragment_MembersInjector implements MembersInjector<DiscountCartFragment> {
  private final Provider<DiscountCartPresenter> presenterProvider;

  private final Provider<DiscountCartAdapter> itemsAdapterProvider;

  public DiscountCartFragment_MembersInjector(
      Provider<DiscountCartPresenter> presenterProvider,
      Provider<DiscountCartAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<DiscountCartFragment> create(
      Provider<DiscountCartPresenter> presenterProvider,
      Provider<DiscountCartAdapter> itemsAdapterProvider) {
    return new DiscountCartFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  /**
   * Each call asks the providers again, so whether the same presenter or adapter comes back
   * depends on how each is scoped.
   */
  @Override
  public void injectMembers(DiscountCartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  /**
   * These static setters let a value be assigned to an existing fragment without going through the
   * providers.
   */
  public static void injectPresenter(DiscountCartFragment instance,
      DiscountCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(DiscountCartFragment instance,
      DiscountCartAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
