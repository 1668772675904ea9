/*
 * Sets the Utils field of an AddedItemsPresenter from its provider. The factory calls the static
 * injectUtils right after construction, and injectMembers does the same for an instance that
 * already exists.
 */
package com.ixteto.medex.ui.fragment.added_items;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddedItemsPresenter_MembersInjector implements MembersInjector<AddedItemsPresenter> {
  private final Provider<Utils> utilsProvider;

  public AddedItemsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AddedItemsPresenter> create(Provider<Utils> utilsProvider) {
    return new AddedItemsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(AddedItemsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(AddedItemsPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
