/*
 * Sets SelectAccountTypePresenter's utils field. injectMembers fetches a Utils from the provider
 * on each call, and the static injectUtils is also used by
 * SelectAccountTypePresenter_Factory.get() right after construction.
 */
package com.ixteto.medex.ui.activity.select_account_type;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAccountTypePresenter_MembersInjector
    implements MembersInjector<SelectAccountTypePresenter> {
  private final Provider<Utils> utilsProvider;

  public SelectAccountTypePresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SelectAccountTypePresenter> create(Provider<Utils> utilsProvider) {
    return new SelectAccountTypePresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SelectAccountTypePresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectUtils(SelectAccountTypePresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
