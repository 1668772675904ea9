/*
 * Supplies NetworkUtils by delegating to ActivityModule.providesNetworkUtils. get() and the static
 * proxy both throw NullPointerException on a null result.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesNetworkUtilsFactory implements Factory<NetworkUtils> {
    private final ActivityModule module;
    public ActivityModule_ProvidesNetworkUtilsFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public NetworkUtils get() {
        // Each call builds a new NetworkUtils around the module's activity; instances are not
        // shared between injection points.
        return Preconditions.checkNotNull(module.providesNetworkUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesNetworkUtilsFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesNetworkUtilsFactory(module);
    }
    public static NetworkUtils proxyProvidesNetworkUtils(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesNetworkUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
