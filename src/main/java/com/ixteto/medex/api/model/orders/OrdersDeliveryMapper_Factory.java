/*
 * Implements Dagger's Factory for OrdersDeliveryMapper. get() takes a StringUtils from the held
 * provider and builds a new mapper on every call. create wraps a provider in a factory, and
 * newOrdersDeliveryMapper builds a mapper directly from a given StringUtils.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersDeliveryMapper_Factory implements Factory<OrdersDeliveryMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public OrdersDeliveryMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public OrdersDeliveryMapper get() {
    return new OrdersDeliveryMapper(stringUtilsProvider.get());
  }

  public static OrdersDeliveryMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new OrdersDeliveryMapper_Factory(stringUtilsProvider);
  }

  public static OrdersDeliveryMapper newOrdersDeliveryMapper(StringUtils stringUtils) {
    return new OrdersDeliveryMapper(stringUtils);
  }
}
