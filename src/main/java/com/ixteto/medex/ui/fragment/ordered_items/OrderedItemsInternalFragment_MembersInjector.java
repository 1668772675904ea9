/*
 * Dagger members injector that fills OrderedItemsInternalFragment's itemsAdapter field.
 * injectMembers takes one adapter from the provider on each call and writes it through the static
 * injectItemsAdapter. That method assigns the field directly, so the field must be visible within
 * the package.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.ui.adapter.OrderedItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderedItemsInternalFragment_MembersInjector implements MembersInjector<OrderedItemsInternalFragment> {
  private final Provider<OrderedItemsAdapter> itemsAdapterProvider;

  public OrderedItemsInternalFragment_MembersInjector(
      Provider<OrderedItemsAdapter> itemsAdapterProvider) {
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<OrderedItemsInternalFragment> create(
      Provider<OrderedItemsAdapter> itemsAdapterProvider) {
    return new OrderedItemsInternalFragment_MembersInjector(itemsAdapterProvider);
  }

  @Override
  public void injectMembers(OrderedItemsInternalFragment instance) {
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectItemsAdapter(OrderedItemsInternalFragment instance,
      OrderedItemsAdapter itemsAdapter) {
    // Overwrites any adapter already set, so injecting a second time replaces the first one.
    instance.itemsAdapter = itemsAdapter;
  }
}
