/*
 * Dagger factory for FinancesMapper. get() takes a StringUtils from the provider on each call and
 * returns a new mapper. The static create and newFinancesMapper methods build the factory or the
 * mapper without a factory instance.
 */
package com.ixteto.medex.api.model.finances;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancesMapper_Factory implements Factory<FinancesMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public FinancesMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public FinancesMapper get() {
    return new FinancesMapper(stringUtilsProvider.get());
  }

  public static FinancesMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new FinancesMapper_Factory(stringUtilsProvider);
  }

  public static FinancesMapper newFinancesMapper(StringUtils stringUtils) {
    return new FinancesMapper(stringUtils);
  }
}
