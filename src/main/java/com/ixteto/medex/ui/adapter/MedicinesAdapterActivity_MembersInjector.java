/*
 * Sets the orderDetailsPresenter field of an existing MedicinesAdapterActivity. injectMembers
 * fetches a presenter from the provider on every call and delegates to the static
 * injectOrderDetailsPresenter, which the factory's get() also calls, so both paths write the field
 * the same way.
 */
package com.ixteto.medex.ui.adapter;

import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicinesAdapterActivity_MembersInjector implements MembersInjector<MedicinesAdapterActivity> {
    private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    public MedicinesAdapterActivity_MembersInjector(Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    }

    public static MembersInjector<MedicinesAdapterActivity> create(Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
        return new MedicinesAdapterActivity_MembersInjector(orderDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(MedicinesAdapterActivity instance) {
        injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
    }

    /**
     * Writes the field directly, so it must stay visible to this class, which means non-private
     * and in this package.
     */
    public static void injectOrderDetailsPresenter(MedicinesAdapterActivity instance, OrderDetailsPresenter orderDetailsPresenter) {
        instance.orderDetailsPresenter = orderDetailsPresenter;
    }
}
