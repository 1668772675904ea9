/*
 * Dagger factory that builds a new ServicesMapper on each get(), taking a StringUtils from the
 * injected provider at that moment. The static methods do the same construction without a factory
 * instance.
 */
package com.ixteto.medex.api.model.services;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesMapper_Factory implements Factory<ServicesMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public ServicesMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public ServicesMapper get() {
    // The provider is asked on every call, not once when the factory is created.
    return new ServicesMapper(stringUtilsProvider.get());
  }

  public static ServicesMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new ServicesMapper_Factory(stringUtilsProvider);
  }

  public static ServicesMapper newServicesMapper(StringUtils stringUtils) {
    return new ServicesMapper(stringUtils);
  }
}
