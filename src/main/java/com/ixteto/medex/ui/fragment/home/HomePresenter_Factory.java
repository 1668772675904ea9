/*
 * A Dagger Factory for HomePresenter. get() takes a fresh value from each of the five constructor
 * providers, builds the presenter, and then sets its utils field through
 * HomePresenter_MembersInjector, so each call returns a new, fully set instance. create only wraps
 * the providers, and newHomePresenter builds from ready values.
 */
package com.ixteto.medex.ui.fragment.home;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public HomePresenter_Factory(
      Provider<HomeListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance =
        new HomePresenter(
            listenerProvider.get(),
            authenticationRepoProvider.get(),
            homeRepoProvider.get(),
            preferencesStoreProvider.get(),
            languageUtilsProvider.get());
    // utils is not a constructor argument, so it is set here after construction; skipping this
    // step would leave utils null for the toast and dialog helpers.
    HomePresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<HomeListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    return new HomePresenter_Factory(
        listenerProvider,
        authenticationRepoProvider,
        homeRepoProvider,
        preferencesStoreProvider,
        languageUtilsProvider,
        utilsProvider);
  }

  /**
   * Builds without utils, so the caller must set it, for example with
   * HomePresenter_MembersInjector.injectUtils, before showProgressDialog, hideProgressDialog or
   * the message helpers run.
   */
  public static HomePresenter newHomePresenter(
      HomeListener listener,
      AuthenticationRepo authenticationRepo,
      HomeRepo homeRepo,
      PreferencesStore preferencesStore,
      LanguageUtils languageUtils) {
    return new HomePresenter(
        listener, authenticationRepo, homeRepo, preferencesStore, languageUtils);
  }
}
