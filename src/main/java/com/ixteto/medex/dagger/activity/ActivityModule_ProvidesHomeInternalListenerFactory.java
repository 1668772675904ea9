/*
 * Resolves HomeInternalListener through ActivityModule.providesHomeInternalListener. create()
 * wraps a module, and get() and the static proxy perform the same null-checked call.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.home_internal.HomeInternalListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesHomeInternalListenerFactory implements Factory<HomeInternalListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesHomeInternalListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public HomeInternalListener get() {
        // The activity is cast anew on each call; an activity not implementing
        // HomeInternalListener causes ClassCastException here.
        return Preconditions.checkNotNull(module.providesHomeInternalListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesHomeInternalListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesHomeInternalListenerFactory(module);
    }
    public static HomeInternalListener proxyProvidesHomeInternalListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesHomeInternalListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
