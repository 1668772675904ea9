/*
 * Sets the field-injected utils of AddItemInternalPresenter from a provider. injectMembers fetches
 * one Utils per call, and the static injectUtils lets the factory assign the field without an
 * injector instance.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemInternalPresenter_MembersInjector implements MembersInjector<AddItemInternalPresenter> {
  private final Provider<Utils> utilsProvider;

  public AddItemInternalPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AddItemInternalPresenter> create(Provider<Utils> utilsProvider) {
    return new AddItemInternalPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(AddItemInternalPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectUtils(AddItemInternalPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
