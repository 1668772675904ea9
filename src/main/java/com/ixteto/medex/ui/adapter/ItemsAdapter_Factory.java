/*
 * Builds ItemsAdapter instances from a Context and a PreferencesStore for Dagger. Each get call
 * pulls fresh values from both providers and builds a new adapter, so every adapter has its own
 * list and type. The static create wraps providers, and newItemsAdapter skips them by taking ready
 * values.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsAdapter_Factory implements Factory<ItemsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public ItemsAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ItemsAdapter get() {
    // A new adapter starts with type 0, so taps open AddItemInternalActivity until setType changes
    // it.
    return new ItemsAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static ItemsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new ItemsAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  public static ItemsAdapter newItemsAdapter(Context context, PreferencesStore preferenceStore) {
    return new ItemsAdapter(context, preferenceStore);
  }
}
