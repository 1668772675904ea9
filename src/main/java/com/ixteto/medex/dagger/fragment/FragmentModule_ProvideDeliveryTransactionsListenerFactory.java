/*
 * Hands a DeliveryTransactionsListener to the injection graph by calling
 * provideDeliveryTransactionsListener() on the stored FragmentModule at each get(). Nothing is
 * cached, so each call reaches the module again.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DeliveryTransactionsListener. It is valid only when the module wraps a fragment that
 * implements this interface.
 */
public final class FragmentModule_ProvideDeliveryTransactionsListenerFactory implements Factory<DeliveryTransactionsListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideDeliveryTransactionsListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public DeliveryTransactionsListener get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideDeliveryTransactionsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideDeliveryTransactionsListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDeliveryTransactionsListenerFactory(module);
  }

  /**
   * Same null check as get(), but on a module passed in, for callers that hold no factory.
   */
  public static DeliveryTransactionsListener proxyProvideDeliveryTransactionsListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDeliveryTransactionsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
