/*
 * Builds AboutPresenter instances for the dependency graph. get pulls the listener, repository and
 * preference store from their providers, calls the constructor, and then sets the utils field, so
 * every presenter it returns has all four dependencies filled.
 */
package com.ixteto.medex.ui.activity.about;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public AboutPresenter_Factory(
      Provider<AboutListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AboutPresenter get() {
    AboutPresenter instance =
        new AboutPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // Field injection has to follow construction, because it writes into the instance the
    // constructor just created.
    AboutPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AboutPresenter_Factory create(
      Provider<AboutListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new AboutPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter keeps utils null until injectUtils is
   * applied to it.
   */
  public static AboutPresenter newAboutPresenter(
      AboutListener homeListener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new AboutPresenter(homeListener, homeRepo, preferenceStore);
  }
}
