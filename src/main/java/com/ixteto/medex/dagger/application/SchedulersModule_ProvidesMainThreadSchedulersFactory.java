/*
 * Supplies ThreadSchedulers to Dagger by calling SchedulersModule.providesMainThreadSchedulers on
 * each get(). Nothing is cached here, so whether callers share one instance depends on the module
 * method or the component.
 */
package com.ixteto.medex.dagger.application;

import com.ixteto.medex.schedulers.ThreadSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvidesMainThreadSchedulersFactory implements Factory<ThreadSchedulers> {
  private final SchedulersModule module;

  public SchedulersModule_ProvidesMainThreadSchedulersFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public ThreadSchedulers get() {
    // A null from the module throws a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(module.providesMainThreadSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulersModule_ProvidesMainThreadSchedulersFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvidesMainThreadSchedulersFactory(module);
  }

  /**
   * Static entry for callers holding a module rather than a factory, with the same null check.
   */
  public static ThreadSchedulers proxyProvidesMainThreadSchedulers(SchedulersModule instance) {
    return Preconditions.checkNotNull(instance.providesMainThreadSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
