/*
 * A Dagger Factory that builds FortyEightPresenter. get() takes a fresh value from each of the
 * four constructor providers, calls the constructor, and then fills the utils field through
 * FortyEightPresenter_MembersInjector before returning. Each get() call makes a new presenter.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortyEightPresenter_Factory implements Factory<FortyEightPresenter> {
  private final Provider<FortyEightListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public FortyEightPresenter_Factory(
      Provider<FortyEightListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FortyEightPresenter get() {
    FortyEightPresenter instance =
        new FortyEightPresenter(
            listenerProvider.get(),
            homeRepoProvider.get(),
            preferenceStoreProvider.get(),
            authenticationRepoProvider.get());
    // utils is not a constructor parameter, so it is set here; without this step the presenter's
    // toast and dialog helpers would reach a null utils.
    FortyEightPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static FortyEightPresenter_Factory create(
      Provider<FortyEightListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<Utils> utilsProvider) {
    return new FortyEightPresenter_Factory(
        listenerProvider,
        homeRepoProvider,
        preferenceStoreProvider,
        authenticationRepoProvider,
        utilsProvider);
  }

  /**
   * Builds from ready values and leaves utils unset, so the caller must set it, for example with
   * FortyEightPresenter_MembersInjector.injectUtils, before any method that uses it runs.
   */
  public static FortyEightPresenter newFortyEightPresenter(
      FortyEightListener listener,
      HomeRepo homeRepo,
      PreferencesStore preferenceStore,
      AuthenticationRepo authenticationRepo) {
    return new FortyEightPresenter(listener, homeRepo, preferenceStore, authenticationRepo);
  }
}
