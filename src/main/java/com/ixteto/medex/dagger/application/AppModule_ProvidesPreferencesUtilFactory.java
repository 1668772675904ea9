/*
 * Supplies PreferencesUtils to Dagger by calling AppModule.providesPreferencesUtil on every get(),
 * with no caching in this class. get() uses the module bound at construction, while the static
 * proxy calls the same method on whatever module it is given.
 */
package com.ixteto.medex.dagger.application;

import com.ixteto.medex.api.utils.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPreferencesUtilFactory implements Factory<PreferencesUtils> {
  private final AppModule module;

  public AppModule_ProvidesPreferencesUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesUtils get() {
    // A null result from the module throws a NullPointerException with this message, so an
    // injection site never receives null.
    return Preconditions.checkNotNull(module.providesPreferencesUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesPreferencesUtilFactory create(AppModule module) {
    return new AppModule_ProvidesPreferencesUtilFactory(module);
  }

  public static PreferencesUtils proxyProvidesPreferencesUtil(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesPreferencesUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
