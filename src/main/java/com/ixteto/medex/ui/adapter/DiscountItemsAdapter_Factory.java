/*
 * Builds DiscountItemsAdapter instances from a Context and a PreferencesStore for Dagger. get
 * pulls a value from each provider on every call, so each adapter gets whatever the providers
 * return at that moment, and the factory keeps no adapter of its own. The static create and
 * newDiscountItemsAdapter offer the same two paths without an instance: one from providers, one
 * from ready values.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountItemsAdapter_Factory implements Factory<DiscountItemsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public DiscountItemsAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public DiscountItemsAdapter get() {
    // The providers are asked in constructor argument order, context first, and a new adapter is
    // built on each call.
    return new DiscountItemsAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static DiscountItemsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new DiscountItemsAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  public static DiscountItemsAdapter newDiscountItemsAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new DiscountItemsAdapter(context, preferenceStore);
  }
}
