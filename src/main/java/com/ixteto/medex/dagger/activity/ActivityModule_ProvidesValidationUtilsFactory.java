/*
 * Feeds ValidationUtils into the Dagger component: create binds the factory to one ActivityModule,
 * and get delegates to that module's providesValidationUtils.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a new ValidationUtils each time it is asked.
 */
public final class ActivityModule_ProvidesValidationUtilsFactory implements Factory<ValidationUtils> {
    /**
     * Kept for the life of the factory; get depends on it, so a null module fails there.
     */
    private final ActivityModule module;
    public ActivityModule_ProvidesValidationUtilsFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ValidationUtils get() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providesValidationUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesValidationUtilsFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesValidationUtilsFactory(module);
    }
    public static ValidationUtils proxyProvidesValidationUtils(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesValidationUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
