/*
 * Bridges ActivityModule.providesSelectLanguageListener to Dagger: the component keeps one factory
 * from create and calls get each time a SelectLanguageListener is injected.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.select_language.SelectLanguageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SelectLanguageListener, which is the activity cast to that interface.
 */
public final class ActivityModule_ProvidesSelectLanguageListenerFactory implements Factory<SelectLanguageListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesSelectLanguageListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public SelectLanguageListener get() {
        // The module method runs on every call, and whatever it returns is handed out directly; a
        // null return throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.providesSelectLanguageListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesSelectLanguageListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesSelectLanguageListenerFactory(module);
    }
    /**
     * Needs no factory; it checks the given module's result the same way.
     */
    public static SelectLanguageListener proxyProvidesSelectLanguageListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesSelectLanguageListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
