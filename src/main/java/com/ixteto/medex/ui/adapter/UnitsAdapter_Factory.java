package com.ixteto.medex.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UnitsAdapter. Each get() asks the context provider again and builds a new
 * adapter.
 */
public final class UnitsAdapter_Factory implements Factory<UnitsAdapter> {
  private final Provider<Context> contextProvider;

  public UnitsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitsAdapter get() {
    return new UnitsAdapter(contextProvider.get());
  }

  public static UnitsAdapter_Factory create(Provider<Context> contextProvider) {
    return new UnitsAdapter_Factory(contextProvider);
  }

  public static UnitsAdapter newUnitsAdapter(Context context) {
    return new UnitsAdapter(context);
  }
}
