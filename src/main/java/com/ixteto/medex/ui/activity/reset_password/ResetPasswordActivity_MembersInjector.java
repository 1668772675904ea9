/*
 * Dagger members injector that fills the activity's package-visible presenter field. injectMembers
 * asks the provider for a value on each call and assigns it through the static injectPresenter,
 * which can also be called directly with a ready-made presenter.
 */
package com.ixteto.medex.ui.activity.reset_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ResetPasswordActivity instance, ResetPasswordPresenter presenter) {
    // Plain field assignment, so the field must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
