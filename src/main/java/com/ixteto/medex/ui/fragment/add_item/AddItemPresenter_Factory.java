/*
 * Builds AddItemPresenter instances from four providers. get pulls the listener, repository and
 * preference store for the constructor, then sets the utils field through the members injector,
 * and it returns a new presenter on every call. create wraps the providers, while
 * newAddItemPresenter runs only the constructor.
 */
package com.ixteto.medex.ui.fragment.add_item;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class builds Presenters to construct instances of AddItemPresenter
 * <p>
 * It allows injections as well as more simplified instantiation
 */
public final class AddItemPresenter_Factory implements Factory<AddItemPresenter> {
  private final Provider<AddItemListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public AddItemPresenter_Factory(
      Provider<AddItemListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Construction comes before field injection because utils is a field, not a constructor
   * argument; the presenter's toast and dialog helpers cannot work until it is set.
   */
  @Override
  public AddItemPresenter get() {
    AddItemPresenter instance =
        new AddItemPresenter(
            listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    AddItemPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AddItemPresenter_Factory create(
      Provider<AddItemListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new AddItemPresenter_Factory(
        listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  /**
   * Leaves utils null, so call AddItemPresenter_MembersInjector.injectUtils before any toast or
   * dialog helper runs.
   */
  public static AddItemPresenter newAddItemPresenter(
      AddItemListener listener,
      HomeRepo homeRepo,
      PreferencesStore preferenceStore) {
    return new AddItemPresenter(listener, homeRepo, preferenceStore);
  }
}
