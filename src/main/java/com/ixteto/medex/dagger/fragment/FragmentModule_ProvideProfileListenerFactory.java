package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.profile.ProfileListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProfileListener. Each get() performs the module's cast again and keeps no result.
 */
public final class FragmentModule_ProvideProfileListenerFactory implements Factory<ProfileListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideProfileListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ProfileListener get() {
    // The module's cast throws for a fragment that is not a ProfileListener.
    return Preconditions.checkNotNull(module.provideProfileListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideProfileListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideProfileListenerFactory(module);
  }

  /**
   * Direct static call with the same null rule.
   */
  public static ProfileListener proxyProvideProfileListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideProfileListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
