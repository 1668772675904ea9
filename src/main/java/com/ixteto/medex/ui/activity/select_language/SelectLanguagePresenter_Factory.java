/*
 * Supplies SelectLanguagePresenter instances. get() builds one from the listener, PreferencesStore
 * and LanguageUtils providers, then injects utils through SelectLanguagePresenter_MembersInjector.
 * Every get() makes a new presenter and asks each provider again.
 */
package com.ixteto.medex.ui.activity.select_language;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguagePresenter_Factory implements Factory<SelectLanguagePresenter> {
  private final Provider<SelectLanguageListener> listenerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Stores the providers only; no dependency is resolved when the factory is made.
   */
  public SelectLanguagePresenter_Factory(
      Provider<SelectLanguageListener> listenerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SelectLanguagePresenter get() {
    // The utils field is written after the constructor returns, so the constructor must not read
    // it.
    SelectLanguagePresenter instance =
        new SelectLanguagePresenter(
            listenerProvider.get(), preferencesStoreProvider.get(), languageUtilsProvider.get());
    SelectLanguagePresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers in a new factory and creates no presenter.
   */
  public static SelectLanguagePresenter_Factory create(
      Provider<SelectLanguageListener> listenerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    return new SelectLanguagePresenter_Factory(
        listenerProvider, preferencesStoreProvider, languageUtilsProvider, utilsProvider);
  }

  /**
   * Skips field injection, so a presenter made here has a null utils until injectUtils is called.
   */
  public static SelectLanguagePresenter newSelectLanguagePresenter(
      SelectLanguageListener listener, PreferencesStore preferencesStore, LanguageUtils languageUtils) {
    return new SelectLanguagePresenter(listener, preferencesStore, languageUtils);
  }
}
