/*
 * Builds a WishListPresenter in two steps. The constructor gets the listener, HomeRepo, the
 * preference store and AuthenticationRepo, and the utils field is then set through
 * WishListPresenter_MembersInjector, because it is field-injected and not a constructor argument.
 * Each get resolves every provider again and returns a new presenter, so callers that need one
 * shared instance must keep it themselves. The static create and newWishListPresenter methods let
 * the component build the factory or a presenter directly.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListPresenter_Factory implements Factory<WishListPresenter> {
  private final Provider<WishListListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<Utils> utilsProvider;

  public WishListPresenter_Factory(Provider<WishListListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WishListPresenter get() {
    // Providers are resolved in constructor order: listener, then HomeRepo, then store, then
    // AuthenticationRepo.
    WishListPresenter instance = newWishListPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get(), authenticationRepoProvider.get());
    // utils is set only after construction, so the presenter's constructor must not use it.
    WishListPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static WishListPresenter_Factory create(Provider<WishListListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<Utils> utilsProvider) {
    return new WishListPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, authenticationRepoProvider, utilsProvider);
  }

  public static WishListPresenter newWishListPresenter(WishListListener listener,
      HomeRepo homeRepo, PreferencesStore preferenceStore,
      AuthenticationRepo authenticationRepo) {
    return new WishListPresenter(listener, homeRepo, preferenceStore, authenticationRepo);
  }
}
