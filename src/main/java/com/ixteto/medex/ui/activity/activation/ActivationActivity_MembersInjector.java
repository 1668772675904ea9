/*
 * Sets the presenter field of an ActivationActivity from a Provider. injectMembers takes one
 * presenter per call and stores it through the static injectPresenter, which callers can also use
 * with a presenter they already hold.
 */
package com.ixteto.medex.ui.activity.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationActivity_MembersInjector implements MembersInjector<ActivationActivity> {
  private final Provider<ActivationPresenter> presenterProvider;

  public ActivationActivity_MembersInjector(Provider<ActivationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivationActivity> create(
      Provider<ActivationPresenter> presenterProvider) {
    return new ActivationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivationActivity instance, ActivationPresenter presenter) {
    // Writes the field directly, so presenter in the activity must stay non-private.
    instance.presenter = presenter;
  }
}
