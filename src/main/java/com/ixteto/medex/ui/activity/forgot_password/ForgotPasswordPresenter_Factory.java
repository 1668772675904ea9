/*
 * Builds a ForgotPasswordPresenter from five providers. get passes the listener, both repositories
 * and the preference store to the constructor, then sets utils through the members injector. Each
 * get asks every provider again and returns a new presenter. The static create method builds the
 * factory, and newForgotPasswordPresenter constructs a presenter without utils.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The constructor runs first, and utils is null until the next line injects it.
    ForgotPasswordPresenter instance = newForgotPasswordPresenter(listenerProvider.get(), authenticationRepoProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new ForgotPasswordPresenter_Factory(listenerProvider, authenticationRepoProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static ForgotPasswordPresenter newForgotPasswordPresenter(ForgotPasswordListener listener,
      AuthenticationRepo authenticationRepo, HomeRepo hiom, PreferencesStore preferenceStore) {
    // The returned presenter has no utils yet; it must be injected before submitEmail or any toast
    // or progress method runs.
    return new ForgotPasswordPresenter(listener, authenticationRepo, hiom, preferenceStore);
  }
}
