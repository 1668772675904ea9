/*
 * Hands ServiceDetailsListener values to the Dagger component, taking each one from the
 * ActivityModule passed to create.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.service_details.ServiceDetailsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ServiceDetailsListener, backed by the activity cast to that interface.
 */
public final class ActivityModule_ProvidesServiceDetailsListenerFactory implements Factory<ServiceDetailsListener> {
    /**
     * Never reassigned; if create is given a null module, the failure surfaces only on the first
     * get.
     */
    private final ActivityModule module;
    public ActivityModule_ProvidesServiceDetailsListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ServiceDetailsListener get() {
        // Nothing is cached here: two get calls make two module calls, and a null result is
        // rejected with NullPointerException.
        return Preconditions.checkNotNull(module.providesServiceDetailsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesServiceDetailsListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesServiceDetailsListenerFactory(module);
    }
    public static ServiceDetailsListener proxyProvidesServiceDetailsListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesServiceDetailsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
