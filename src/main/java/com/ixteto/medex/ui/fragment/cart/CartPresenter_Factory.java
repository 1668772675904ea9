/*
 * Builds CartPresenter instances for dependency injection. Each get call takes a fresh value from
 * every provider, constructs the presenter from the listener, repository and preference store, and
 * then sets its utils field. The two steps are needed because utils is a field, not a constructor
 * argument, so a presenter from newCartPresenter alone has no utils until injectUtils runs.
 */
package com.ixteto.medex.ui.fragment.cart;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<CartListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public CartPresenter_Factory(
      Provider<CartListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CartPresenter get() {
    CartPresenter instance =
        newCartPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    CartPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; values are fetched only when get is called.
   */
  public static CartPresenter_Factory create(
      Provider<CartListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new CartPresenter_Factory(
        listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static CartPresenter newCartPresenter(
      CartListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new CartPresenter(listener, homeRepo, preferenceStore);
  }
}
