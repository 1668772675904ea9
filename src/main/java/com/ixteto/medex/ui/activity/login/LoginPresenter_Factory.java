/*
 * Builds LoginPresenter instances for Dagger from five providers. get() passes the listener and
 * three repositories or stores to the constructor. It then sets the utils field through
 * LoginPresenter_MembersInjector, so the presenter is complete only after both steps. create()
 * wraps the providers in a factory, while newLoginPresenter runs the constructor alone and leaves
 * utils unset.
 */
package com.ixteto.medex.ui.activity.login;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each provider is asked again on every get(); whether it hands back a shared or a fresh object
   * is up to the component that supplies it.
   */
  private final Provider<LoginListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public LoginPresenter_Factory(
      Provider<LoginListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call constructs a new presenter; nothing here caches it.
    LoginPresenter instance =
        new LoginPresenter(
            listenerProvider.get(),
            authenticationRepoProvider.get(),
            homeRepoProvider.get(),
            preferencesStoreProvider.get());
    // Field injection comes after the constructor, so utils is still null inside the
    // LoginPresenter constructor.
    LoginPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    return new LoginPresenter_Factory(
        listenerProvider, authenticationRepoProvider, homeRepoProvider, preferencesStoreProvider, utilsProvider);
  }

  /**
   * Skips member injection: a presenter made here has no utils until injectUtils is called on it.
   */
  public static LoginPresenter newLoginPresenter(
      LoginListener listener,
      AuthenticationRepo authenticationRepo,
      HomeRepo homeRepo,
      PreferencesStore preferencesStore) {
    return new LoginPresenter(listener, authenticationRepo, homeRepo, preferencesStore);
  }
}
