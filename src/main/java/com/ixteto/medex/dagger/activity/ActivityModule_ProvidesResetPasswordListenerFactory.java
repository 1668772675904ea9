/*
 * Exposes the module's ResetPasswordListener binding to the Dagger component through the Factory
 * interface, reading it on each get.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.reset_password.ResetPasswordListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ResetPasswordListener, backed by the activity cast to that interface.
 */
public final class ActivityModule_ProvidesResetPasswordListenerFactory implements Factory<ResetPasswordListener> {
    /**
     * The only state, set once by the constructor and never replaced, so all calls go to the same
     * module.
     */
    private final ActivityModule module;
    public ActivityModule_ProvidesResetPasswordListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ResetPasswordListener get() {
        return Preconditions.checkNotNull(module.providesResetPasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesResetPasswordListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesResetPasswordListenerFactory(module);
    }
    /**
     * A static form of get for callers that already hold a module; it applies the same null check.
     */
    public static ResetPasswordListener proxyProvidesResetPasswordListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesResetPasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
