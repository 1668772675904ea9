/*
 * Sets the utils field of an existing HomeInternalPresenter from a stored provider.
 * HomeInternalPresenter_Factory also calls the static injectUtils right after construction.
 */
package com.ixteto.medex.ui.activity.home_internal;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInternalPresenter_MembersInjector
    implements MembersInjector<HomeInternalPresenter> {
  private final Provider<Utils> utilsProvider;

  public HomeInternalPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<HomeInternalPresenter> create(Provider<Utils> utilsProvider) {
    return new HomeInternalPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(HomeInternalPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier value, so the field must stay visible to this
   * package.
   */
  public static void injectUtils(HomeInternalPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
