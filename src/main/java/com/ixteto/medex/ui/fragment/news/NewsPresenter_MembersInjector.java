/*
 * Sets NewsPresenter's field-injected Utils from a provider. The factory calls the static
 * injectUtils right after construction instead of going through injectMembers.
 */
package com.ixteto.medex.ui.fragment.news;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<Utils> utilsProvider;

  public NewsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<Utils> utilsProvider) {
    return new NewsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(NewsPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
