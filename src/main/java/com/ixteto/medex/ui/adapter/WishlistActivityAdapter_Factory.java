/*
 * Creates WishlistActivityAdapter objects for Dagger from a Context and a PreferencesStore, either
 * through an instance that holds the two providers or directly through the static
 * newWishlistActivityAdapter, which uses no providers.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WishlistActivityAdapter. Each get() asks both providers again and builds a new
 * adapter.
 */
public final class WishlistActivityAdapter_Factory implements Factory<WishlistActivityAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  /**
   * Both providers are stored without checks, so they must be non-null by the time get() runs.
   */
  public WishlistActivityAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public WishlistActivityAdapter get() {
    return new WishlistActivityAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  /**
   * Only stores the providers; no adapter exists until get() is called.
   */
  public static WishlistActivityAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new WishlistActivityAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Builds the adapter from values the caller already has, with no provider lookup.
   */
  public static WishlistActivityAdapter newWishlistActivityAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new WishlistActivityAdapter(context, preferenceStore);
  }
}
