/*
 * Supplies AboutFragment's presenter field. injectMembers takes one presenter from the provider
 * and assigns it through injectPresenter, which writes the package-private field directly and so
 * only works from within the same package.
 */
package com.ixteto.medex.ui.fragment.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutFragment_MembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<AboutPresenter> presenterProvider) {
    return new AboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutFragment instance, AboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
