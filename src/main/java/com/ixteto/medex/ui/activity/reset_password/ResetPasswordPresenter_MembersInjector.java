/*
 * Dagger members injector that assigns the presenter's utils field. injectMembers takes a value
 * from the provider each time, and the static injectUtils is the path the factory uses right after
 * construction.
 */
package com.ixteto.medex.ui.activity.reset_password;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordPresenter_MembersInjector implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<Utils> utilsProvider;

  public ResetPasswordPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(Provider<Utils> utilsProvider) {
    return new ResetPasswordPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ResetPasswordPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
