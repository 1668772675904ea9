package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.splash.SplashListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SplashListener, which is the activity cast to that interface.
 */
public final class ActivityModule_ProvidesSplashListenerFactory implements Factory<SplashListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesSplashListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public SplashListener get() {
        // Fails with ClassCastException if the activity does not implement SplashListener, or with
        // NullPointerException on null.
        return Preconditions.checkNotNull(module.providesSplashListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesSplashListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesSplashListenerFactory(module);
    }
    public static SplashListener proxyProvidesSplashListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesSplashListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
