/*
 * Fills the orderDetailsPresenter field of an existing MedicinesAdapterDeliveryActivity, either
 * through injectMembers with the held provider or through the static injectOrderDetailsPresenter
 * with a presenter the caller supplies.
 */
package com.ixteto.medex.ui.adapter;

import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the package-visible orderDetailsPresenter field on an already built
 * MedicinesAdapterDeliveryActivity.
 */
public final class MedicinesAdapterDeliveryActivity_MembersInjector implements MembersInjector<MedicinesAdapterDeliveryActivity> {
    private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    public MedicinesAdapterDeliveryActivity_MembersInjector(Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    }

    public static MembersInjector<MedicinesAdapterDeliveryActivity> create(Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        return new MedicinesAdapterDeliveryActivity_MembersInjector(orderDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(MedicinesAdapterDeliveryActivity instance) {
        // Draws a presenter from the provider at each call, so injecting two adapters asks the
        // provider twice.
        injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
    }

    /**
     * Plain field assignment; it overwrites any presenter already set and stores null if given
     * null.
     */
    public static void injectOrderDetailsPresenter(MedicinesAdapterDeliveryActivity instance, OrderDetailsPresenter orderDetailsPresenter) {
        instance.orderDetailsPresenter = orderDetailsPresenter;
    }
}
