/*
 * Sets SplashActivity's injected presenter field. Each time injectMembers runs it takes the value
 * from the provider, and the static injectPresenter lets a component assign a presenter directly
 * without creating an injector.
 */
package com.ixteto.medex.ui.activity.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls the provider once per injection, so whether activities share a presenter depends on
    // that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
