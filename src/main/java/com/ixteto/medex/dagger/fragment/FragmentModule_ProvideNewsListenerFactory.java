package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.news.NewsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NewsListener. Each get() performs the module's cast again and keeps no result.
 */
public final class FragmentModule_ProvideNewsListenerFactory implements Factory<NewsListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideNewsListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NewsListener get() {
    // The module's cast throws for a fragment that is not a NewsListener.
    return Preconditions.checkNotNull(module.provideNewsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideNewsListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideNewsListenerFactory(module);
  }

  /**
   * Direct static call with the same null rule.
   */
  public static NewsListener proxyProvideNewsListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
