/*
 * Provides an UpdatePasswordListener by asking the stored FragmentModule through
 * provideUpdatePasswordListener() on each get(); the result is not kept, so every call goes back
 * to the module.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for UpdatePasswordListener, read from the module's fragment by a cast.
 */
public final class FragmentModule_ProvideUpdatePasswordListenerFactory implements Factory<UpdatePasswordListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideUpdatePasswordListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public UpdatePasswordListener get() {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.provideUpdatePasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideUpdatePasswordListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideUpdatePasswordListenerFactory(module);
  }

  /**
   * Static counterpart of get() that works on a passed-in module.
   */
  public static UpdatePasswordListener proxyProvideUpdatePasswordListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideUpdatePasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
