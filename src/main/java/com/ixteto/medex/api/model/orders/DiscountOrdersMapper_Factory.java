/*
 * Provides DiscountOrdersMapper instances for dependency injection. get() pulls a StringUtils from
 * the provider on every call and returns a new mapper, create wraps a provider in a factory, and
 * newDiscountOrdersMapper builds a mapper directly from a given StringUtils.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountOrdersMapper_Factory implements Factory<DiscountOrdersMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public DiscountOrdersMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public DiscountOrdersMapper get() {
    return new DiscountOrdersMapper(stringUtilsProvider.get());
  }

  public static DiscountOrdersMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new DiscountOrdersMapper_Factory(stringUtilsProvider);
  }

  public static DiscountOrdersMapper newDiscountOrdersMapper(StringUtils stringUtils) {
    return new DiscountOrdersMapper(stringUtils);
  }
}
