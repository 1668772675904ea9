/*
 * Supplies ThreadSchedulers to Dagger by calling
 * SchedulersModule.providesComputationalThreadSchedulers on each get(). Nothing is cached here, so
 * any sharing of one instance depends on the module method or the component.
 */
package com.ixteto.medex.dagger.application;

import com.ixteto.medex.schedulers.ThreadSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvidesComputationalThreadSchedulersFactory implements Factory<ThreadSchedulers> {
  private final SchedulersModule module;

  public SchedulersModule_ProvidesComputationalThreadSchedulersFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public ThreadSchedulers get() {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(module.providesComputationalThreadSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulersModule_ProvidesComputationalThreadSchedulersFactory create(
      SchedulersModule module) {
    return new SchedulersModule_ProvidesComputationalThreadSchedulersFactory(module);
  }

  /**
   * Static entry for callers holding a module instance instead of a factory, with the same null
   * check.
   */
  public static ThreadSchedulers proxyProvidesComputationalThreadSchedulers(SchedulersModule instance) {
    return Preconditions.checkNotNull(instance.providesComputationalThreadSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
