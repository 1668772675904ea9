/*
 * Supplies AddItemListener by calling FragmentModule.provideAddItemListener, which casts the
 * module's fragment. Each get() repeats the call. A fragment that does not implement
 * AddItemListener throws ClassCastException before the null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.add_item.AddItemListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAddItemListenerFactory implements Factory<AddItemListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddItemListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AddItemListener get() {
    // Casting a null fragment succeeds, so a null fragment is rejected here with a
    // NullPointerException instead.
    return Preconditions.checkNotNull(module.provideAddItemListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideAddItemListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddItemListenerFactory(module);
  }

  public static AddItemListener proxyProvideAddItemListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddItemListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
