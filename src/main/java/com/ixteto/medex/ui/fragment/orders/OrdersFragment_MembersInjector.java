/*
 * Fills OrdersFragment's presenter and ordersAdapter fields: injectMembers pulls one instance from
 * each stored Provider and writes it through the matching static setter. OrdersFragment reaches
 * this through the component inject call in onAttach, so both fields are set before its view
 * callbacks run.
 */
package com.ixteto.medex.ui.fragment.orders;

import com.ixteto.medex.ui.adapter.MedicinesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersPresenter> presenterProvider;

  private final Provider<MedicinesAdapter> ordersAdapterProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider,
      Provider<MedicinesAdapter> ordersAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.ordersAdapterProvider = ordersAdapterProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OrdersPresenter> presenterProvider,
      Provider<MedicinesAdapter> ordersAdapterProvider) {
    return new OrdersFragment_MembersInjector(presenterProvider, ordersAdapterProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The presenter is set before the adapter; both must be in place before onViewCreated calls
    // presenter.onCreate.
    injectPresenter(instance, presenterProvider.get());
    injectOrdersAdapter(instance, ordersAdapterProvider.get());
  }

  public static void injectPresenter(OrdersFragment instance, OrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrdersAdapter(OrdersFragment instance, MedicinesAdapter ordersAdapter) {
    instance.ordersAdapter = ordersAdapter;
  }
}
