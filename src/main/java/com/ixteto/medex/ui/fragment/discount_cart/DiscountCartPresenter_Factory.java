/*
 * Builds DiscountCartPresenter instances for dependency injection. get() takes the listener, home
 * repository and preferences store from their providers and passes them to the constructor, then
 * sets the utils field through DiscountCartPresenter_MembersInjector. newDiscountCartPresenter
 * only runs the constructor and leaves the utils field to the caller.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCartPresenter_Factory implements Factory<DiscountCartPresenter> {
  /**
   * Each provider is asked for a value on every get() call, so the factory itself holds no
   * presenter.
   */
  private final Provider<DiscountCartListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public DiscountCartPresenter_Factory(Provider<DiscountCartListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DiscountCartPresenter get() {
    DiscountCartPresenter instance = new DiscountCartPresenter(listenerProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // utils is a field rather than a constructor argument, so it can only be set after
    // construction; a presenter skipping this step has no utils.
    DiscountCartPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static DiscountCartPresenter_Factory create(
      Provider<DiscountCartListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider, Provider<Utils> utilsProvider) {
    return new DiscountCartPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static DiscountCartPresenter newDiscountCartPresenter(DiscountCartListener listener,
      HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new DiscountCartPresenter(listener, homeRepo, preferenceStore);
  }
}
