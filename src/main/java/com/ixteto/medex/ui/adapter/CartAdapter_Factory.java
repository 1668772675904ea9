/*
 * Supplies CartAdapter instances to Dagger. The two providers are stored when the factory is
 * built, and every get() call asks each provider for a Context and a PreferencesStore and passes
 * them to the adapter constructor through newCartAdapter.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartAdapter_Factory implements Factory<CartAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public CartAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public CartAdapter get() {
    // The providers are read on each call, so what this adapter receives depends on how those
    // providers are scoped.
    return newCartAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static CartAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new CartAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static CartAdapter newCartAdapter(Context context, PreferencesStore preferenceStore) {
    return new CartAdapter(context, preferenceStore);
  }
}
