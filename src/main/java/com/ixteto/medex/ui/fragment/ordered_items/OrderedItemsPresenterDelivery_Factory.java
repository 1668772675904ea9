/*
 * Dagger factory that builds OrderedItemsPresenterDelivery instances. get() calls the constructor
 * with values from the listener, repository and preferences providers, then sets the utils field
 * through the members injector. Each call builds a new presenter with fresh provider values. The
 * static newOrderedItemsPresenterDelivery only runs the constructor and leaves utils unset, so
 * that instance cannot load items until utils is injected.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderedItemsPresenterDelivery_Factory implements Factory<OrderedItemsPresenterDelivery> {
  private final Provider<OrderedItemsListenerDelivery> listenerDeliveryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  /**
   * Used only for field injection after construction, not as a constructor argument.
   */
  private final Provider<Utils> utilsProvider;

  public OrderedItemsPresenterDelivery_Factory(
      Provider<OrderedItemsListenerDelivery> listenerDeliveryProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerDeliveryProvider = listenerDeliveryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OrderedItemsPresenterDelivery get() {
    OrderedItemsPresenterDelivery instance =
        new OrderedItemsPresenterDelivery(
            listenerDeliveryProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // The field must be set before the presenter's onCreate, which reads the language through
    // utils.
    OrderedItemsPresenterDelivery_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static OrderedItemsPresenterDelivery_Factory create(
      Provider<OrderedItemsListenerDelivery> listenerDeliveryProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new OrderedItemsPresenterDelivery_Factory(
        listenerDeliveryProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Builds a presenter without injecting utils.
   */
  public static OrderedItemsPresenterDelivery newOrderedItemsPresenterDelivery(
      OrderedItemsListenerDelivery listenerDelivery,
      HomeRepo homeRepo,
      PreferencesStore store) {
    return new OrderedItemsPresenterDelivery(listenerDelivery, homeRepo, store);
  }
}
