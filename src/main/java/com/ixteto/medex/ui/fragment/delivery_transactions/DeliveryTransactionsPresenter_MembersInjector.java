/*
 * Sets the utils field of DeliveryTransactionsPresenter, the one dependency its constructor does
 * not take.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryTransactionsPresenter_MembersInjector implements MembersInjector<DeliveryTransactionsPresenter> {
  private final Provider<Utils> utilsProvider;

  public DeliveryTransactionsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<DeliveryTransactionsPresenter> create(
      Provider<Utils> utilsProvider) {
    return new DeliveryTransactionsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(DeliveryTransactionsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * DeliveryTransactionsPresenter_Factory.get calls this right after building the presenter; the
   * assignment only works while the field stays non-private.
   */
  public static void injectUtils(DeliveryTransactionsPresenter instance, Utils utils) {
    instance.utils = utils;
  }
}
