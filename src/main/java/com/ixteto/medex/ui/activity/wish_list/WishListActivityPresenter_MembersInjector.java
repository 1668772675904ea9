/*
 * Fills WishListActivityPresenter's field-injected Utils. injectMembers takes a value from the
 * stored provider on each call, and the static injectUtils assigns a given value directly; the
 * presenter factory calls injectUtils right after construction.
 */
package com.ixteto.medex.ui.activity.wish_list;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListActivityPresenter_MembersInjector implements MembersInjector<WishListActivityPresenter> {
  private final Provider<Utils> utilsProvider;

  public WishListActivityPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<WishListActivityPresenter> create(Provider<Utils> utilsProvider) {
    return new WishListActivityPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(WishListActivityPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the presenter's
   * package.
   */
  public static void injectUtils(WishListActivityPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
