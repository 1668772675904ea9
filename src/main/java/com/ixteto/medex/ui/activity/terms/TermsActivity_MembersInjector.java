/*
 * Fills TermsActivity's two injected fields, presenter and utils, from their providers.
 * injectMembers calls both providers once per injection, and the static setters let a component
 * assign each field on its own.
 */
package com.ixteto.medex.ui.activity.terms;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsPresenter> presenterProvider;

  private final Provider<Utils> utilsProvider;

  public TermsActivity_MembersInjector(
      Provider<TermsPresenter> presenterProvider, Provider<Utils> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<TermsPresenter> presenterProvider, Provider<Utils> utilsProvider) {
    return new TermsActivity_MembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Neither setter reads the other field, so setting presenter before utils has no effect on the
    // result.
    injectPresenter(instance, presenterProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectPresenter(TermsActivity instance, TermsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtils(TermsActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
