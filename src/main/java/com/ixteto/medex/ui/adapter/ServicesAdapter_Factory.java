/*
 * Holds the context and preference-store providers for ServicesAdapter. create wraps them in a
 * factory. newServicesAdapter builds an adapter directly from values the caller already has,
 * reaching the package-private constructor.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServicesAdapter. Every get() resolves the providers and builds a new adapter.
 */
public final class ServicesAdapter_Factory implements Factory<ServicesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public ServicesAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Nothing is cached, so two injections get two adapters with separate service lists.
   */
  @Override
  public ServicesAdapter get() {
    return new ServicesAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static ServicesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new ServicesAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is consulted.
   */
  public static ServicesAdapter newServicesAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new ServicesAdapter(context, preferenceStore);
  }
}
