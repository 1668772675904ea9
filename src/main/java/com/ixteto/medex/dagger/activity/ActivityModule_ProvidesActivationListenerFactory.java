/*
 * Produces ActivationListener from ActivityModule's providesActivationListener. get() and the
 * static proxy both reject a null result with NullPointerException.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.activation.ActivationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivationListenerFactory implements Factory<ActivationListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesActivationListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ActivationListener get() {
        // The module casts the activity on every call. No instance is kept here, and a
        // non-implementing activity throws ClassCastException.
        return Preconditions.checkNotNull(module.providesActivationListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesActivationListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesActivationListenerFactory(module);
    }
    public static ActivationListener proxyProvidesActivationListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesActivationListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
