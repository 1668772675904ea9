/*
 * Sets the fragment's presenter field from a provider when injectMembers runs, asking the provider
 * again on each injection. The static injectPresenter takes an Object and casts it, so anything
 * other than a SettingPresenter throws ClassCastException.
 */
package com.ixteto.medex.ui.fragment.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, Object presenter) {
    instance.presenter = (SettingPresenter) presenter;
  }
}
