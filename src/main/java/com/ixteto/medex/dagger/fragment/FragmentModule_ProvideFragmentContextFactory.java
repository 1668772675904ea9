package com.ixteto.medex.dagger.fragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the fragment's Context. Each get() asks the fragment again.
 */
public final class FragmentModule_ProvideFragmentContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // getContext() is null before attach, so injecting an unattached fragment fails here.
    return Preconditions.checkNotNull(module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideFragmentContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentContextFactory(module);
  }

  /**
   * Static form that calls the provider on a given module.
   */
  public static Context proxyProvideFragmentContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
