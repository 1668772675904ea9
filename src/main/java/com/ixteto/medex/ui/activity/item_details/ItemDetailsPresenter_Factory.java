/*
 * Builds ItemDetailsPresenter instances for Dagger. get draws the listener, repository and
 * preference store from their providers and calls the constructor. It then sets the utils field
 * through ItemDetailsPresenter_MembersInjector. Because the field is set in a separate step, a
 * presenter from newItemDetailsPresenter has no utils until something injects it.
 */
package com.ixteto.medex.ui.activity.item_details;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ItemDetailsPresenter_Factory implements Factory<ItemDetailsPresenter> {
  private final Provider<ItemDetailsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  /**
   * Feeds only the injected field, never the constructor.
   */
  private final Provider<Utils> utilsProvider;

  public ItemDetailsPresenter_Factory(Provider<ItemDetailsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ItemDetailsPresenter get() {
    // Every get creates a new presenter and asks each provider again; nothing is cached here.
    ItemDetailsPresenter instance = new ItemDetailsPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    ItemDetailsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ItemDetailsPresenter_Factory create(Provider<ItemDetailsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new ItemDetailsPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Returns a presenter without utils, so the caller must inject it before the toast or dialog
   * methods run.
   */
  public static ItemDetailsPresenter newItemDetailsPresenter(ItemDetailsListener listener,
      HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new ItemDetailsPresenter(listener, homeRepo, preferenceStore);
  }
}
