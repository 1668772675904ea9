/*
 * Gives Dagger a way to build OrdersAdapter, whose constructor is package-private, from context
 * and preferences providers; each adapter starts with its own empty row and line lists until
 * setData fills them.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrdersAdapter. Each get() asks both providers again and builds a new
 * adapter.
 */
public final class OrdersAdapter_Factory implements Factory<OrdersAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public OrdersAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public OrdersAdapter get() {
    return new OrdersAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static OrdersAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new OrdersAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Builds directly from given values without providers, for callers in the same package that
   * already hold a context and a store.
   */
  public static OrdersAdapter newOrdersAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new OrdersAdapter(context, preferenceStore);
  }
}
