/*
 * Puts a SelectLanguagePresenter into SelectLanguageActivity's presenter field. injectMembers
 * takes a fresh value from the provider on each call and hands it to the static injectPresenter,
 * which writes the package-private field directly.
 */
package com.ixteto.medex.ui.activity.select_language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageActivity_MembersInjector
    implements MembersInjector<SelectLanguageActivity> {
  private final Provider<SelectLanguagePresenter> presenterProvider;

  public SelectLanguageActivity_MembersInjector(Provider<SelectLanguagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectLanguageActivity> create(
      Provider<SelectLanguagePresenter> presenterProvider) {
    return new SelectLanguageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    // The provider is asked here, at injection time, and not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectLanguageActivity instance, SelectLanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
