/*
 * Resolves AboutListener by asking ActivityModule for the activity cast to that interface. get()
 * and proxyProvidesAboutListener perform identical null-checked calls.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.about.AboutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAboutListenerFactory implements Factory<AboutListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesAboutListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public AboutListener get() {
        // Each call repeats the cast, so an activity that does not implement AboutListener fails
        // here with ClassCastException.
        return Preconditions.checkNotNull(module.providesAboutListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesAboutListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesAboutListenerFactory(module);
    }
    public static AboutListener proxyProvidesAboutListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesAboutListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
