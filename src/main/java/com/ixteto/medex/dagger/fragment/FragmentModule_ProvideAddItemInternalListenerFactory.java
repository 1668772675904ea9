/*
 * Supplies AddItemInternalListener by calling FragmentModule.provideAddItemInternalListener, which
 * casts the module's fragment. Each get() repeats the cast. A fragment that does not implement
 * AddItemInternalListener throws ClassCastException before the null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAddItemInternalListenerFactory implements Factory<AddItemInternalListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddItemInternalListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AddItemInternalListener get() {
    // A null fragment passes the cast and fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideAddItemInternalListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideAddItemInternalListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddItemInternalListenerFactory(module);
  }

  /**
   * Static route for callers holding a module rather than a factory, with the same cast and null
   * check.
   */
  public static AddItemInternalListener proxyProvideAddItemInternalListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddItemInternalListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
