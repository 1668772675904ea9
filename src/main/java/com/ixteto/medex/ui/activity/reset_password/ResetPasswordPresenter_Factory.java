/*
 * Dagger factory for the presenter. get builds a presenter from the three constructor providers,
 * then fills utils through the members injector, so each call yields a new, fully injected
 * presenter. create only wraps the providers. newResetPasswordPresenter calls the constructor
 * alone.
 */
package com.ixteto.medex.ui.activity.reset_password;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ResetPasswordPresenter_Factory(
      Provider<ResetPasswordListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Constructor injection happens first and field injection second, which is why utils cannot be
    // used while the presenter is being constructed.
    ResetPasswordPresenter instance = new ResetPasswordPresenter(listenerProvider.get(), authenticationRepoProvider.get(), preferenceStoreProvider.get());
    ResetPasswordPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new ResetPasswordPresenter_Factory(listenerProvider, authenticationRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Leaves utils unset, so the caller must inject it before validation or any message method runs.
   */
  public static ResetPasswordPresenter newResetPasswordPresenter(ResetPasswordListener listener,
      AuthenticationRepo authenticationRepo, PreferencesStore preferenceStore) {
    return new ResetPasswordPresenter(listener, authenticationRepo, preferenceStore);
  }
}
