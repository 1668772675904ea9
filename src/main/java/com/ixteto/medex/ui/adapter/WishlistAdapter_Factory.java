/*
 * Supplies WishlistAdapter instances to Dagger, either from a Context provider and a
 * PreferencesStore provider or from ready values through the static newWishlistAdapter.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WishlistAdapter. Each get() asks both providers again and builds a new
 * adapter.
 */
public final class WishlistAdapter_Factory implements Factory<WishlistAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public WishlistAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public WishlistAdapter get() {
    // The adapter's constructor is package-private, which is why this factory sits in the same
    // package.
    return new WishlistAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static WishlistAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new WishlistAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  public static WishlistAdapter newWishlistAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new WishlistAdapter(context, preferenceStore);
  }
}
