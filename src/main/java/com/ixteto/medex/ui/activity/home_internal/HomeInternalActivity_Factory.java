/*
 * Builds a HomeInternalActivity for Dagger in two steps. First, get() passes the values of the
 * repo, preference-store and listener providers to the activity constructor. Then it hands the
 * presenter, utils and preference-utils values to the static setters of
 * HomeInternalActivity_MembersInjector, which write them into the activity's fields. The six
 * providers are stored once at construction and queried again on every get(), so whether callers
 * share instances depends on how those providers are scoped.
 */
package com.ixteto.medex.ui.activity.home_internal;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInternalActivity_Factory
    implements Factory<HomeInternalActivity> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<HomeInternalListener> listenerProvider;

  private final Provider<HomeInternalPresenter> presenterProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilProvider;

  public HomeInternalActivity_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<HomeInternalListener> listenerProvider,
      Provider<HomeInternalPresenter> presenterProvider, Provider<Utils> utilsProvider,
      Provider<PreferencesUtils> preferencesUtilProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public HomeInternalActivity get() {
    // Constructor arguments come first. The injected fields stay null until the three lines below
    // run, so code in the activity constructor cannot use presenter, utils or preferencesUtil.
    HomeInternalActivity instance = newHomeInternalActivity(homeRepoProvider.get(), preferenceStoreProvider.get(), listenerProvider.get());
    HomeInternalActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeInternalActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    HomeInternalActivity_MembersInjector.injectPreferencesUtil(instance, preferencesUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same six
   * providers.
   */
  public static HomeInternalActivity_Factory create(Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<HomeInternalListener> listenerProvider,
      Provider<HomeInternalPresenter> presenterProvider, Provider<Utils> utilsProvider,
      Provider<PreferencesUtils> preferencesUtilProvider) {
    return new HomeInternalActivity_Factory(homeRepoProvider, preferenceStoreProvider, listenerProvider, presenterProvider, utilsProvider, preferencesUtilProvider);
  }

  /**
   * Plain constructor call with values that are already resolved. get() uses it, and it can be
   * called without any Provider.
   */
  public static HomeInternalActivity newHomeInternalActivity(HomeRepo homeRepo,
      PreferencesStore preferenceStore, HomeInternalListener listener) {
    return new HomeInternalActivity(homeRepo, preferenceStore, listener);
  }
}
