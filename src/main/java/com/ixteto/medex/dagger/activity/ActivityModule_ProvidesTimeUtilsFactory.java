/*
 * Gives the Dagger component its TimeUtils by calling ActivityModule.providesTimeUtils through the
 * Factory interface.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a new TimeUtils each time it is asked.
 */
public final class ActivityModule_ProvidesTimeUtilsFactory implements Factory<TimeUtils> {
    private final ActivityModule module;
    public ActivityModule_ProvidesTimeUtilsFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public TimeUtils get() {
        // checkNotNull passes a non-null TimeUtils through untouched and throws
        // NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(module.providesTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesTimeUtilsFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesTimeUtilsFactory(module);
    }
    /**
     * Reaches the same module method directly, with the same null check.
     */
    public static TimeUtils proxyProvidesTimeUtils(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
