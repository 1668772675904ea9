/*
 * Lets Dagger set the list adapter field of DeliveryTransactionsInternalFragment, either through
 * an injector built from a Provider or through the static injectItemsAdapter helper.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import com.ixteto.medex.ui.adapter.DeliveryTransactionsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryTransactionsInternalFragment_MembersInjector implements MembersInjector<DeliveryTransactionsInternalFragment> {
  private final Provider<DeliveryTransactionsAdapter> itemsAdapterProvider;

  public DeliveryTransactionsInternalFragment_MembersInjector(
      Provider<DeliveryTransactionsAdapter> itemsAdapterProvider) {
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<DeliveryTransactionsInternalFragment> create(
      Provider<DeliveryTransactionsAdapter> itemsAdapterProvider) {
    return new DeliveryTransactionsInternalFragment_MembersInjector(itemsAdapterProvider);
  }

  @Override
  public void injectMembers(DeliveryTransactionsInternalFragment instance) {
    // Takes an adapter from the provider on each call. Whether it is a new instance depends on the
    // provider's binding, and the fragment keeps whatever it is given.
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectItemsAdapter(DeliveryTransactionsInternalFragment instance,
      DeliveryTransactionsAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
