/*
 * Builds a ContactPresenter from four providers. get() takes the listener, HomeRepo and
 * PreferencesStore for the constructor, then sets utils through ContactPresenter_MembersInjector
 * before returning the instance. Each get() call makes a new presenter and asks each provider
 * once.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  /**
   * One provider per dependency. Three feed the constructor, and utilsProvider feeds the field set
   * after construction.
   */
  private final Provider<ContactListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public ContactPresenter_Factory(Provider<ContactListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ContactPresenter get() {
    ContactPresenter instance =
        newContactPresenter(listenerProvider.get(), homeRepoProvider.get(),
            preferenceStoreProvider.get());
    // utils is set only after the constructor returns, and the instance is returned only after
    // this step.
    ContactPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ContactPresenter_Factory create(
      Provider<ContactListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider, Provider<Utils> utilsProvider) {
    return new ContactPresenter_Factory(listenerProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);  
  }

  /**
   * Static constructor call that can be used without a factory instance.
   */
  public static ContactPresenter newContactPresenter(
      ContactListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
    return new ContactPresenter(listener, homeRepo, preferenceStore);  
  }
}
