/*
 * Puts a SelectAccountTypePresenter into a SelectAccountTypeActivity's presenter field.
 * injectMembers takes one presenter from the provider per call and passes it to the static
 * injectPresenter, which assigns it directly.
 */
package com.ixteto.medex.ui.activity.select_account_type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAccountTypeActivity_MembersInjector
    implements MembersInjector<SelectAccountTypeActivity> {
  private final Provider<SelectAccountTypePresenter> presenterProvider;

  public SelectAccountTypeActivity_MembersInjector(
      Provider<SelectAccountTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectAccountTypeActivity> create(
      Provider<SelectAccountTypePresenter> presenterProvider) {
    return new SelectAccountTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectAccountTypeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SelectAccountTypeActivity instance, SelectAccountTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
