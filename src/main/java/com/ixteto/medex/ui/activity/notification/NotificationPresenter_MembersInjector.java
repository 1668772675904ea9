/*
 * Dagger members injector that sets the utils field of a NotificationPresenter from its provider.
 * The factory calls its static injectUtils right after the constructor.
 */
package com.ixteto.medex.ui.activity.notification;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<Utils> utilsProvider;

  public NotificationPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NotificationPresenter> create(Provider<Utils> utilsProvider) {
    return new NotificationPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * instance is typed Object and cast, so an argument that is not a presenter throws
   * ClassCastException.
   */
  public static void injectUtils(Object instance, Utils utils) {
    ((NotificationPresenter) instance).utils = utils;
  }
}
