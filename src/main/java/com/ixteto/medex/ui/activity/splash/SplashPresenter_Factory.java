/*
 * Builds SplashPresenter instances for the dependency graph. get() passes the listener,
 * preferences store and language utils from their providers to the constructor. It then sets the
 * utils field through SplashPresenter_MembersInjector, which can only happen once the instance
 * exists. newSplashPresenter runs only the constructor, so presenters it returns have no utils
 * set.
 */
package com.ixteto.medex.ui.activity.splash;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until get() is called.
   */
  private final Provider<SplashListener> listenerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<Utils> utilsProvider;

  public SplashPresenter_Factory(
      Provider<SplashListener> listenerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every get() calls all four providers once and returns a new presenter; whether dependencies
    // are shared depends on the providers' scopes.
    SplashPresenter instance =
        new SplashPresenter(
            listenerProvider.get(), preferencesStoreProvider.get(), languageUtilsProvider.get());
    SplashPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no presenter is built until get() is called.
   */
  public static SplashPresenter_Factory create(
      Provider<SplashListener> listenerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    return new SplashPresenter_Factory(
        listenerProvider, preferencesStoreProvider, languageUtilsProvider, utilsProvider);
  }

  /**
   * Callers must set utils, for example through SplashPresenter_MembersInjector.injectUtils,
   * before onCreate, because onCreate reads utils.timeUtils.
   */
  public static SplashPresenter newSplashPresenter(
      SplashListener listener, PreferencesStore preferencesStore, LanguageUtils languageUtils) {
    return new SplashPresenter(listener, preferencesStore, languageUtils);
  }
}
