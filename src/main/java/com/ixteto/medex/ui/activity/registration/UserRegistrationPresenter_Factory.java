/*
 * Builds UserRegistrationPresenter instances for Dagger from six providers. get() calls the
 * constructor with the listener, AuthenticationRepo, HomeRepo and PreferencesStore. It then fills
 * utils and preferencesUtils, in that order, through UserRegistrationPresenter_MembersInjector
 * before returning. create() wraps the providers in a factory, while newUserRegistrationPresenter
 * only constructs.
 */
package com.ixteto.medex.ui.activity.registration;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistrationPresenter_Factory
    implements Factory<UserRegistrationPresenter> {
  /**
   * The first four providers feed the constructor and the last two feed the injected fields.
   */
  private final Provider<UserRegistrationListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public UserRegistrationPresenter_Factory(
      Provider<UserRegistrationListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public UserRegistrationPresenter get() {
    // Every call makes a new presenter, and each provider's get() is invoked once per call.
    UserRegistrationPresenter instance =
        new UserRegistrationPresenter(
            listenerProvider.get(),
            authenticationRepoProvider.get(),
            homeRepoProvider.get(),
            preferencesStoreProvider.get());
    // The injected fields are set only after construction, so the presenter's constructor sees
    // them as null.
    UserRegistrationPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    UserRegistrationPresenter_MembersInjector.injectPreferencesUtils(
        instance, preferencesUtilsProvider.get());
    return instance;
  }

  public static UserRegistrationPresenter_Factory create(
      Provider<UserRegistrationListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new UserRegistrationPresenter_Factory(
        listenerProvider,
        authenticationRepoProvider,
        homeRepoProvider,
        preferencesStoreProvider,
        utilsProvider,
        preferencesUtilsProvider);
  }

  /**
   * Presenters made here get neither utils nor preferencesUtils. register and the progress methods
   * dereference utils, so both inject methods must be called before use.
   */
  public static UserRegistrationPresenter newUserRegistrationPresenter(
      UserRegistrationListener listener,
      AuthenticationRepo authenticationRepo,
      HomeRepo homeRepo,
      PreferencesStore preferencesStore) {
    return new UserRegistrationPresenter(listener, authenticationRepo, homeRepo, preferencesStore);
  }
}
