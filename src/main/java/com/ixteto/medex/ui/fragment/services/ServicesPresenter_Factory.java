/*
 * Builds ServicesPresenter for the dependency graph. get() constructs the presenter from the
 * listener, HomeRepo and PreferencesStore providers, then sets utils through
 * ServicesPresenter_MembersInjector, so the caller receives a presenter with every dependency set.
 * create wraps the four providers. newServicesPresenter uses only the three constructor arguments
 * and leaves utils null.
 */
package com.ixteto.medex.ui.fragment.services;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
  private final Provider<ServicesListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ServicesPresenter_Factory(Provider<ServicesListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ServicesPresenter get() {
    // Field injection can only follow construction. Because getServices logs through utils, a
    // presenter from newServicesPresenter needs injectUtils before onCreate.
    ServicesPresenter instance = new ServicesPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    ServicesPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ServicesPresenter_Factory create(Provider<ServicesListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new ServicesPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static ServicesPresenter newServicesPresenter(ServicesListener listener,
      HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new ServicesPresenter(listener, homeRepo, preferenceStore);
  }
}
