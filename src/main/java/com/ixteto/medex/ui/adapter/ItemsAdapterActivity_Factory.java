/*
 * Builds ItemsAdapterActivity instances from a Context and a PreferencesStore for Dagger. get asks
 * each provider for a value per call and builds a new adapter each time, so adapters share no
 * list. The static create wraps the providers, and newItemsAdapterActivity builds an adapter
 * directly from ready values.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsAdapterActivity_Factory implements Factory<ItemsAdapterActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public ItemsAdapterActivity_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ItemsAdapterActivity get() {
    // The Context provider is asked first and the PreferencesStore provider second, matching the
    // constructor's parameters.
    return new ItemsAdapterActivity(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static ItemsAdapterActivity_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new ItemsAdapterActivity_Factory(contextProvider, preferenceStoreProvider);
  }

  public static ItemsAdapterActivity newItemsAdapterActivity(Context context,
      PreferencesStore preferenceStore) {
    return new ItemsAdapterActivity(context, preferenceStore);
  }
}
