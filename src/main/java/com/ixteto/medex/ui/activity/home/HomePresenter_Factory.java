/*
 * Creates HomePresenter instances for the dependency graph. Each get call draws a value from each
 * of the five providers, builds a new presenter with four of them through its constructor, then
 * sets the utils field through HomePresenter_MembersInjector. create and newHomePresenter let
 * other code get a factory or a bare presenter without going through get; a presenter built by
 * newHomePresenter has no utils set.
 */
package com.ixteto.medex.ui.activity.home;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers are stored as given and read only inside get, so each presenter receives whatever
   * they supply at that moment.
   */
  private final Provider<HomeListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public HomePresenter_Factory(Provider<HomeListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor arguments come first; utils can only be set once the instance exists, so the
    // field injection follows.
    HomePresenter instance = newHomePresenter(listenerProvider.get(), homeRepoProvider.get(), authenticationRepoProvider.get(), preferencesStoreProvider.get());
    HomePresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<Utils> utilsProvider) {
    return new HomePresenter_Factory(listenerProvider, homeRepoProvider, authenticationRepoProvider, preferencesStoreProvider, utilsProvider);
  }

  public static HomePresenter newHomePresenter(HomeListener listener, HomeRepo homeRepo,
      AuthenticationRepo authenticationRepo, PreferencesStore preferencesStore1) {
    return new HomePresenter(listener, homeRepo, authenticationRepo, preferencesStore1);
  }
}
