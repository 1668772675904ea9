/*
 * Fills OrderedItemsFragment's package-private presenter field. injectMembers takes one instance
 * from the Dagger Provider per call and writes it through the static injectPresenter.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderedItemsFragment_MembersInjector implements MembersInjector<OrderedItemsFragment> {
  private final Provider<OrderedItemsPresenter> presenterProvider;

  public OrderedItemsFragment_MembersInjector(Provider<OrderedItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderedItemsFragment> create(
      Provider<OrderedItemsPresenter> presenterProvider) {
    return new OrderedItemsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderedItemsFragment instance) {
    // Each call asks the provider again; its scope decides whether the instance is shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderedItemsFragment instance, OrderedItemsPresenter presenter) {
    instance.presenter = presenter;
  }
}
