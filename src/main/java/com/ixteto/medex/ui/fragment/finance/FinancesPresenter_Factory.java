/*
 * Dagger factory that builds a FinancesPresenter in two steps. It calls the constructor with the
 * listener, repo and preferences store providers, then sets the Utils field through
 * FinancesPresenter_MembersInjector. Because of this order, Utils is never available during
 * construction.
 */
package com.ixteto.medex.ui.fragment.finance;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancesPresenter_Factory implements Factory<FinancesPresenter> {
  private final Provider<FinancesListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public FinancesPresenter_Factory(Provider<FinancesListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Asks each provider once per call and builds a new presenter each time; any scoping is up to
   * the providers passed in.
   */
  @Override
  public FinancesPresenter get() {
    FinancesPresenter instance =
        newFinancesPresenter(
            listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    FinancesPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that the generated component uses to wire the four providers together.
   */
  public static FinancesPresenter_Factory create(
      Provider<FinancesListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new FinancesPresenter_Factory(
        listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Static helper for the package-private constructor, so code in other classes can call it from
   * the same package.
   */
  public static FinancesPresenter newFinancesPresenter(
      FinancesListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new FinancesPresenter(listener, homeRepo, preferenceStore);
  }
}
