/*
 * Supplies CompositeDisposable instances for activity-scoped classes by calling
 * ActivityModule.providesCompositeDisposable.
 */
package com.ixteto.medex.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ActivityModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final ActivityModule module;
    public ActivityModule_ProvidesCompositeDisposableFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // The module builds a new container on every call, so each get() result is independent;
        // disposing one leaves subscriptions in the others untouched.
        return Preconditions.checkNotNull(module.providesCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvidesCompositeDisposableFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesCompositeDisposableFactory(module);
    }

    public static CompositeDisposable proxyProvidesCompositeDisposable(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
