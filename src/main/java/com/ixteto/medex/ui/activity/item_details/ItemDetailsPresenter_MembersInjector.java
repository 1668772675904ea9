/*
 * Sets the utils field on an existing ItemDetailsPresenter. injectMembers draws a Utils from the
 * provider and passes it to the static injectUtils, which ItemDetailsPresenter_Factory also calls
 * directly right after construction.
 */
package com.ixteto.medex.ui.activity.item_details;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ItemDetailsPresenter_MembersInjector implements MembersInjector<ItemDetailsPresenter> {
  private final Provider<Utils> utilsProvider;

  public ItemDetailsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ItemDetailsPresenter> create(Provider<Utils> utilsProvider) {
    return new ItemDetailsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ItemDetailsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ItemDetailsPresenter instance, Utils utils) {
    // Overwrites any earlier value without checking it.
    instance.utils = utils;
  }
}
