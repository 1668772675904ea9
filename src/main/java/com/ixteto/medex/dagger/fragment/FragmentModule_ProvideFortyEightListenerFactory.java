/*
 * Provides a FortyEightListener on demand from the FragmentModule held in the field; one module
 * instance serves every get(), and each call runs provideFortyEightListener() again.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.forty_eight.FortyEightListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FortyEightListener. The binding is the module's fragment cast to FortyEightListener.
 */
public final class FragmentModule_ProvideFortyEightListenerFactory implements Factory<FortyEightListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideFortyEightListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FortyEightListener get() {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideFortyEightListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it is the static entry point for building this factory.
   */
  public static FragmentModule_ProvideFortyEightListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFortyEightListenerFactory(module);
  }

  public static FortyEightListener proxyProvideFortyEightListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFortyEightListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
