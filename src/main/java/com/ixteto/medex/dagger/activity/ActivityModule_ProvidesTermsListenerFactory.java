package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.terms.TermsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for TermsListener, backed by the activity cast to that interface.
 */
public final class ActivityModule_ProvidesTermsListenerFactory implements Factory<TermsListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesTermsListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public TermsListener get() {
        // Only activities that implement TermsListener may request it; any other activity fails the
        // cast.
        return Preconditions.checkNotNull(module.providesTermsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesTermsListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesTermsListenerFactory(module);
    }
    public static TermsListener proxyProvidesTermsListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesTermsListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
