/*
 * Dagger factory that builds Utils objects by asking each of the five providers for a value and
 * passing the results to the Utils constructor. The providers are stored at construction and
 * queried only when get() runs. Whether a dependency is new or shared across calls therefore
 * depends on how each provider is scoped.
 */
package com.ixteto.medex.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Utils_Factory implements Factory<Utils> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<TimeUtils> timeUtilsProvider;
private final Provider<StringUtils> stringUtilsProvider;

  public Utils_Factory(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public Utils get() {
    // Each call queries all five providers again, so an unscoped binding yields new dependency
    // objects for every Utils built.
    return new Utils(
        networkUtilsProvider.get(),
        uiUtilsProvider.get(),
        validationUtilsProvider.get(),
        timeUtilsProvider.get(),
        stringUtilsProvider.get());
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Utils_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UiUtils> uiUtilsProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new Utils_Factory(networkUtilsProvider, uiUtilsProvider,
            validationUtilsProvider, timeUtilsProvider, stringUtilsProvider);
  }
}
