/*
 * Creates NotificationsPresenter instances for Dagger. get draws the listener, home repository,
 * preferences and authentication repository from their providers and passes them to the
 * constructor. It then sets the utils field through the presenter's members injector before
 * returning, so each get builds a new presenter.
 */
package com.ixteto.medex.ui.fragment.notifications;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<Utils> utilsProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NotificationsPresenter get() {
    NotificationsPresenter instance =
        newNotificationsPresenter(
            listenerProvider.get(),
            homeRepoProvider.get(),
            preferenceStoreProvider.get(),
            authenticationRepoProvider.get());
    // utils is a field, not a constructor argument, so it stays null until this line runs.
    NotificationsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without building anything; a presenter is made only when get is
   * called.
   */
  public static NotificationsPresenter_Factory create(
      Provider<NotificationsListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<Utils> utilsProvider) {
    return new NotificationsPresenter_Factory(listenerProvider, homeRepoProvider,
        preferenceStoreProvider, authenticationRepoProvider, utilsProvider);
  }

  /**
   * Lets code in the package call the package-private constructor directly with dependencies it
   * already has.
   */
  public static NotificationsPresenter newNotificationsPresenter(NotificationsListener listener,
      HomeRepo homeRepo, PreferencesStore preferenceStore,
      AuthenticationRepo authenticationRepo) {
    return new NotificationsPresenter(listener, homeRepo, preferenceStore, authenticationRepo);
  }
}
