/*
 * Sets AboutPresenter's field-injected Utils. injectMembers takes one Utils from the provider per
 * call. The static injectUtils writes the package-private field directly, and
 * AboutPresenter_Factory calls it right after constructing each presenter.
 */
package com.ixteto.medex.ui.fragment.about;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<Utils> utilsProvider;

  public AboutPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<Utils> utilsProvider) {
    return new AboutPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(AboutPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
