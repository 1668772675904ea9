/*
 * Builds an AddItemsCartPresenter in two steps: it calls the constructor with the listener,
 * repository and store, then sets Utils through the members injector. Each call to get() pulls
 * current values from the four providers and returns a new presenter.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemsCartPresenter_Factory implements Factory<AddItemsCartPresenter> {
  private final Provider<AddItemsCartListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public AddItemsCartPresenter_Factory(
      Provider<AddItemsCartListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AddItemsCartPresenter get() {
    // The constructor takes only three dependencies; Utils is set afterwards, so it is in place
    // before the instance is returned.
    AddItemsCartPresenter instance =
        newAddItemsCartPresenter(
            listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    AddItemsCartPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AddItemsCartPresenter_Factory create(
      Provider<AddItemsCartListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new AddItemsCartPresenter_Factory(
        listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Constructor-only path: a presenter built here has no Utils until injectUtils is called on it.
   */
  public static AddItemsCartPresenter newAddItemsCartPresenter(
      AddItemsCartListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new AddItemsCartPresenter(listener, homeRepo, preferenceStore);
  }
}
