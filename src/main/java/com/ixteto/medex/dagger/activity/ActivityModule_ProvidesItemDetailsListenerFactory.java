/*
 * Gives Dagger the activity cast to ItemDetailsListener, via the module's
 * providesItemDetailsListener. get() and the static proxy both reject null.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.item_details.ItemDetailsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesItemDetailsListenerFactory implements Factory<ItemDetailsListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesItemDetailsListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ItemDetailsListener get() {
        // Repeats the module call per request without caching; a ClassCastException here means the
        // injected activity lacks ItemDetailsListener.
        return Preconditions.checkNotNull(module.providesItemDetailsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesItemDetailsListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesItemDetailsListenerFactory(module);
    }
    public static ItemDetailsListener proxyProvidesItemDetailsListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesItemDetailsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
