/*
 * Puts a UserRegistrationPresenter into the presenter field of a UserRegistrationActivity.
 * injectMembers takes one presenter from the provider per call. injectPresenter does the
 * assignment and is static, so it can also be called with a presenter obtained elsewhere.
 */
package com.ixteto.medex.ui.activity.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegistrationActivity_MembersInjector
    implements MembersInjector<UserRegistrationActivity> {
  private final Provider<UserRegistrationPresenter> presenterProvider;

  public UserRegistrationActivity_MembersInjector(
      Provider<UserRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserRegistrationActivity> create(
      Provider<UserRegistrationPresenter> presenterProvider) {
    return new UserRegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserRegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserRegistrationActivity instance, UserRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
