/*
 * Builds ActivationPresenter for the dependency graph. get takes a listener and an
 * AuthenticationRepo from their providers, calls the constructor and then injects utils, so the
 * presenter is ready for onCreate when returned.
 */
package com.ixteto.medex.ui.activity.activation;

import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final Provider<ActivationListener> listenerProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  private final Provider<Utils> utilsProvider;

  public ActivationPresenter_Factory(
      Provider<ActivationListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<Utils> utilsProvider) {
    this.listenerProvider = listenerProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ActivationPresenter get() {
    ActivationPresenter instance =
        new ActivationPresenter(listenerProvider.get(), authenticationRepoProvider.get());
    // Field injection follows construction because it writes into the instance just created.
    ActivationPresenter_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static ActivationPresenter_Factory create(
      Provider<ActivationListener> listenerProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider,
      Provider<Utils> utilsProvider) {
    return new ActivationPresenter_Factory(
        listenerProvider, authenticationRepoProvider, utilsProvider);
  }

  /**
   * Calls only the constructor, so utils stays null until injectUtils is applied, and onCreate or
   * any request needs it set first.
   */
  public static ActivationPresenter newActivationPresenter(
      ActivationListener listener, AuthenticationRepo authenticationRepo) {
    return new ActivationPresenter(listener, authenticationRepo);
  }
}
