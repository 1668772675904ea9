/*
 * Supplies AddedItemsListener by calling FragmentModule.provideAddedItemsListener, which casts the
 * module's fragment. Each get() repeats the cast. A fragment that does not implement
 * AddedItemsListener throws ClassCastException before the null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.added_items.AddedItemsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAddedItemsListenerFactory implements Factory<AddedItemsListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddedItemsListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AddedItemsListener get() {
    // A null fragment survives the cast and then fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideAddedItemsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideAddedItemsListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddedItemsListenerFactory(module);
  }

  /**
   * Static route for callers holding a module instead of a factory, with the same cast and null
   * check.
   */
  public static AddedItemsListener proxyProvideAddedItemsListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddedItemsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
