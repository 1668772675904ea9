/*
 * Dagger factory for AreaCityMapper: each get() asks both providers for a StringUtils and a
 * PreferencesStore and passes them to a new mapper. Whether mappers share one store therefore
 * depends on how those providers are bound.
 */
package com.ixteto.medex.api.model.area_city;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaCityMapper_Factory implements Factory<AreaCityMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public AreaCityMapper_Factory(Provider<StringUtils> stringUtilsProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public AreaCityMapper get() {
    return newAreaCityMapper(stringUtilsProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * create wraps the two providers in a factory, while newAreaCityMapper builds a mapper directly
   * from instances and skips the providers.
   */
  public static AreaCityMapper_Factory create(Provider<StringUtils> stringUtilsProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new AreaCityMapper_Factory(stringUtilsProvider, preferencesStoreProvider);
  }

  public static AreaCityMapper newAreaCityMapper(StringUtils stringUtils,
      PreferencesStore preferencesStore) {
    return new AreaCityMapper(stringUtils, preferencesStore);
  }
}
