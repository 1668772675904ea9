/*
 * Fills SelectLanguagePresenter's utils field from a provider. injectMembers takes a new value on
 * each call, and the static injectUtils, also called by SelectLanguagePresenter_Factory.get(),
 * assigns the package-private field.
 */
package com.ixteto.medex.ui.activity.select_language;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguagePresenter_MembersInjector
    implements MembersInjector<SelectLanguagePresenter> {
  private final Provider<Utils> utilsProvider;

  public SelectLanguagePresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the given provider.
   */
  public static MembersInjector<SelectLanguagePresenter> create(Provider<Utils> utilsProvider) {
    return new SelectLanguagePresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SelectLanguagePresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(SelectLanguagePresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
