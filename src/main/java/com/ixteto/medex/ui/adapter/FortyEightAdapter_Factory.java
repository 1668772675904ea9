/*
 * Builds FortyEightAdapter instances from a Context and a PreferencesStore for Dagger. get pulls a
 * fresh value from each provider per call, and the factory keeps no adapter itself. The static
 * create wraps two providers, while newFortyEightAdapter builds an adapter directly from ready
 * values.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortyEightAdapter_Factory implements Factory<FortyEightAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public FortyEightAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public FortyEightAdapter get() {
    // Each call builds a new adapter, so two get calls give two independent order lists.
    return new FortyEightAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static FortyEightAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new FortyEightAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  public static FortyEightAdapter newFortyEightAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new FortyEightAdapter(context, preferenceStore);
  }
}
