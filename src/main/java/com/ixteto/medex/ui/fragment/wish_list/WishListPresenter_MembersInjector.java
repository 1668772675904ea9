/*
 * Sets WishListPresenter's field-injected Utils. The presenter factory calls the static
 * injectUtils right after construction, and injectMembers does the same for a presenter built
 * elsewhere.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListPresenter_MembersInjector implements MembersInjector<WishListPresenter> {
  private final Provider<Utils> utilsProvider;

  public WishListPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<WishListPresenter> create(Provider<Utils> utilsProvider) {
    return new WishListPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(WishListPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(WishListPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
