/*
 * Builds ProfilePresenter instances for Dagger. get passes three provider values to the
 * constructor and then sets the utils field through ProfilePresenter_MembersInjector. create only
 * wraps the four providers, and newProfilePresenter builds a presenter without utils.
 */
package com.ixteto.medex.ui.fragment.profile;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Each call draws one value from every provider; the presenter has no utils until injectUtils
   * runs just before it is returned.
   */
  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance =
        new ProfilePresenter(
            listenerProvider.get(), authenticationRepoProvider.get(), preferencesStoreProvider.get());
    ProfilePresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    return new ProfilePresenter_Factory(
        listenerProvider, authenticationRepoProvider, preferencesStoreProvider, utilsProvider);
  }

  /**
   * The presenter returned here has a null utils field, so
   * ProfilePresenter_MembersInjector.injectUtils must run before any method that validates or
   * shows a message.
   */
  public static ProfilePresenter newProfilePresenter(
      ProfileListener listener,
      AuthenticationRepo authenticationRepo,
      PreferencesStore preferencesStore) {
    return new ProfilePresenter(listener, authenticationRepo, preferencesStore);
  }
}
