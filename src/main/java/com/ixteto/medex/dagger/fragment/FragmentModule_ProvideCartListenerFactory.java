/*
 * Supplies CartListener to the Dagger component from a FragmentModule, calling its
 * provideCartListener each time get runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.cart.CartListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CartListener, read from the module's fragment by a cast.
 */
public final class FragmentModule_ProvideCartListenerFactory implements Factory<CartListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideCartListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CartListener get() {
    // No value is stored between calls; a null from the module is rejected with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideCartListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideCartListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideCartListenerFactory(module);
  }

  /**
   * The static equivalent of get, taking the module as an argument.
   */
  public static CartListener proxyProvideCartListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCartListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
