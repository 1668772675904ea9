/*
 * Sets the presenter's utils field, either through injectMembers, which asks utilsProvider on
 * every call, or through the static injectUtils with a given Utils. Direct assignment needs utils
 * to stay non-private.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<Utils> utilsProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(Provider<Utils> utilsProvider) {
    return new ForgotPasswordPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ForgotPasswordPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
