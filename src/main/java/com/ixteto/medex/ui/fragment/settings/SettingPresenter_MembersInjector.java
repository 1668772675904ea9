/*
 * Sets the presenter's utils field, pulling the value from the provider in injectMembers. The
 * static injectUtils takes an Object and casts it, so any other type throws ClassCastException.
 */
package com.ixteto.medex.ui.fragment.settings;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<Utils> utilsProvider;

  public SettingPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<Utils> utilsProvider) {
    return new SettingPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(Object instance, Utils utils) {
    ((SettingPresenter) instance).utils = utils;
  }
}
