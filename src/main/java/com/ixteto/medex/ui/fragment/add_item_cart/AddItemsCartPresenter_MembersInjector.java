/*
 * Sets the Utils field on an AddItemsCartPresenter that already exists, using a provider.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemsCartPresenter_MembersInjector
    implements MembersInjector<AddItemsCartPresenter> {
  private final Provider<Utils> utilsProvider;

  public AddItemsCartPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AddItemsCartPresenter> create(Provider<Utils> utilsProvider) {
    return new AddItemsCartPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(AddItemsCartPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance.
   */
  public static void injectUtils(AddItemsCartPresenter instance, Utils utils) {
    // Writes the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.utils = utils;
  }
}
