/*
 * Builds order-details presenters. get() pulls a listener, a home repository and a preference
 * store from their providers and passes them to the presenter's constructor. It then sets the
 * presenter's utils field through the members injector. Because of this order, the constructor
 * arguments are present during construction, but utils is assigned only afterwards, so the
 * presenter's constructor cannot rely on it.
 */
package com.ixteto.medex.ui.activity.order_details;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderDetailsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public OrderDetailsPresenter_Factory(
      Provider<OrderDetailsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Each call reads every provider again and constructs a new presenter, so no instance is
    // cached here.
    OrderDetailsPresenter instance =
        newOrderDetailsPresenter(
            listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // Utils is a field rather than a constructor parameter, so it is set here after construction;
    // without this step it stays null.
    OrderDetailsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<OrderDetailsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new OrderDetailsPresenter_Factory(
        listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static OrderDetailsPresenter newOrderDetailsPresenter(
      OrderDetailsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new OrderDetailsPresenter(listener, homeRepo, preferenceStore);
  }
}
