package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.order_details.OrderDetailsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OrderDetailsListener, backed by the activity cast to that interface.
 */
public final class ActivityModule_ProvidesOrderDetailsListenerFactory implements Factory<OrderDetailsListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesOrderDetailsListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public OrderDetailsListener get() {
        // Only activities that implement OrderDetailsListener may request it; any other activity
        // fails the cast.
        return Preconditions.checkNotNull(module.providesOrderDetailsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesOrderDetailsListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesOrderDetailsListenerFactory(module);
    }
    public static OrderDetailsListener proxyProvidesOrderDetailsListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesOrderDetailsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
