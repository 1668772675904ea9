/*
 * Implements Dagger's Factory for OrdersMapperNew. get() builds a new mapper from the provider's
 * StringUtils on every call. create wraps a provider, and newOrdersMapperNew builds a mapper
 * directly from a given StringUtils.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersMapperNew_Factory implements Factory<OrdersMapperNew> {
  private final Provider<StringUtils> stringUtilsProvider;

  public OrdersMapperNew_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public OrdersMapperNew get() {
    return new OrdersMapperNew(stringUtilsProvider.get());
  }

  public static OrdersMapperNew_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new OrdersMapperNew_Factory(stringUtilsProvider);
  }

  public static OrdersMapperNew newOrdersMapperNew(StringUtils stringUtils) {
    return new OrdersMapperNew(stringUtils);
  }
}
