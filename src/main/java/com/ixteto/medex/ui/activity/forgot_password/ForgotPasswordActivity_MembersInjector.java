/*
 * Fills the activity's presenter field: injectMembers takes one presenter from presenterProvider
 * and assigns it through injectPresenter, which can also be called directly with a ready instance.
 * Direct field assignment from another class needs presenter to stay non-private.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
