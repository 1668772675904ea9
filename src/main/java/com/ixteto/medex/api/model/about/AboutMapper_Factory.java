/*
 * Dagger factory for AboutMapper: each get() asks the provider for a StringUtils and builds a new
 * mapper, so every call returns a fresh instance.
 */
package com.ixteto.medex.api.model.about;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutMapper_Factory implements Factory<AboutMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public AboutMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public AboutMapper get() {
    return newAboutMapper(stringUtilsProvider.get());
  }

  /**
   * These static helpers let a caller make the factory from a provider, or build a mapper straight
   * from a StringUtils it already holds.
   */
  public static AboutMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new AboutMapper_Factory(stringUtilsProvider);
  }

  public static AboutMapper newAboutMapper(StringUtils stringUtils) {
    return new AboutMapper(stringUtils);
  }
}
