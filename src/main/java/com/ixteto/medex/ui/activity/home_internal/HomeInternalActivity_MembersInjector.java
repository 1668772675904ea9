/*
 * Fills the three injectable fields of an existing HomeInternalActivity. injectMembers pulls one
 * value from each stored provider and assigns it through the matching static setter.
 * HomeInternalActivity_Factory calls the same setters directly after it constructs the activity,
 * so both paths write the fields the same way.
 */
package com.ixteto.medex.ui.activity.home_internal;

import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInternalActivity_MembersInjector
    implements MembersInjector<HomeInternalActivity> {
  private final Provider<HomeInternalPresenter> presenterProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilProvider;

  public HomeInternalActivity_MembersInjector(
      Provider<HomeInternalPresenter> presenterProvider, Provider<Utils> utilsProvider,
      Provider<PreferencesUtils> preferencesUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  public static MembersInjector<HomeInternalActivity> create(
      Provider<HomeInternalPresenter> presenterProvider, Provider<Utils> utilsProvider,
      Provider<PreferencesUtils> preferencesUtilProvider) {
    return new HomeInternalActivity_MembersInjector(presenterProvider, utilsProvider, preferencesUtilProvider);
  }

  @Override
  public void injectMembers(HomeInternalActivity instance) {
    // Fields are assigned in the order presenter, utils, then preferencesUtil. Each setter
    // overwrites whatever the field already held, so calling injectMembers twice replaces all
    // three.
    injectPresenter(instance, presenterProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectPresenter(HomeInternalActivity instance,
      HomeInternalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtils(HomeInternalActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectPreferencesUtil(HomeInternalActivity instance,
      PreferencesUtils preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }
}
