package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.notifications.NotificationsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NotificationsListener. Each get() asks the module, which casts its fragment.
 */
public final class FragmentModule_ProvideNotificationsListenerFactory implements Factory<NotificationsListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideNotificationsListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationsListener get() {
    // The cast throws first for a fragment that lacks NotificationsListener, and null is rejected
    // here.
    return Preconditions.checkNotNull(module.provideNotificationsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideNotificationsListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideNotificationsListenerFactory(module);
  }

  /**
   * Static form that calls the provider on a given module.
   */
  public static NotificationsListener proxyProvideNotificationsListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
