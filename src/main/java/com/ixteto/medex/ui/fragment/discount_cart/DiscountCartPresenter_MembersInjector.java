/*
 * Sets the utils field on an existing DiscountCartPresenter, either from its stored provider in
 * injectMembers or directly through the static injectUtils.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCartPresenter_MembersInjector implements MembersInjector<DiscountCartPresenter> {
  private final Provider<Utils> utilsProvider;

  public DiscountCartPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<DiscountCartPresenter> create(Provider<Utils> utilsProvider) {
    return new DiscountCartPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(DiscountCartPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * The factory calls this static form as well, so both creation paths set utils the same way.
   */
  public static void injectUtils(DiscountCartPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
