/*
 * Assigns ProfilePresenter's package-visible utils field. injectMembers asks the provider on each
 * call, while the static injectUtils sets a given Utils directly and is what
 * ProfilePresenter_Factory.get calls after construction.
 */
package com.ixteto.medex.ui.fragment.profile;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<Utils> utilsProvider;

  public ProfilePresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ProfilePresenter> create(Provider<Utils> utilsProvider) {
    return new ProfilePresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ProfilePresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
