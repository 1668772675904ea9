package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DiscountItemsListener. Each get() asks the module, which casts its fragment.
 */
public final class FragmentModule_ProvideDiscountItemsListenerFactory implements Factory<DiscountItemsListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideDiscountItemsListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public DiscountItemsListener get() {
    // The cast throws first for a fragment that lacks DiscountItemsListener, and null is rejected
    // here.
    return Preconditions.checkNotNull(module.provideDiscountItemsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideDiscountItemsListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDiscountItemsListenerFactory(module);
  }

  /**
   * Static form that calls the provider on a given module.
   */
  public static DiscountItemsListener proxyProvideDiscountItemsListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscountItemsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
