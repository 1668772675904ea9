/*
 * Provides a HomeListener by calling provideHomeListener() on the stored FragmentModule each time
 * get() is asked, with no result kept between calls.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.home.HomeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HomeListener. It is valid only when the module wraps a fragment that implements this
 * interface.
 */
public final class FragmentModule_ProvideHomeListenerFactory implements Factory<HomeListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideHomeListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeListener get() {
    // Null from the module is not passed on: checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideHomeListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideHomeListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideHomeListenerFactory(module);
  }

  /**
   * Does the same check on a given module without building a factory.
   */
  public static HomeListener proxyProvideHomeListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
