/*
 * Gives an AddedItemsFragment its presenter and orders adapter through Dagger. The injector keeps
 * one provider per field, and injectMembers asks each provider for a value, presenter first and
 * adapter second. The static inject methods write the fields directly, so those fields must stay
 * non-private. Other code can also call one of them alone to set a single field.
 */
package com.ixteto.medex.ui.fragment.added_items;

import com.ixteto.medex.ui.adapter.OrdersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddedItemsFragment_MembersInjector implements MembersInjector<AddedItemsFragment> {
  private final Provider<AddedItemsPresenter> presenterProvider;

  private final Provider<OrdersAdapter> ordersAdapterProvider;

  public AddedItemsFragment_MembersInjector(Provider<AddedItemsPresenter> presenterProvider,
      Provider<OrdersAdapter> ordersAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.ordersAdapterProvider = ordersAdapterProvider;
  }

  public static MembersInjector<AddedItemsFragment> create(
      Provider<AddedItemsPresenter> presenterProvider,
      Provider<OrdersAdapter> ordersAdapterProvider) {
    return new AddedItemsFragment_MembersInjector(presenterProvider, ordersAdapterProvider);
  }

  @Override
  public void injectMembers(AddedItemsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectOrdersAdapter(instance, ordersAdapterProvider.get());
  }

  public static void injectPresenter(AddedItemsFragment instance,
      AddedItemsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrdersAdapter(AddedItemsFragment instance,
      OrdersAdapter ordersAdapter) {
    instance.ordersAdapter = ordersAdapter;
  }
}
