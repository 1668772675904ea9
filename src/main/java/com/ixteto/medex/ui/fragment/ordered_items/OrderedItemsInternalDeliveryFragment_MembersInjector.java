/*
 * Fills OrderedItemsInternalDeliveryFragment's package-private itemsAdapter field from a Dagger
 * Provider. injectMembers gets one adapter per call and assigns it through the static
 * injectItemsAdapter. setData in the fragment depends on this field being set before the view is
 * created.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.ui.adapter.OrderedItemsDeliveryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderedItemsInternalDeliveryFragment_MembersInjector implements MembersInjector<OrderedItemsInternalDeliveryFragment> {
  private final Provider<OrderedItemsDeliveryAdapter> itemsAdapterProvider;

  public OrderedItemsInternalDeliveryFragment_MembersInjector(
      Provider<OrderedItemsDeliveryAdapter> itemsAdapterProvider) {
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<OrderedItemsInternalDeliveryFragment> create(
      Provider<OrderedItemsDeliveryAdapter> itemsAdapterProvider) {
    return new OrderedItemsInternalDeliveryFragment_MembersInjector(itemsAdapterProvider);
  }

  @Override
  public void injectMembers(OrderedItemsInternalDeliveryFragment instance) {
    // Each injection asks the provider again, so pages share an adapter only if the provider is
    // scoped that way.
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectItemsAdapter(OrderedItemsInternalDeliveryFragment instance,
      OrderedItemsDeliveryAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
