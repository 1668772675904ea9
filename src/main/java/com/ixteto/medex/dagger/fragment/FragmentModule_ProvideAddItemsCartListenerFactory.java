/*
 * Supplies AddItemsCartListener by calling FragmentModule.provideAddItemsCartListener, which casts
 * the module's fragment. Each get() repeats the cast. A fragment that does not implement
 * AddItemsCartListener throws ClassCastException before the null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAddItemsCartListenerFactory implements Factory<AddItemsCartListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddItemsCartListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AddItemsCartListener get() {
    // A null fragment passes the cast, so it is rejected here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideAddItemsCartListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideAddItemsCartListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddItemsCartListenerFactory(module);
  }

  public static AddItemsCartListener proxyProvideAddItemsCartListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddItemsCartListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
