/*
 * Creates AuthenticationRepo instances from six providers, one for each constructor argument, kept
 * in the order the constructor takes them. get() asks every provider for a value on each call and
 * builds a new repository. Whether the CompositeDisposable or the PreferencesStore is shared
 * between repositories therefore depends on what those providers return. The static methods offer
 * two entry points: create wraps providers, and newAuthenticationRepo takes values that are
 * already resolved.
 */
package com.ixteto.medex.api.repos;

import com.ixteto.medex.api.model.area_city.AreaCityMapper;
import com.ixteto.medex.api.model.user.UserMapper;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.schedulers.ThreadSchedulers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthenticationRepo_Factory implements Factory<AuthenticationRepo> {
  private final Provider<ThreadSchedulers> threadSchedulersProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AreaCityMapper> areaCityMapperProvider;

  private final Provider<APIRequests> apiRequestsProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public AuthenticationRepo_Factory(Provider<ThreadSchedulers> threadSchedulersProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<AreaCityMapper> areaCityMapperProvider,
      Provider<APIRequests> apiRequestsProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.threadSchedulersProvider = threadSchedulersProvider;
    this.userMapperProvider = userMapperProvider;
    this.areaCityMapperProvider = areaCityMapperProvider;
    this.apiRequestsProvider = apiRequestsProvider;
    this.disposableProvider = disposableProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  /**
   * Each call returns a new AuthenticationRepo, and the factory keeps no instance itself.
   */
  @Override
  public AuthenticationRepo get() {
    return new AuthenticationRepo(threadSchedulersProvider.get(), userMapperProvider.get(), areaCityMapperProvider.get(), apiRequestsProvider.get(), disposableProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Only stores the providers, and none of them is called until get().
   */
  public static AuthenticationRepo_Factory create(
      Provider<ThreadSchedulers> threadSchedulersProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<AreaCityMapper> areaCityMapperProvider,
      Provider<APIRequests> apiRequestsProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new AuthenticationRepo_Factory(threadSchedulersProvider, userMapperProvider, areaCityMapperProvider, apiRequestsProvider, disposableProvider, preferencesStoreProvider);
  }

  /**
   * Builds a repository directly from the given values without any provider. It can reach the
   * package-private constructor because it is in the same package.
   */
  public static AuthenticationRepo newAuthenticationRepo(ThreadSchedulers threadSchedulers,
      UserMapper userMapper, AreaCityMapper areaCityMapper, APIRequests apiRequests,
      CompositeDisposable disposable, PreferencesStore preferencesStore) {
    return new AuthenticationRepo(threadSchedulers, userMapper, areaCityMapper, apiRequests, disposable, preferencesStore);
  }
}
