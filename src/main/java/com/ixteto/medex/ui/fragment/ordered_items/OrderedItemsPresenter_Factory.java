/*
 * Builds OrderedItemsPresenter instances for Dagger in two steps. get constructs the presenter
 * from the listener, HomeRepo and PreferencesStore providers, then sets its utils field through
 * OrderedItemsPresenter_MembersInjector.injectUtils. The four providers are stored once by create
 * or the constructor and queried again on every get.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderedItemsPresenter_Factory implements Factory<OrderedItemsPresenter> {
  private final Provider<OrderedItemsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public OrderedItemsPresenter_Factory(Provider<OrderedItemsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OrderedItemsPresenter get() {
    // Constructor arguments come first because utils is a field, and it can only be written once
    // the object exists.
    OrderedItemsPresenter instance = new OrderedItemsPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    OrderedItemsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static OrderedItemsPresenter_Factory create(Provider<OrderedItemsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new OrderedItemsPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Constructs without field injection, so a presenter made here has no utils until injectUtils is
   * called separately.
   */
  public static OrderedItemsPresenter newOrderedItemsPresenter(OrderedItemsListener listener, HomeRepo homeRepo,
      PreferencesStore preferenceStore) {
    return new OrderedItemsPresenter(listener, homeRepo, preferenceStore);
  }
}
