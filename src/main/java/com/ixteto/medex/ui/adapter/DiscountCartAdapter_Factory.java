/*
 * Builds a new DiscountCartAdapter on each get(), pulling a Context and a PreferencesStore from
 * their providers at that moment and passing them to the adapter's constructor.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCartAdapter_Factory implements Factory<DiscountCartAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public DiscountCartAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public DiscountCartAdapter get() {
    // Providers are read at call time, so each adapter gets whatever Context and PreferencesStore
    // the graph supplies then.
    return newDiscountCartAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static DiscountCartAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new DiscountCartAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies.
   */
  public static DiscountCartAdapter newDiscountCartAdapter(Context con,
      PreferencesStore preferenceStore) {
    return new DiscountCartAdapter(con, preferenceStore);
  }
}
