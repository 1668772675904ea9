/*
 * Sets HomeActivity's presenter field from a provider: injectMembers takes a value from the
 * provider on each call and passes it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.ixteto.medex.ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
