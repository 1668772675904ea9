/*
 * Fills the utils field of an OrderedItemsPresenterDelivery: injectMembers asks the stored
 * Provider for a Utils and passes it to the static injectUtils, which does the field write.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderedItemsPresenterDelivery_MembersInjector implements MembersInjector<OrderedItemsPresenterDelivery> {
    private final Provider<Utils> utilsProvider;

    public OrderedItemsPresenterDelivery_MembersInjector(Provider<Utils> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<OrderedItemsPresenterDelivery> create(Provider<Utils> utilsProvider) {
        return new OrderedItemsPresenterDelivery_MembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(OrderedItemsPresenterDelivery instance) {
        // Each call asks the provider again, so whether presenters share one Utils depends on the
        // provider given to create.
        injectUtils(instance, utilsProvider.get());
    }

    public static void injectUtils(OrderedItemsPresenterDelivery instance, Utils utils) {
        instance.utils = utils;
    }
}
