/*
 * Sets the activity's injected presenter field. injectMembers takes one presenter from the
 * provider on each call and assigns it through the static injectPresenter, which can also be
 * called on its own with a presenter already in hand.
 */
package com.ixteto.medex.ui.activity.service_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailsActivity_MembersInjector implements MembersInjector<ServiceDetailsActivity> {
  private final Provider<ServiceDetailsPresenter> presenterProvider;

  public ServiceDetailsActivity_MembersInjector(Provider<ServiceDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceDetailsActivity> create(
      Provider<ServiceDetailsPresenter> presenterProvider) {
    return new ServiceDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceDetailsActivity instance,
      ServiceDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
