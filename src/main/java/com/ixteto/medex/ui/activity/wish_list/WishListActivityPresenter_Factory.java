/*
 * Builds WishListActivityPresenter objects for Dagger. Each get() takes one value from each of six
 * providers, calls the constructor with five of them, then sets the Utils field through the
 * members injector, so the field is set before the instance is handed out. create wraps the
 * providers in a new factory. newWishListActivityPresenter calls the constructor alone and leaves
 * utils unset.
 */
package com.ixteto.medex.ui.activity.wish_list;

import android.content.Context;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListActivityPresenter_Factory implements Factory<WishListActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<WishListActivityListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<Utils> utilsProvider;

  public WishListActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<WishListActivityListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WishListActivityPresenter get() {
    // The constructor arguments are taken in parameter order; utils is not a constructor parameter
    // because the presenter receives it by field injection.
    WishListActivityPresenter instance = new WishListActivityPresenter(contextProvider.get(), listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get(), authenticationRepoProvider.get());
    // Field injection has to follow construction; makeFavs and the toast and dialog helpers
    // dereference utils.
    WishListActivityPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static WishListActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<WishListActivityListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider, Provider<Utils> utilsProvider) {
    return new WishListActivityPresenter_Factory(contextProvider, listenerProvider, homeRepoProvider, preferenceStoreProvider, authenticationRepoProvider, utilsProvider);
  }

  /**
   * Builds without field injection, so the caller has to set utils, e.g. through
   * WishListActivityPresenter_MembersInjector.injectUtils, before using the favourite, toast or
   * dialog methods.
   */
  public static WishListActivityPresenter newWishListActivityPresenter(Context context,
      WishListActivityListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore,
      AuthenticationRepo authenticationRepo) {
    return new WishListActivityPresenter(context, listener, homeRepo, preferenceStore, authenticationRepo);
  }
}
