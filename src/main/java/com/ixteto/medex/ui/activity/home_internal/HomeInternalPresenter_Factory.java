/*
 * Builds HomeInternalPresenter for Dagger. get() passes the listener, authentication repo, home
 * repo and preferences store to the constructor, then sets the utils field through
 * HomeInternalPresenter_MembersInjector. Every get() queries all five providers again, so sharing
 * depends on their scoping.
 */
package com.ixteto.medex.ui.activity.home_internal;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInternalPresenter_Factory
    implements Factory<HomeInternalPresenter> {
  private final Provider<HomeInternalListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public HomeInternalPresenter_Factory(Provider<HomeInternalListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public HomeInternalPresenter get() {
    // utils is not a constructor argument. It is still null inside the presenter constructor and
    // is only available after the next line runs.
    HomeInternalPresenter instance = newHomeInternalPresenter(listenerProvider.get(), authenticationRepoProvider.get(), homeRepoProvider.get(), preferencesStoreProvider.get());
    HomeInternalPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Static way to obtain the factory with the same five providers as the constructor.
   */
  public static HomeInternalPresenter_Factory create(
      Provider<HomeInternalListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<Utils> utilsProvider) {
    return new HomeInternalPresenter_Factory(listenerProvider, authenticationRepoProvider, homeRepoProvider, preferencesStoreProvider, utilsProvider);
  }

  /**
   * Calls the constructor directly with resolved values. get() uses it, and it can be called
   * without any Provider.
   */
  public static HomeInternalPresenter newHomeInternalPresenter(HomeInternalListener listener,
      AuthenticationRepo authenticationRepo, HomeRepo homeRepo,
      PreferencesStore preferencesStore) {
    return new HomeInternalPresenter(listener, authenticationRepo, homeRepo, preferencesStore);
  }
}
