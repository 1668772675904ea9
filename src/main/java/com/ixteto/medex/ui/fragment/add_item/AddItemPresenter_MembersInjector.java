/*
 * Sets the utils field on an AddItemPresenter that already exists. injectMembers asks the provider
 * for a value on each call, and the factory calls the static injectUtils directly.
 */
package com.ixteto.medex.ui.fragment.add_item;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class assists the Presenter with members injection through Dagger 2.
 */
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
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(AddItemPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
