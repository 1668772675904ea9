/*
 * Supplies the SelectAccountTypeListener binding to Dagger: each get() asks the wrapped
 * ActivityModule for it and turns a null result into a NullPointerException. create builds a
 * factory around a module, while the static proxy method runs the same provider call and null
 * check directly on a module passed in.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SelectAccountTypeListener, backed by the current activity.
 */
public final class ActivityModule_ProvidesSelectAccountTypeListenerFactory implements Factory<SelectAccountTypeListener> {
    /**
     * Held for the factory's life; get() keeps no result, so every call asks the module again.
     */
    private final ActivityModule module;
    public ActivityModule_ProvidesSelectAccountTypeListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public SelectAccountTypeListener get() {
        // Throws ClassCastException when the injecting activity does not implement
        // SelectAccountTypeListener.
        return Preconditions.checkNotNull(module.providesSelectAccountTypeListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesSelectAccountTypeListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesSelectAccountTypeListenerFactory(module);
    }
    public static SelectAccountTypeListener proxyProvidesSelectAccountTypeListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesSelectAccountTypeListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
