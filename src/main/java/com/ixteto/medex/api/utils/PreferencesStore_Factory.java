/*
 * Supplies PreferencesStore to the injector by resolving a PreferencesUtils from its provider on
 * every get(). Each call yields a new store over whatever utils instance the provider returns.
 */
package com.ixteto.medex.api.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStore_Factory implements Factory<PreferencesStore>{
    private final Provider<PreferencesUtils> preferencesUtilProvider;

    public PreferencesStore_Factory(Provider<PreferencesUtils> preferencesUtilProvider) {
        this.preferencesUtilProvider = preferencesUtilProvider;
    }

    @Override
    public PreferencesStore get() {
        return new PreferencesStore(preferencesUtilProvider.get());
    }

    public static PreferencesStore_Factory create(
        Provider<PreferencesUtils> preferencesUtilProvider
    ){
        return new PreferencesStore_Factory(preferencesUtilProvider);
    }

    /**
     * Builds a store from an existing PreferencesUtils without going through a provider.
     */
    public static PreferencesStore newPreferencesStore(PreferencesUtils preferencesUtils) {
        return new PreferencesStore(preferencesUtils);
    }
}
