/*
 * Dagger factory that builds a SettingPresenter from six providers. create and the constructor
 * only store the providers, and nothing is fetched until get runs. get passes five provided values
 * to the constructor, then sets the utils field through SettingPresenter_MembersInjector. An
 * instance from get is therefore complete, while one from newSettingPresenter alone still lacks
 * utils.
 */
package com.ixteto.medex.ui.fragment.settings;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * There is one provider per dependency: the utils provider feeds field injection and the other
   * five feed the constructor.
   */
  private final Provider<SettingListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<Utils> utilsProvider;

  public SettingPresenter_Factory(
      Provider<SettingListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Every provider is asked again on each get, so whether instances are shared depends on their
   * bindings, not on this class.
   */
  @Override
  public SettingPresenter get() {
    SettingPresenter instance =
        newSettingPresenter(
            listenerProvider.get(),
            homeRepoProvider.get(),
            authenticationRepoProvider.get(),
            preferencesStoreProvider.get(),
            languageUtilsProvider.get());
    SettingPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(
      Provider<SettingListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<Utils> utilsProvider) {
    return new SettingPresenter_Factory(listenerProvider, homeRepoProvider, authenticationRepoProvider, preferencesStoreProvider, languageUtilsProvider, utilsProvider);
  }

  /**
   * This is a plain constructor call with no member injection, so the caller must set utils
   * itself, as get does.
   */
  public static SettingPresenter newSettingPresenter(
      SettingListener listener,
      HomeRepo homeRepo,
      AuthenticationRepo authenticationRepo,
      PreferencesStore preferencesStore,
      LanguageUtils languageUtils) {
    return new SettingPresenter(listener, homeRepo, authenticationRepo, preferencesStore, languageUtils);
  }
}
