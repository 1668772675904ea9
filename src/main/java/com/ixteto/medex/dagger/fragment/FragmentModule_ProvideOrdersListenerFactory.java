/*
 * Provides an OrdersListener by calling provideOrdersListener() on the held FragmentModule at
 * every get(), with no caching between calls.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.orders.OrdersListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for OrdersListener. It is valid only when the module wraps a fragment that implements
 * this interface.
 */
public final class FragmentModule_ProvideOrdersListenerFactory implements Factory<OrdersListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrdersListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrdersListener get() {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideOrdersListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static FragmentModule_ProvideOrdersListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrdersListenerFactory(module);
  }

  /**
   * Static form of get() for a module supplied by the caller.
   */
  public static OrdersListener proxyProvideOrdersListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideOrdersListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
