/*
 * Sets ContactPresenter's utils field from a Provider of Utils. Each injectMembers call takes one
 * Utils from the provider, and the static injectUtils does the assignment that
 * ContactPresenter_Factory also calls after construction.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final Provider<Utils> utilsProvider;

  public ContactPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ContactPresenter> create(Provider<Utils> utilsProvider) {
    return new ContactPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ContactPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
