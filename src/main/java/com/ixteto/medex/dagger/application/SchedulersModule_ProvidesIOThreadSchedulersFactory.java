/*
 * Supplies ThreadSchedulers to Dagger by calling SchedulersModule.providesIOThreadSchedulers on
 * each get(). Nothing is cached here, so whether callers share one instance depends on the module
 * method or the component.
 */
package com.ixteto.medex.dagger.application;

import com.ixteto.medex.schedulers.ThreadSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvidesIOThreadSchedulersFactory implements Factory<ThreadSchedulers> {
  private final SchedulersModule module;

  public SchedulersModule_ProvidesIOThreadSchedulersFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public ThreadSchedulers get() {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesIOThreadSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulersModule_ProvidesIOThreadSchedulersFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvidesIOThreadSchedulersFactory(module);
  }

  /**
   * Static entry that skips the factory object; it applies the same null check.
   */
  public static ThreadSchedulers proxyProvidesIOThreadSchedulers(SchedulersModule instance) {
    return Preconditions.checkNotNull(instance.providesIOThreadSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
