package com.ixteto.medex.ui.fragment.orders;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills OrdersPresenter's Utils field from its provider. injectUtils is the static path the
 * factory uses right after construction.
 */
public final class OrdersPresenter_MembersInjector implements MembersInjector<OrdersPresenter> {
  private final Provider<Utils> utilsProvider;

  public OrdersPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<OrdersPresenter> create(Provider<Utils> utilsProvider) {
    return new OrdersPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(OrdersPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(OrdersPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
