/*
 * Builds an OrdersPresenter for dependency injection: get() passes the listener, repository and
 * preference store to its constructor, then sets its utils field through
 * OrdersPresenter_MembersInjector. create() wraps the four providers in a factory;
 * newOrdersPresenter() builds from plain values.
 */
package com.ixteto.medex.ui.fragment.orders;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an OrdersPresenter from the listener, repository and preference-store providers, then
 * sets the Utils field on the finished instance.
 */
public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<OrdersListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public OrdersPresenter_Factory(Provider<OrdersListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OrdersPresenter get() {
    // Each call builds a new presenter and asks all three providers again.
    OrdersPresenter instance = new OrdersPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // The utils field is set only after the constructor returns, so the constructor cannot rely on
    // it.
    OrdersPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static OrdersPresenter_Factory create(Provider<OrdersListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new OrdersPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Skips field injection, so utils keeps whatever the constructor left unless the caller runs
   * injectUtils.
   */
  public static OrdersPresenter newOrdersPresenter(OrdersListener listener, HomeRepo homeRepo,
      PreferencesStore preferenceStore) {
    return new OrdersPresenter(listener, homeRepo, preferenceStore);
  }
}
