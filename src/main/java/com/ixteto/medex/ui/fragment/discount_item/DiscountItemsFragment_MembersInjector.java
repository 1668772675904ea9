/*
 * Sets the fragment's presenter and itemsAdapter fields. injectMembers asks each provider for a
 * new value, in that order, while the static setters write a value the caller already has straight
 * into the package-visible fields.
 */
package com.ixteto.medex.ui.fragment.discount_item;

import com.ixteto.medex.ui.adapter.DiscountItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountItemsFragment_MembersInjector implements MembersInjector<DiscountItemsFragment> {
  private final Provider<DiscountItemsPresenter> presenterProvider;

  private final Provider<DiscountItemsAdapter> itemsAdapterProvider;

  public DiscountItemsFragment_MembersInjector(Provider<DiscountItemsPresenter> presenterProvider,
      Provider<DiscountItemsAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<DiscountItemsFragment> create(
      Provider<DiscountItemsPresenter> presenterProvider,
      Provider<DiscountItemsAdapter> itemsAdapterProvider) {
    return new DiscountItemsFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  @Override
  public void injectMembers(DiscountItemsFragment instance) {
    // The presenter is set before the adapter; each get() may return a new instance, depending on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  /**
   * Static, so the setter can be used without an injector instance; it only assigns the field.
   */
  public static void injectPresenter(DiscountItemsFragment instance,
      DiscountItemsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(DiscountItemsFragment instance,
      DiscountItemsAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
