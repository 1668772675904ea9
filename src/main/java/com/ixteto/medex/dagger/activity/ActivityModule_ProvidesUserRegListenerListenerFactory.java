/*
 * Hands Dagger the UserRegistrationListener binding: get() calls the held module's provider each
 * time, and Preconditions.checkNotNull turns a null result into a NullPointerException with the
 * fixed message. create wraps a module in a new factory, and the static proxy performs the same
 * call and check on a given module without needing a factory.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.registration.UserRegistrationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UserRegistrationListener. Its name follows the module method spelling
 * providesUserRegListenerListener.
 */
public final class ActivityModule_ProvidesUserRegListenerListenerFactory implements Factory<UserRegistrationListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesUserRegListenerListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public UserRegistrationListener get() {
        // Throws ClassCastException when the injecting activity does not implement
        // UserRegistrationListener.
        return Preconditions.checkNotNull(module.providesUserRegListenerListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesUserRegListenerListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesUserRegListenerListenerFactory(module);
    }
    /**
     * Behaves like get() but takes the module as an argument, so no factory instance is needed.
     */
    public static UserRegistrationListener proxyProvidesUserRegListenerListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesUserRegListenerListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
