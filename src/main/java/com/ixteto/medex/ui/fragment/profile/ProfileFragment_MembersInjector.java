/*
 * Writes a ProfilePresenter into ProfileFragment's package-visible presenter field: injectMembers
 * asks the provider on each call, and the static injectPresenter assigns one it is given. The
 * field must be set before onResume or any click, because both call the presenter.
 */
package com.ixteto.medex.ui.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
