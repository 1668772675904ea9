/*
 * Dagger factory for NotificationPresenter. get builds a new presenter from the listener and
 * HomeRepo providers and then sets its utils field through NotificationPresenter_MembersInjector.
 * Each call therefore returns a separate, fully injected instance.
 */
package com.ixteto.medex.ui.activity.notification;

import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotificationListener> listenerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<Utils> utilsProvider;

  public NotificationPresenter_Factory(Provider<NotificationListener> listenerProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NotificationPresenter get() {
    NotificationPresenter instance =
        new NotificationPresenter(listenerProvider.get(), homeRepoProvider.get());
    // Field injection has to follow the constructor, because the presenter's show and hide methods
    // read utils.
    NotificationPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static NotificationPresenter_Factory create(
      Provider<NotificationListener> listenerProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<Utils> utilsProvider) {
    return new NotificationPresenter_Factory(listenerProvider, homeRepoProvider, utilsProvider);
  }

  /**
   * Uses only the constructor, so utils stays null unless it is injected afterwards.
   */
  public static NotificationPresenter newNotificationPresenter(NotificationListener listener,
      HomeRepo homeRepo1) {
    return new NotificationPresenter(listener, homeRepo1);
  }
}
