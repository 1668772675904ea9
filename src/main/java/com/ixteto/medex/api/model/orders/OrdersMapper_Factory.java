/*
 * Implements Dagger's Factory for OrdersMapper. Each get() call asks the provider for StringUtils
 * and returns a new mapper. create wraps a provider, and newOrdersMapper constructs a mapper
 * directly from a StringUtils.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersMapper_Factory implements Factory<OrdersMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public OrdersMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public OrdersMapper get() {
    return new OrdersMapper(stringUtilsProvider.get());
  }

  public static OrdersMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new OrdersMapper_Factory(stringUtilsProvider);
  }

  public static OrdersMapper newOrdersMapper(StringUtils stringUtils) {
    return new OrdersMapper(stringUtils);
  }
}
