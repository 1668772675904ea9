/*
 * Builds ProfilePresenter instances from four providers. get() calls the constructor with the
 * listener, repository and preference store, then sets the utils field through
 * ProfilePresenter_MembersInjector. Each get() call makes a new presenter and asks every provider
 * again.
 */
package com.ixteto.medex.ui.activity.profile;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance =
        new ProfilePresenter(
            listenerProvider.get(), authenticationRepoProvider.get(), preferenceStoreProvider.get());
    // Utils is set only after the constructor returns, so the constructor must not use it.
    ProfilePresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new ProfilePresenter_Factory(
        listenerProvider, authenticationRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /** Proxies {@link ProfilePresenter#ProfilePresenter(ProfileListener, AuthenticationRepo, PreferencesStore)}. */
  public static ProfilePresenter newProfilePresenter(
      ProfileListener listener,
      AuthenticationRepo authenticationRepo,
      PreferencesStore preferencesStore) {
    // Unlike get(), this leaves utils unset, so the caller must call
    // ProfilePresenter_MembersInjector.injectUtils before the presenter shows messages or requests
    // areas.
    return new ProfilePresenter(listener, authenticationRepo, preferencesStore);
  }
}
