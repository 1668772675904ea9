/*
 * Assigns SplashPresenter's utils field from a provider. SplashPresenter_Factory calls the static
 * injectUtils right after constructing each presenter, while injectMembers serves instances that
 * already exist.
 */
package com.ixteto.medex.ui.activity.splash;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Utils> utilsProvider;

  public SplashPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<Utils> utilsProvider) {
    return new SplashPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Takes a value from the provider on every call, so injecting twice may assign a different
    // Utils.
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to be in the same package
   * as the presenter.
   */
  public static void injectUtils(SplashPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
