/*
 * Supplies DeliveryTransactionsAdapter instances to Dagger from a Context provider and a
 * PreferencesStore provider. The factory keeps both providers, and get() pulls one value from each
 * on every call and passes them to the adapter's package-private @Inject constructor through
 * newDeliveryTransactionsAdapter.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryTransactionsAdapter_Factory implements Factory<DeliveryTransactionsAdapter> {
    private final Provider<Context> contextProvider;

    private final Provider<PreferencesStore> preferenceStoreProvider;

    public DeliveryTransactionsAdapter_Factory(Provider<Context> contextProvider,
                                               Provider<PreferencesStore> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public DeliveryTransactionsAdapter get() {
        // The providers are queried on each call, so the instances returned depend on how those
        // providers are scoped.
        return newDeliveryTransactionsAdapter(contextProvider.get(), preferenceStoreProvider.get());
    }

    public static DeliveryTransactionsAdapter_Factory create(Provider<Context> contextProvider,
                                                             Provider<PreferencesStore> preferenceStoreProvider) {
        return new DeliveryTransactionsAdapter_Factory(contextProvider, preferenceStoreProvider);
    }

    /**
     * It must live in the adapter's package because the constructor it calls is package-private.
     */
    public static DeliveryTransactionsAdapter newDeliveryTransactionsAdapter(Context context, PreferencesStore preferenceStore) {
        return new DeliveryTransactionsAdapter(context, preferenceStore);
    }
}
