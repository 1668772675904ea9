/*
 * Sets the presenter field of a ProfileActivity from a Provider: injectMembers asks the provider
 * for a presenter on each call and hands it to injectPresenter, which writes the non-private field
 * directly.
 */
package com.ixteto.medex.ui.activity.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
