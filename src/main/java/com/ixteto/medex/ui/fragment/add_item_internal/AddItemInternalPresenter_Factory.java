/*
 * Builds AddItemInternalPresenter instances for Dagger. get pulls a listener, a repo and a
 * preferences store from their providers, calls the constructor, then sets the utils field through
 * the members injector. Each get call makes a new presenter from whatever the providers return at
 * that moment. create is the static entry point that assembles the factory from the four
 * providers.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemInternalPresenter_Factory implements Factory<AddItemInternalPresenter> {
  private final Provider<AddItemInternalListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public AddItemInternalPresenter_Factory(Provider<AddItemInternalListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AddItemInternalPresenter get() {
    // Constructor injection happens first and field injection second, so utils stays null until
    // the next statement.
    AddItemInternalPresenter instance = new AddItemInternalPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    AddItemInternalPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AddItemInternalPresenter_Factory create(Provider<AddItemInternalListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new AddItemInternalPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Returns a presenter whose utils field is still unset. A caller must pass it to
   * AddItemInternalPresenter_MembersInjector.injectUtils before updateItem or any show method is
   * used.
   */
  public static AddItemInternalPresenter newAddItemInternalPresenter(
      AddItemInternalListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new AddItemInternalPresenter(listener, homeRepo, preferenceStore);
  }
}
