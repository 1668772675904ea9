/*
 * Sets the presenter's injected utils field. injectMembers takes one value from the provider per
 * call, and the static injectUtils is also used by the factory right after it constructs a
 * presenter.
 */
package com.ixteto.medex.ui.activity.service_details;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailsPresenter_MembersInjector implements MembersInjector<ServiceDetailsPresenter> {
  private final Provider<Utils> utilsProvider;

  public ServiceDetailsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ServiceDetailsPresenter> create(Provider<Utils> utilsProvider) {
    return new ServiceDetailsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ServiceDetailsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ServiceDetailsPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
