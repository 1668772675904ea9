/*
 * Builds a DeliveryTransactionsPresenter for Dagger from four providers. get passes the listener,
 * repo and preference store to the constructor, then sets utils through the members injector, so
 * each presenter it returns is fully injected.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryTransactionsPresenter_Factory implements Factory<DeliveryTransactionsPresenter> {
  private final Provider<DeliveryTransactionsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public DeliveryTransactionsPresenter_Factory(
      Provider<DeliveryTransactionsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DeliveryTransactionsPresenter get() {
    // Constructor injection has to come first, because utils can only be set on an existing
    // instance.
    DeliveryTransactionsPresenter instance = newDeliveryTransactionsPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    DeliveryTransactionsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is requested from them until get is called.
   */
  public static DeliveryTransactionsPresenter_Factory create(
      Provider<DeliveryTransactionsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new DeliveryTransactionsPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Calls the constructor only; a caller using this directly must still call injectUtils before
   * the presenter fetches data or shows messages.
   */
  public static DeliveryTransactionsPresenter newDeliveryTransactionsPresenter(
      DeliveryTransactionsListener listener, HomeRepo homeRepo,
      PreferencesStore preferenceStore) {
    return new DeliveryTransactionsPresenter(listener, homeRepo, preferenceStore);
  }
}
