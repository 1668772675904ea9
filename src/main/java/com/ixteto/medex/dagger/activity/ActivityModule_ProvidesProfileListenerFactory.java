/*
 * Turns an ActivityModule into a provider of ProfileListener: create wraps the module, and every
 * get asks the module anew.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.profile.ProfileListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ProfileListener, which is the activity cast to that interface.
 */
public final class ActivityModule_ProvidesProfileListenerFactory implements Factory<ProfileListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesProfileListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ProfileListener get() {
        // checkNotNull returns the value unchanged when it is present, so callers get exactly what
        // the module returned; null stops here with a NullPointerException.
        return Preconditions.checkNotNull(module.providesProfileListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesProfileListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesProfileListenerFactory(module);
    }
    /**
     * The same check without a factory object, for code that holds the module directly.
     */
    public static ProfileListener proxyProvidesProfileListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesProfileListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
