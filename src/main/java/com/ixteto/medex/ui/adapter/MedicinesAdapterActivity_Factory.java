/*
 * Creates MedicinesAdapterActivity instances for Dagger in two steps: get() builds the adapter
 * from a Context and a PreferencesStore taken from their providers, then writes its
 * orderDetailsPresenter field through MedicinesAdapterActivity_MembersInjector using a third
 * provider. Each get() call constructs a new adapter and asks every provider once, so any sharing
 * of the context, store or presenter depends on the providers given to create or the constructor.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicinesAdapterActivity_Factory implements Factory<MedicinesAdapterActivity> {
    private final Provider<Context> contextProvider;

    private final Provider<PreferencesStore> preferenceStoreProvider;

    private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    public MedicinesAdapterActivity_Factory(Provider<Context> contextProvider, Provider<PreferencesStore> preferenceStoreProvider, Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    }

    @Override
    public MedicinesAdapterActivity get() {
        // Construction must come first because the presenter is a field set on the finished
        // instance; returning before the next call would leave that field null.
        MedicinesAdapterActivity instance = newMedicinesAdapterActivity(contextProvider.get(), preferenceStoreProvider.get());
        MedicinesAdapterActivity_MembersInjector.injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
        return instance;
    }

    public static MedicinesAdapterActivity_Factory create(Provider<Context> contextProvider, Provider<PreferencesStore> preferenceStoreProvider, Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        return new MedicinesAdapterActivity_Factory(contextProvider, preferenceStoreProvider, orderDetailsPresenterProvider);
    }

    public static MedicinesAdapterActivity newMedicinesAdapterActivity(Context context, PreferencesStore preferenceStore) {
        return new MedicinesAdapterActivity(context, preferenceStore);
    }
}
