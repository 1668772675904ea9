/*
 * Supplies a LanguageUtils to Dagger by delegating to one ActivityModule instance; the component
 * calls create once and then calls get whenever the value is needed.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.utils.LanguageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LanguageUtils that the module method providesPreferencesUtils() builds
 * on the activity.
 */
public final class ActivityModule_ProvidesPreferencesUtilsFactory implements Factory<LanguageUtils> {
    private final ActivityModule module;
    public ActivityModule_ProvidesPreferencesUtilsFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public LanguageUtils get() {
        // Each call goes back to the module, since the factory holds no instance of its own; a
        // null result becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.providesPreferencesUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesPreferencesUtilsFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesPreferencesUtilsFactory(module);
    }
    public static LanguageUtils proxyProvidesPreferencesUtils(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesPreferencesUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
