/*
 * Builds DiscountItemsPresenter instances for Dagger. The four providers stored at construction
 * are each asked for a value on every get() call. Three of those values go to the constructor, and
 * the Utils value is then set through DiscountItemsPresenter_MembersInjector.injectUtils. create
 * wraps the providers in a new factory. newDiscountItemsPresenter builds a presenter from ready
 * values and does not set utils.
 */
package com.ixteto.medex.ui.fragment.discount_item;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountItemsPresenter_Factory implements Factory<DiscountItemsPresenter> {
    private final Provider<DiscountItemsListener> listenerProvider;

    private final Provider<HomeRepo> homeRepoProvider;

    private final Provider<PreferencesStore> preferenceStoreProvider;

    private final Provider<Utils> utilsProvider;

    public DiscountItemsPresenter_Factory(
            Provider<DiscountItemsListener> listenerProvider,
            Provider<HomeRepo> homeRepoProvider,
            Provider<PreferencesStore> preferenceStoreProvider,
            Provider<Utils> utilsProvider) {
        this.listenerProvider = listenerProvider;
        this.homeRepoProvider = homeRepoProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public DiscountItemsPresenter get() {
        // The constructor has to run first, because the utils field can only be assigned once the
        // instance exists; the injector call therefore follows it.
        DiscountItemsPresenter instance = new DiscountItemsPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
        DiscountItemsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
        return instance;
    }

    public static DiscountItemsPresenter_Factory create(
            Provider<DiscountItemsListener> listenerProvider,
            Provider<HomeRepo> homeRepoProvider,
            Provider<PreferencesStore> preferenceStoreProvider,
            Provider<Utils> utilsProvider) {
        return new DiscountItemsPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
    }

    /**
     * Unlike get(), this leaves the utils field unassigned, so a presenter built here has no Utils
     * until something injects it separately.
     */
    public static DiscountItemsPresenter newDiscountItemsPresenter(
            DiscountItemsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        return new DiscountItemsPresenter(listener, homeRepo, preferenceStore);
    }
}
