/*
 * Supplies a FinancesListener by delegating to the FragmentModule it was built with; each get() is
 * a fresh call with no caching.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.finance.FinancesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FinancesListener, read from the module's fragment by a cast.
 */
public final class FragmentModule_ProvideFinancesListenerFactory implements Factory<FinancesListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideFinancesListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FinancesListener get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNull(module.provideFinancesListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideFinancesListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFinancesListenerFactory(module);
  }

  /**
   * Static path that skips the factory object and checks the module's result the same way.
   */
  public static FinancesListener proxyProvideFinancesListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFinancesListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
