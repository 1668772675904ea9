/*
 * Sets ServicesPresenter's single @Inject field, utils, from a provider. The static injectUtils is
 * also what ServicesPresenter_Factory.get calls after it constructs the presenter.
 */
package com.ixteto.medex.ui.fragment.services;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesPresenter_MembersInjector implements MembersInjector<ServicesPresenter> {
  private final Provider<Utils> utilsProvider;

  public ServicesPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ServicesPresenter> create(Provider<Utils> utilsProvider) {
    return new ServicesPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ServicesPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the package-private field directly, so this only works from within this package.
   */
  public static void injectUtils(ServicesPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
