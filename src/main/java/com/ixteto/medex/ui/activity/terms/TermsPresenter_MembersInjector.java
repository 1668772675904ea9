/*
 * Sets the field-injected Utils on a TermsPresenter. An instance keeps one Provider and takes a
 * value from it on each injectMembers call, while the static injectUtils assigns a value the
 * caller already has.
 */
package com.ixteto.medex.ui.activity.terms;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsPresenter_MembersInjector implements MembersInjector<TermsPresenter> {
  private final Provider<Utils> utilsProvider;

  public TermsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<TermsPresenter> create(Provider<Utils> utilsProvider) {
    return new TermsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(TermsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(TermsPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
