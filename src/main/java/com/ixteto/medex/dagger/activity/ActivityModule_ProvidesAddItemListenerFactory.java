/*
 * Gives Dagger the AddItemListener view of the module's activity. The instance get() and the
 * static proxy share the same null-checked delegation.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.add_item.AddItemListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAddItemListenerFactory implements Factory<AddItemListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesAddItemListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public AddItemListener get() {
        // The cast inside providesAddItemListener runs again per call; an activity without
        // AddItemListener throws ClassCastException.
        return Preconditions.checkNotNull(module.providesAddItemListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesAddItemListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesAddItemListenerFactory(module);
    }
    public static AddItemListener proxyProvidesAddItemListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesAddItemListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
