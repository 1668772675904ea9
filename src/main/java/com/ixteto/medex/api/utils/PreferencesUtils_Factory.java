/*
 * Supplies PreferencesUtils to the injector, building a new instance around the provider's Context
 * on each get(); create() makes a new factory on each call.
 */
package com.ixteto.medex.api.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesUtils_Factory implements Factory<PreferencesUtils> {

    private final Provider<Context> contextProvider;

    public PreferencesUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferencesUtils get() {
        return new PreferencesUtils(contextProvider.get());
    }

    public static PreferencesUtils_Factory create(Provider<Context> contextProvider) {
        return new PreferencesUtils_Factory(contextProvider);
    }
}
