/*
 * Dagger members injector that fills LoginActivity's two @Inject fields. Each injectMembers call
 * takes a fresh get() from each provider, presenter first and then preferences. The static inject
 * methods assign the package-private fields directly, so those fields in LoginActivity cannot be
 * private.
 */
package com.ixteto.medex.ui.activity.login;

import com.ixteto.medex.api.utils.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Can be used on its own to set the field by hand, for example with a test double.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesUtils(LoginActivity instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
