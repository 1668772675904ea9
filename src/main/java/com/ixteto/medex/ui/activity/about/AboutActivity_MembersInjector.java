/*
 * Sets the presenter field of an AboutActivity from a Provider. injectMembers takes one presenter
 * per call and stores it through the static injectPresenter, which callers can also use with a
 * presenter they already hold.
 */
package com.ixteto.medex.ui.activity.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutActivity instance, AboutPresenter presenter) {
    // Writes the field directly, which is why presenter in the activity is package-private rather
    // than private.
    instance.presenter = presenter;
  }
}
