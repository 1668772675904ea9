/*
 * Dagger factory that creates a new UserMapper on each get(), taking a PreferencesStore from its
 * provider at call time. create and newUserMapper give static access to the same steps.
 */
package com.ixteto.medex.api.model.user;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private final Provider<PreferencesStore> preferencesStoreProvider;

  public UserMapper_Factory(Provider<PreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public UserMapper get() {
    // Each call gives a fresh mapper; whether the store is shared depends on the provider's scope.
    return new UserMapper(preferencesStoreProvider.get());
  }

  public static UserMapper_Factory create(Provider<PreferencesStore> preferencesStoreProvider) {
    return new UserMapper_Factory(preferencesStoreProvider);
  }

  public static UserMapper newUserMapper(PreferencesStore preferencesStore) {
    return new UserMapper(preferencesStore);
  }
}
