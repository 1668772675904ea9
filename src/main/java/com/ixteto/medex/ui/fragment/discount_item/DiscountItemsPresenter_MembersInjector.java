/*
 * Sets the utils field on an existing DiscountItemsPresenter, either from the stored provider
 * through injectMembers or directly through the static injectUtils, which the presenter factory
 * also calls after construction.
 */
package com.ixteto.medex.ui.fragment.discount_item;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountItemsPresenter_MembersInjector implements MembersInjector<DiscountItemsPresenter> {
    private final Provider<Utils> utilsProvider;

    public DiscountItemsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<DiscountItemsPresenter> create(Provider<Utils> utilsProvider) {
        return new DiscountItemsPresenter_MembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(DiscountItemsPresenter instance) {
        injectUtils(instance, utilsProvider.get());
    }

    /**
     * Writes the field directly and replaces any value already set; it needs package access to the
     * field.
     */
    public static void injectUtils(DiscountItemsPresenter instance, Utils utils) {
        instance.utils = utils;
    }
}
