/*
 * Builds AddItemPresenter for Dagger. get() constructs it from the listener, preference-store and
 * repository providers, then sets utils, which the presenter receives as a field rather than a
 * constructor argument. create wraps the providers, and newAddItemPresenter builds an instance
 * without utils.
 */
package com.ixteto.medex.ui.activity.add_item;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemPresenter_Factory implements Factory<AddItemPresenter> {
  private final Provider<AddItemListener> listenerProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<Utils> utilsProvider;

  public AddItemPresenter_Factory(Provider<AddItemListener> listenerProvider,
      Provider<PreferencesStore> preferenceStoreProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AddItemPresenter get() {
    AddItemPresenter instance = new AddItemPresenter(listenerProvider.get(), preferenceStoreProvider.get(), homeRepoProvider.get());
    // utils is needed by every request and message method, so it is set before the instance is
    // returned.
    AddItemPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AddItemPresenter_Factory create(Provider<AddItemListener> listenerProvider,
      Provider<PreferencesStore> preferenceStoreProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<Utils> utilsProvider) {
    return new AddItemPresenter_Factory(listenerProvider, preferenceStoreProvider, homeRepoProvider, utilsProvider);
  }

  /**
   * The instance returned here has no utils, so the caller must set it before any request or
   * message method runs.
   */
  public static AddItemPresenter newAddItemPresenter(AddItemListener listener,
      PreferencesStore preferenceStore, HomeRepo homeRepo) {
    return new AddItemPresenter(listener, preferenceStore, homeRepo);
  }
}
