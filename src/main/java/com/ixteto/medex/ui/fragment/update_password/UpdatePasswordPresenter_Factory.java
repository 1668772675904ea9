/*
 * Dagger factory for UpdatePasswordPresenter. get builds a presenter from the listener, repo and
 * store providers, then sets its utils field, because utils is field-injected and is not a
 * constructor argument. Each get call asks every provider again and returns a new presenter.
 */
package com.ixteto.medex.ui.fragment.update_password;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<UpdatePasswordListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<UpdatePasswordListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    // Construction must come before injectUtils, which needs an existing instance to assign into.
    UpdatePasswordPresenter instance =
        new UpdatePasswordPresenter(
            listenerProvider.get(), homeRepoProvider.get(), preferencesStoreProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static UpdatePasswordPresenter_Factory create(
      Provider<UpdatePasswordListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    return new UpdatePasswordPresenter_Factory(
        listenerProvider, homeRepoProvider, preferencesStoreProvider, utilsProvider);
  }

  /**
   * Builds a presenter without setting utils. A caller must pass it to injectUtils before any
   * method that reads utils runs.
   */
  public static UpdatePasswordPresenter newUpdatePasswordPresenter(
      UpdatePasswordListener listener, HomeRepo homeRepo, PreferencesStore preferencesStore) {
    return new UpdatePasswordPresenter(listener, homeRepo, preferencesStore);
  }
}
