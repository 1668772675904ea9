/*
 * Sets the presenter's field-injected utils reference, either from the held provider through
 * injectMembers or directly through the static injectUtils, which the factory also calls.
 */
package com.ixteto.medex.ui.fragment.update_password;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_MembersInjector
    implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<Utils> utilsProvider;

  public UpdatePasswordPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<UpdatePasswordPresenter> create(Provider<Utils> utilsProvider) {
    return new UpdatePasswordPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package.
   */
  public static void injectUtils(UpdatePasswordPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
