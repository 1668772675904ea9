/*
 * Hands Dagger the activity as a Context. Both get() and the static proxy delegate to
 * provideParentActivityContext, and create() builds a factory around one module.
 */
package com.ixteto.medex.dagger.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideParentActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideParentActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached; each call asks the module again and throws NullPointerException if it
    // yields null.
    return Preconditions.checkNotNull(module.provideParentActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideParentActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideParentActivityContextFactory(module);
  }

  public static Context proxyProvideParentActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideParentActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
