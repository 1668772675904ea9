/*
 * Wraps ActivityModule.providesUiUtils as a Dagger Factory, so the component can ask for UiUtils
 * on demand.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.utils.UiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a new UiUtils on the activity each time it is asked.
 */
public final class ActivityModule_ProvidesUiUtilsFactory implements Factory<UiUtils> {
    private final ActivityModule module;
    public ActivityModule_ProvidesUiUtilsFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public UiUtils get() {
        // The value is whatever the module returns on this call; null becomes a
        // NullPointerException rather than an injected null.
        return Preconditions.checkNotNull(module.providesUiUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesUiUtilsFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesUiUtilsFactory(module);
    }
    /**
     * A static path used without a factory instance; it gives the same result and check as get.
     */
    public static UiUtils proxyProvidesUiUtils(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesUiUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
