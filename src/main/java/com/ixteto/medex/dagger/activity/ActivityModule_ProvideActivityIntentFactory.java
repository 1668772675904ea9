/*
 * Supplies the activity's Intent to Dagger by calling ActivityModule.provideActivityIntent. get()
 * and the static proxy both make that call, and create() only wraps a module.
 */
package com.ixteto.medex.dagger.activity;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityIntentFactory implements Factory<Intent> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityIntentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    // A null Intent from the activity makes this throw NullPointerException with the given message
    // rather than inject null.
    return Preconditions.checkNotNull(module.provideActivityIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityIntentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityIntentFactory(module);
  }

  public static Intent proxyProvideActivityIntent(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
