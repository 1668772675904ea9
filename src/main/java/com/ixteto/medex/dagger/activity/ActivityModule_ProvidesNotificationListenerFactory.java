package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.notification.NotificationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NotificationListener, which is the activity cast to that interface.
 */
public final class ActivityModule_ProvidesNotificationListenerFactory implements Factory<NotificationListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesNotificationListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public NotificationListener get() {
        // Fails with ClassCastException if the activity does not implement NotificationListener, or
        // with NullPointerException on null.
        return Preconditions.checkNotNull(module.providesNotificationListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesNotificationListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesNotificationListenerFactory(module);
    }
    public static NotificationListener proxyProvidesNotificationListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesNotificationListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
