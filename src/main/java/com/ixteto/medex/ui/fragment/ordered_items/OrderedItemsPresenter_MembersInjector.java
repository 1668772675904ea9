/*
 * Sets the utils field of an OrderedItemsPresenter. OrderedItemsPresenter_Factory calls the static
 * injectUtils right after construction, while injectMembers handles a presenter built elsewhere by
 * pulling one Utils per call.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderedItemsPresenter_MembersInjector implements MembersInjector<OrderedItemsPresenter> {
    private final Provider<Utils> utilsProvider;

    public OrderedItemsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<OrderedItemsPresenter> create(Provider<Utils> utilsProvider) {
        return new OrderedItemsPresenter_MembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(OrderedItemsPresenter instance) {
        injectUtils(instance, utilsProvider.get());
    }

    /**
     * Writes instance.utils directly, so instance must not be null.
     */
    public static void injectUtils(OrderedItemsPresenter instance, Utils utils) {
        instance.utils = utils;
    }
}
