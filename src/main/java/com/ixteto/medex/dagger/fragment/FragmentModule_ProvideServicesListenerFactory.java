package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.services.ServicesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ServicesListener. Each get() asks the module, which casts its fragment.
 */
public final class FragmentModule_ProvideServicesListenerFactory implements Factory<ServicesListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideServicesListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ServicesListener get() {
    // The cast throws first for a fragment that lacks ServicesListener, and null is rejected here.
    return Preconditions.checkNotNull(module.provideServicesListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideServicesListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideServicesListenerFactory(module);
  }

  /**
   * Static form that calls the provider on a given module.
   */
  public static ServicesListener proxyProvideServicesListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideServicesListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
