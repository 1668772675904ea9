/*
 * Lets Dagger create NotificationsAdapter, whose constructor is package-private, from two
 * providers: create() stores them, get() reads both at call time, and newNotificationsAdapter
 * builds one from values the caller already has.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationsAdapter. Every get() resolves the providers and builds a new
 * adapter.
 */
public final class NotificationsAdapter_Factory implements Factory<NotificationsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public NotificationsAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public NotificationsAdapter get() {
    return new NotificationsAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static NotificationsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new NotificationsAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Same construction as get() but without providers, so the caller picks the exact context; the
   * adapter inflates its rows with that context's LayoutInflater.
   */
  public static NotificationsAdapter newNotificationsAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new NotificationsAdapter(context, preferenceStore);
  }
}
