/*
 * Sets the utils field of an existing LoginPresenter from a provider by writing the
 * package-visible field directly.
 */
package com.ixteto.medex.ui.activity.login;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Utils> utilsProvider;

  public LoginPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<Utils> utilsProvider) {
    return new LoginPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Static, so LoginPresenter_Factory can reuse it after construction without building an
   * injector.
   */
  public static void injectUtils(LoginPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
