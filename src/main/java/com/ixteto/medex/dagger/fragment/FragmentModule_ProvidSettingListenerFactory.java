/*
 * Supplies SettingListener by calling FragmentModule.providSettingListener, which casts the
 * module's fragment. Each get() repeats the call and the cast. A fragment that does not implement
 * SettingListener fails with ClassCastException before the null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.settings.SettingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidSettingListenerFactory implements Factory<SettingListener> {
  private final FragmentModule module;

  public FragmentModule_ProvidSettingListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public SettingListener get() {
    // Casting a null fragment succeeds in Java, so a null fragment passes the cast and then fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(module.providSettingListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvidSettingListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvidSettingListenerFactory(module);
  }

  public static SettingListener proxyProvidSettingListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.providSettingListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
