/*
 * Builds OrderedItemsDeliveryAdapter instances for dependency injection from a context provider
 * and a preference-store provider.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderedItemsDeliveryAdapter_Factory implements Factory<OrderedItemsDeliveryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public OrderedItemsDeliveryAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public OrderedItemsDeliveryAdapter get() {
    // Asks both providers on every call and builds a new adapter from the results; no instance is
    // cached here.
    return newOrderedItemsDeliveryAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  /**
   * Keeps the two providers for later get calls; nothing is built until get runs.
   */
  public static OrderedItemsDeliveryAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new OrderedItemsDeliveryAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Calls the package-private constructor, so code outside this package can create the adapter
   * through this method.
   */
  public static OrderedItemsDeliveryAdapter newOrderedItemsDeliveryAdapter(Context con,
      PreferencesStore preferenceStore) {
    return new OrderedItemsDeliveryAdapter(con, preferenceStore);
  }
}
