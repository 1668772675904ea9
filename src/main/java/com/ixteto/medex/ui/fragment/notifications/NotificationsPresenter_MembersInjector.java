/*
 * Sets the presenter's injected utils field from a provider. The factory calls injectUtils right
 * after construction, and injectMembers does the same for an existing instance, asking the
 * provider on each call.
 */
package com.ixteto.medex.ui.fragment.notifications;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<Utils> utilsProvider;

  public NotificationsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(Provider<Utils> utilsProvider) {
    return new NotificationsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(NotificationsPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
