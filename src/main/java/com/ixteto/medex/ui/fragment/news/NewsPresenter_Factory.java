/*
 * Creates NewsPresenter instances for injection. get builds one through the constructor from the
 * view, repo and preference providers, then sets utils through NewsPresenter_MembersInjector.
 * newNewsPresenter only calls the constructor, so its result has utils unset until it is injected
 * separately.
 */
package com.ixteto.medex.ui.fragment.news;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsListener> viewProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesStore> preferenceStoreProvider;

  private final Provider<Utils> utilsProvider;

  public NewsPresenter_Factory(Provider<NewsListener> viewProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    this.viewProvider = viewProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NewsPresenter get() {
    NewsPresenter instance = new NewsPresenter(viewProvider.get(), homeRepoProvider.get(), preferenceStoreProvider.get());
    // utils must be in place before any presenter method runs, because getServices and all of the
    // display methods use it.
    NewsPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static NewsPresenter_Factory create(Provider<NewsListener> viewProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesStore> preferenceStoreProvider,
      Provider<Utils> utilsProvider) {
    return new NewsPresenter_Factory(viewProvider, homeRepoProvider, preferenceStoreProvider, utilsProvider);
  }

  public static NewsPresenter newNewsPresenter(NewsListener view, HomeRepo homeRepo,
      PreferencesStore preferenceStore) {
    return new NewsPresenter(view, homeRepo, preferenceStore);
  }
}
