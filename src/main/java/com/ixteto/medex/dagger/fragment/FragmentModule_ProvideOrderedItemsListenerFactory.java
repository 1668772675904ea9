/*
 * Provides an OrderedItemsListener by forwarding each get() to provideOrderedItemsListener() on
 * its FragmentModule; nothing is stored apart from the module itself.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for OrderedItemsListener. The binding is the module's fragment cast to
 * OrderedItemsListener.
 */
public final class FragmentModule_ProvideOrderedItemsListenerFactory implements Factory<OrderedItemsListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrderedItemsListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderedItemsListener get() {
    // checkNotNull turns a null result into a NullPointerException with this message, so a null
    // never reaches injection.
    return Preconditions.checkNotNull(module.provideOrderedItemsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideOrderedItemsListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderedItemsListenerFactory(module);
  }

  /**
   * Used when no factory instance exists; performs the same call and null check on the given
   * module.
   */
  public static OrderedItemsListener proxyProvideOrderedItemsListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderedItemsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
