/*
 * Builds APIRequests objects from two held providers. Each get() call asks both providers for a
 * value and passes the APIUtils and the PreferencesUtils, in that order, to the APIRequests
 * constructor.
 */
package com.ixteto.medex.api.repos;

import com.ixteto.medex.api.utils.APIUtils;
import com.ixteto.medex.api.utils.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIRequests_Factory implements Factory<APIRequests> {
  private final Provider<APIUtils> apiUtilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public APIRequests_Factory(Provider<APIUtils> apiUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.apiUtilsProvider = apiUtilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public APIRequests get() {
    return new APIRequests(apiUtilsProvider.get(), preferencesUtilsProvider.get());
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are first called in
   * get().
   */
  public static APIRequests_Factory create(Provider<APIUtils> apiUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new APIRequests_Factory(apiUtilsProvider, preferencesUtilsProvider);
  }
}
