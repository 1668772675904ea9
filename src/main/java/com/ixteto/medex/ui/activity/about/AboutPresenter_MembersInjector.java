/*
 * Fills the utils field of an existing AboutPresenter from a Provider, using one get per
 * injectMembers call. The static injectUtils is what AboutPresenter_Factory calls after
 * construction.
 */
package com.ixteto.medex.ui.activity.about;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<Utils> utilsProvider;

  public AboutPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<Utils> utilsProvider) {
    return new AboutPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(AboutPresenter instance, Utils utils) {
    // Writes the package-private field directly, which is why utils in the presenter is not
    // private.
    instance.utils = utils;
  }
}
