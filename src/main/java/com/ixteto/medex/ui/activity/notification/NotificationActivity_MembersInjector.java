/*
 * Dagger members injector for NotificationActivity: injectMembers takes a NotificationPresenter
 * from the provider and stores it in the activity's package-visible presenter field.
 */
package com.ixteto.medex.ui.activity.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationActivity_MembersInjector(Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * presenter is typed Object and cast, so an argument that is not a NotificationPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(NotificationActivity instance, Object presenter) {
    instance.presenter = (NotificationPresenter) presenter;
  }
}
