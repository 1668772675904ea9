/*
 * Produces LoginListener from ActivityModule. get() and proxyProvidesLoginListener share the same
 * delegation and null check.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.login.LoginListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoginListenerFactory implements Factory<LoginListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesLoginListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public LoginListener get() {
        // The module casts the activity each time, so an activity without LoginListener throws
        // ClassCastException on this call.
        return Preconditions.checkNotNull(module.providesLoginListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesLoginListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesLoginListenerFactory(module);
    }
    public static LoginListener proxyProvidesLoginListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesLoginListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
