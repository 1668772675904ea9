/*
 * Builds a ServiceDetailsPresenter for the injection component. get() takes the listener, repo and
 * preferences from their providers, calls the constructor, and then sets the utils field through
 * the members injector. Because the constructor runs first, utils is still null while the
 * constructor runs. Each get() call creates a new presenter, and the static create and
 * newServiceDetailsPresenter let callers build the factory or a presenter without a provider
 * chain.
 */
package com.ixteto.medex.ui.activity.service_details;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailsPresenter_Factory implements Factory<ServiceDetailsPresenter> {
  private final Provider<ServiceDetailsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ServiceDetailsPresenter_Factory(Provider<ServiceDetailsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ServiceDetailsPresenter get() {
    // Each call asks every provider for a fresh value and constructs a new presenter from them.
    ServiceDetailsPresenter instance = newServiceDetailsPresenter(listenerProvider.get(), homeRepoProvider.get(), preferencesStoreProvider.get());
    // Field injection has to follow construction, since the field belongs to the instance made on
    // the line above.
    ServiceDetailsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ServiceDetailsPresenter_Factory create(
      Provider<ServiceDetailsListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<Utils> utilsProvider) {
    return new ServiceDetailsPresenter_Factory(listenerProvider, homeRepoProvider, preferencesStoreProvider, utilsProvider);
  }

  public static ServiceDetailsPresenter newServiceDetailsPresenter(ServiceDetailsListener listener,
      HomeRepo homeRepo, PreferencesStore preferencesStore) {
    return new ServiceDetailsPresenter(listener, homeRepo, preferencesStore);
  }
}
