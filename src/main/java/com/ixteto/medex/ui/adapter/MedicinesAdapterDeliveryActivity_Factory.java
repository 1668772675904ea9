/*
 * Holds three providers and draws from all of them during get(): two feed the adapter's
 * constructor, and the third feeds the static setter of
 * MedicinesAdapterDeliveryActivity_MembersInjector.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MedicinesAdapterDeliveryActivity by constructor injection of context and preferences, then
 * field injection of the presenter; each get() returns a new instance.
 */
public final class MedicinesAdapterDeliveryActivity_Factory implements Factory<MedicinesAdapterDeliveryActivity> {
    private final Provider<Context> contextProvider;

    private final Provider<PreferencesStore> preferenceStoreProvider;

    /**
     * Not a constructor argument; its value goes into the orderDetailsPresenter field after
     * construction.
     */
    private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    public MedicinesAdapterDeliveryActivity_Factory(Provider<Context> contextProvider, Provider<PreferencesStore> preferenceStoreProvider, Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    }

    @Override
    public MedicinesAdapterDeliveryActivity get() {
        // Context and PreferencesStore are drawn first; until the next line runs, the instance has
        // no presenter set.
        MedicinesAdapterDeliveryActivity instance = newMedicinesAdapterDeliveryActivity(contextProvider.get(), preferenceStoreProvider.get());
        // Calls the injector's static method directly rather than building an injector object; the
        // field is set before the instance leaves get(), so callers never see it without a
        // presenter.
        MedicinesAdapterDeliveryActivity_MembersInjector.injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
        return instance;
    }

    public static MedicinesAdapterDeliveryActivity_Factory create(Provider<Context> contextProvider, Provider<PreferencesStore> preferenceStoreProvider, Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        return new MedicinesAdapterDeliveryActivity_Factory(contextProvider, preferenceStoreProvider, orderDetailsPresenterProvider);
    }

    /**
     * Runs only the constructor; an instance made here has no presenter until
     * injectOrderDetailsPresenter is called on it.
     */
    public static MedicinesAdapterDeliveryActivity newMedicinesAdapterDeliveryActivity(Context context, PreferencesStore preferenceStore) {
        return new MedicinesAdapterDeliveryActivity(context, preferenceStore);
    }
}
