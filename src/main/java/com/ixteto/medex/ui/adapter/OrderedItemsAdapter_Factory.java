/*
 * Builds a new OrderedItemsAdapter at each get() from a Context and a PreferencesStore drawn from
 * their providers, with no field injection afterward.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderedItemsAdapter_Factory implements Factory<OrderedItemsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public OrderedItemsAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public OrderedItemsAdapter get() {
    // Both providers are queried on every call, so no adapter instance is shared between calls.
    return newOrderedItemsAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static OrderedItemsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new OrderedItemsAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Static path for callers that already have both values; it only runs the constructor.
   */
  public static OrderedItemsAdapter newOrderedItemsAdapter(Context con,
      PreferencesStore preferenceStore) {
    return new OrderedItemsAdapter(con, preferenceStore);
  }
}
