/*
 * Fills AddItemPresenter's Utils field from its provider. injectUtils is the static path the
 * factory uses right after construction.
 */
package com.ixteto.medex.ui.activity.add_item;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemPresenter_MembersInjector implements MembersInjector<AddItemPresenter> {
  private final Provider<Utils> utilsProvider;

  public AddItemPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AddItemPresenter> create(Provider<Utils> utilsProvider) {
    return new AddItemPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(AddItemPresenter instance) {
    // Each call asks the provider again for the Utils instance.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(AddItemPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
