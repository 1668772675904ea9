/*
 * Builds TermsPresenter instances. get() passes the listener, repository and preference store from
 * their providers to the constructor, then sets utils through TermsPresenter_MembersInjector.
 * create only wraps the providers without building anything. newTermsPresenter runs only the
 * constructor, so callers must set utils before onResume, because getTerms reads it.
 */
package com.ixteto.medex.ui.activity.terms;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<TermsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public TermsPresenter_Factory(
      Provider<TermsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TermsPresenter get() {
    // Every get() returns a new presenter and calls each provider once; whether dependencies are
    // shared depends on the providers' scopes.
    TermsPresenter instance =
        new TermsPresenter(
            listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    TermsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static TermsPresenter_Factory create(
      Provider<TermsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new TermsPresenter_Factory(
        listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * The presenter it returns has utils unset until something calls
   * TermsPresenter_MembersInjector.injectUtils on it.
   */
  public static TermsPresenter newTermsPresenter(
      TermsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new TermsPresenter(listener, homeRepo, preferenceStore);
  }
}
