/*
 * Fills the utils field of an existing ActivationPresenter from a Provider, using one get per
 * injectMembers call. The static injectUtils is also what ActivationPresenter_Factory calls right
 * after construction.
 */
package com.ixteto.medex.ui.activity.activation;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationPresenter_MembersInjector implements MembersInjector<ActivationPresenter> {
  private final Provider<Utils> utilsProvider;

  public ActivationPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ActivationPresenter> create(Provider<Utils> utilsProvider) {
    return new ActivationPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ActivationPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ActivationPresenter instance, Utils utils) {
    // Writes the field directly, so utils in the presenter must stay non-private.
    instance.utils = utils;
  }
}
