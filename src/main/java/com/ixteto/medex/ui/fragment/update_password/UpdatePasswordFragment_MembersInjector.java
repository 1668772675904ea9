/*
 * Writes an UpdatePasswordPresenter into UpdatePasswordFragment's package-visible presenter field.
 * injectMembers asks the provider on each call, and the static injectPresenter assigns one it is
 * given. The fragment's click handler and listener callbacks all use that field, so it must be set
 * first.
 */
package com.ixteto.medex.ui.fragment.update_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordFragment_MembersInjector
    implements MembersInjector<UpdatePasswordFragment> {
  private final Provider<UpdatePasswordPresenter> presenterProvider;

  public UpdatePasswordFragment_MembersInjector(
      Provider<UpdatePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePasswordFragment> create(
      Provider<UpdatePasswordPresenter> presenterProvider) {
    return new UpdatePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UpdatePasswordFragment instance, UpdatePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
