/*
 * Fills OrderedItemsDeliveryFragment's package-private presenter field from a Dagger Provider.
 * injectMembers calls get once per injection and assigns the result through the static
 * injectPresenter.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderedItemsDeliveryFragment_MembersInjector implements MembersInjector<OrderedItemsDeliveryFragment> {
  private final Provider<OrderedItemsPresenterDelivery> presenterProvider;

  public OrderedItemsDeliveryFragment_MembersInjector(
      Provider<OrderedItemsPresenterDelivery> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderedItemsDeliveryFragment> create(
      Provider<OrderedItemsPresenterDelivery> presenterProvider) {
    return new OrderedItemsDeliveryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderedItemsDeliveryFragment instance) {
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderedItemsDeliveryFragment instance,
      OrderedItemsPresenterDelivery presenter) {
    instance.presenter = presenter;
  }
}
