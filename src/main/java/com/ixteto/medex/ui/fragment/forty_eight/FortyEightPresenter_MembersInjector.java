/*
 * Sets FortyEightPresenter's package-private utils field directly. injectMembers takes the value
 * from its provider, while the static injectUtils takes a given value and is also called by the
 * factory after construction.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FortyEightPresenter_MembersInjector
    implements MembersInjector<FortyEightPresenter> {
  private final Provider<Utils> utilsProvider;

  public FortyEightPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<FortyEightPresenter> create(Provider<Utils> utilsProvider) {
    return new FortyEightPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(FortyEightPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(FortyEightPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
