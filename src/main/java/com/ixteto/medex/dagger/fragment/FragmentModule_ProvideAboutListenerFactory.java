/*
 * Supplies AboutListener by calling FragmentModule.provideAboutListener, which casts the module's
 * fragment. Each get() repeats the cast. A fragment lacking AboutListener throws
 * ClassCastException before the null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.about.AboutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAboutListenerFactory implements Factory<AboutListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideAboutListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AboutListener get() {
    // A null fragment survives the cast and is then stopped here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideAboutListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideAboutListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAboutListenerFactory(module);
  }

  public static AboutListener proxyProvideAboutListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAboutListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
