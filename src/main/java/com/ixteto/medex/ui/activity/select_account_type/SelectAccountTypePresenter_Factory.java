/*
 * Builds SelectAccountTypePresenter for injection. get() calls the constructor with the listener
 * and PreferencesStore taken from their providers, then sets the utils field through
 * SelectAccountTypePresenter_MembersInjector.injectUtils. Each get() yields a new presenter.
 */
package com.ixteto.medex.ui.activity.select_account_type;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAccountTypePresenter_Factory
    implements Factory<SelectAccountTypePresenter> {
  private final Provider<SelectAccountTypeListener> listenerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<Utils> utilsProvider;

  public SelectAccountTypePresenter_Factory(
      Provider<SelectAccountTypeListener> listenerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SelectAccountTypePresenter get() {
    // Constructor arguments come first because utils is a field and can only be set once the
    // object exists.
    SelectAccountTypePresenter instance =
        new SelectAccountTypePresenter(listenerProvider.get(), preferencesStoreProvider.get());
    SelectAccountTypePresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers in a new factory; nothing is fetched from them until get().
   */
  public static SelectAccountTypePresenter_Factory create(
      Provider<SelectAccountTypeListener> listenerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Utils> utilsProvider) {
    return new SelectAccountTypePresenter_Factory(
        listenerProvider, preferencesStoreProvider, utilsProvider);
  }

  /**
   * Builds without the field step, so utils stays null unless the caller then runs injectUtils.
   */
  public static SelectAccountTypePresenter newSelectAccountTypePresenter(
      SelectAccountTypeListener listener, PreferencesStore preferencesStore) {
    return new SelectAccountTypePresenter(listener, preferencesStore);
  }
}
