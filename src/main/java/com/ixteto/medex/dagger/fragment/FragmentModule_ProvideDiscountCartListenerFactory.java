package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DiscountCartListener. Each get() performs the module's cast again and keeps no
 * result.
 */
public final class FragmentModule_ProvideDiscountCartListenerFactory implements Factory<DiscountCartListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideDiscountCartListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public DiscountCartListener get() {
    // The module's cast throws for a fragment that is not a DiscountCartListener.
    return Preconditions.checkNotNull(module.provideDiscountCartListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideDiscountCartListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDiscountCartListenerFactory(module);
  }

  /**
   * Direct static call with the same null rule.
   */
  public static DiscountCartListener proxyProvideDiscountCartListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscountCartListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
