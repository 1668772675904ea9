/*
 * Fills the two field-injected members of a UserRegistrationPresenter, utils and preferencesUtils.
 * injectMembers takes one value from each provider and assigns utils first. The static inject
 * methods do the assignments and are what UserRegistrationPresenter_Factory calls after
 * construction. No value is checked, so a null from a provider is stored as it is.
 */
package com.ixteto.medex.ui.activity.registration;

import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegistrationPresenter_MembersInjector
    implements MembersInjector<UserRegistrationPresenter> {
  private final Provider<Utils> utilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public UserRegistrationPresenter_MembersInjector(
      Provider<Utils> utilsProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.utilsProvider = utilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<UserRegistrationPresenter> create(
      Provider<Utils> utilsProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new UserRegistrationPresenter_MembersInjector(utilsProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(UserRegistrationPresenter instance) {
    injectUtils(instance, utilsProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectUtils(UserRegistrationPresenter instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectPreferencesUtils(
      UserRegistrationPresenter instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
