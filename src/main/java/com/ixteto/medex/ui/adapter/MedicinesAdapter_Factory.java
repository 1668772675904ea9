/*
 * Produces MedicinesAdapter instances for Dagger from a Context and a PreferencesStore: create()
 * keeps the two providers, get() reads them at call time, and newMedicinesAdapter builds one from
 * values the caller already holds.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MedicinesAdapter. Each get() asks both providers again and builds a new
 * adapter.
 */
public final class MedicinesAdapter_Factory implements Factory<MedicinesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  public MedicinesAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public MedicinesAdapter get() {
    return new MedicinesAdapter(contextProvider.get(), preferenceStoreProvider.get());
  }

  public static MedicinesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesStore> preferenceStoreProvider) {
    return new MedicinesAdapter_Factory(contextProvider, preferenceStoreProvider);
  }

  /**
   * Skips the providers, so the caller decides exactly which Context and PreferencesStore the
   * adapter receives; nothing is cached between calls, so each call yields a separate adapter.
   */
  public static MedicinesAdapter newMedicinesAdapter(Context context,
      PreferencesStore preferenceStore) {
    return new MedicinesAdapter(context, preferenceStore);
  }
}
