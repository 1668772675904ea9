/*
 * Fills HomeFragment's package-private presenter and utils fields. injectMembers sets the
 * presenter first and utils second, taking a new value from each provider on every call, while the
 * static injectPresenter and injectUtils each set one field from a given value.
 */
package com.ixteto.medex.ui.fragment.home;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<Utils> utilsProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> presenterProvider, Provider<Utils> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider, Provider<Utils> utilsProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtils(HomeFragment instance, Utils utils) {
    instance.utils = utils;
  }
}
