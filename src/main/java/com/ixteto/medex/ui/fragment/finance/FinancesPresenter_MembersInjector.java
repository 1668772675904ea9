/*
 * Fills the single field-injected dependency of FinancesPresenter, its Utils, either from a
 * provider or from a value passed in.
 */
package com.ixteto.medex.ui.fragment.finance;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancesPresenter_MembersInjector implements MembersInjector<FinancesPresenter> {
  private final Provider<Utils> utilsProvider;

  public FinancesPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<FinancesPresenter> create(Provider<Utils> utilsProvider) {
    return new FinancesPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(FinancesPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the field directly. This is why utils stays package-visible rather than private.
   */
  public static void injectUtils(FinancesPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
