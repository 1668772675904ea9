/*
 * Supplies StringUtils to Dagger by calling AppModule.providesStringUtil on every get(), with no
 * caching in this class. create() wraps a module in a new factory.
 */
package com.ixteto.medex.dagger.application;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesStringUtilFactory implements Factory<StringUtils> {
  private final AppModule module;

  public AppModule_ProvidesStringUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StringUtils get() {
    return Preconditions.checkNotNull(module.providesStringUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesStringUtilFactory create(AppModule module) {
    return new AppModule_ProvidesStringUtilFactory(module);
  }

  public static StringUtils proxyProvidesStringUtil(AppModule instance) {
    // Static route for callers that hold a module but no factory; it applies the same null check
    // as get().
    return Preconditions.checkNotNull(instance.providesStringUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
