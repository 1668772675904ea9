/*
 * Lets Dagger fill the presenter field of DeliveryTransactionsFragment from a Provider, either
 * through an injector instance or through the static injectPresenter helper.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryTransactionsFragment_MembersInjector implements MembersInjector<DeliveryTransactionsFragment> {
  private final Provider<DeliveryTransactionsPresenter> presenterProvider;

  public DeliveryTransactionsFragment_MembersInjector(
      Provider<DeliveryTransactionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryTransactionsFragment> create(
      Provider<DeliveryTransactionsPresenter> presenterProvider) {
    return new DeliveryTransactionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryTransactionsFragment instance) {
    // Asks the provider for a presenter on each call and assigns it; the assignment only works
    // because the field is not private.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryTransactionsFragment instance,
      DeliveryTransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
