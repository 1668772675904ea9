/*
 * Sets HomePresenter's utils field: injectMembers takes a value from the provider and assigns it
 * with injectUtils, which HomePresenter_Factory also calls directly after construction.
 */
package com.ixteto.medex.ui.activity.home;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Utils> utilsProvider;

  public HomePresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<Utils> utilsProvider) {
    return new HomePresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(HomePresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
