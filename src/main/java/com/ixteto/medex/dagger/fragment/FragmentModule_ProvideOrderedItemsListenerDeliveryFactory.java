/*
 * Provides an OrderedItemsListenerDelivery to injected classes by forwarding each get() to
 * provideOrderedItemsListenerDelivery() on the FragmentModule it holds. Results are not cached.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsListenerDelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for OrderedItemsListenerDelivery, read from the module's fragment by a cast.
 */
public final class FragmentModule_ProvideOrderedItemsListenerDeliveryFactory implements Factory<OrderedItemsListenerDelivery> {
  /**
   * Final and set only by the constructor, so a factory always asks the same module.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideOrderedItemsListenerDeliveryFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderedItemsListenerDelivery get() {
    // A null return is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideOrderedItemsListenerDelivery(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideOrderedItemsListenerDeliveryFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderedItemsListenerDeliveryFactory(module);
  }

  /**
   * Static variant taking the module directly, with the same null check.
   */
  public static OrderedItemsListenerDelivery proxyProvideOrderedItemsListenerDelivery(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderedItemsListenerDelivery(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
