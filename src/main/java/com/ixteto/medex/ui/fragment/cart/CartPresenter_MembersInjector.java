/*
 * Fills the utils field of an existing CartPresenter. injectUtils is static, so the factory can
 * call it right after construction without creating an injector.
 */
package com.ixteto.medex.ui.fragment.cart;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<Utils> utilsProvider;

  public CartPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CartPresenter> create(Provider<Utils> utilsProvider) {
    return new CartPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    // Resolves the provider on every call, so each instance receives whatever the provider returns
    // at that moment.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(CartPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
