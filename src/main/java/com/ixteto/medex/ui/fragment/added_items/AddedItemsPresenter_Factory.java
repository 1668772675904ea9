/*
 * Builds AddedItemsPresenter instances for Dagger. get() takes the listener, repo and preferences
 * from their providers and runs the constructor. Only after that does it inject Utils into the
 * field, so utils is still null inside the constructor. Every get() call goes through
 * newAddedItemsPresenter and so returns a new presenter.
 */
package com.ixteto.medex.ui.fragment.added_items;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddedItemsPresenter_Factory implements Factory<AddedItemsPresenter> {
  private final Provider<AddedItemsListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public AddedItemsPresenter_Factory(Provider<AddedItemsListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AddedItemsPresenter get() {
    AddedItemsPresenter instance = newAddedItemsPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // The field step uses the members injector's static method, so construction here and later
    // member injection set utils in the same way.
    AddedItemsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AddedItemsPresenter_Factory create(
      Provider<AddedItemsListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider, Provider<Utils> utilsProvider) {
    return new AddedItemsPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static AddedItemsPresenter newAddedItemsPresenter(AddedItemsListener listener,
      HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new AddedItemsPresenter(listener, homeRepo, preferenceStore);
  }
}
