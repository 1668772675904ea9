/*
 * Injects the presenter and the adapter into FortyEightFragment. The fragment's onAttach triggers
 * this through its component, so both fields are set before any view callback runs.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import com.ixteto.medex.ui.adapter.FortyEightAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FortyEightFragment_MembersInjector implements MembersInjector<FortyEightFragment> {
  private final Provider<FortyEightPresenter> presenterProvider;

  private final Provider<FortyEightAdapter> itemsAdapterProvider;

  public FortyEightFragment_MembersInjector(Provider<FortyEightPresenter> presenterProvider,
      Provider<FortyEightAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<FortyEightFragment> create(
      Provider<FortyEightPresenter> presenterProvider,
      Provider<FortyEightAdapter> itemsAdapterProvider) {
    return new FortyEightFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  /**
   * Asks each provider once and assigns the presenter before the adapter. Neither assignment
   * depends on the other.
   */
  @Override
  public void injectMembers(FortyEightFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  /**
   * Writes straight to the field, which is why presenter and itemsAdapter cannot be private in the
   * fragment.
   */
  public static void injectPresenter(FortyEightFragment instance, FortyEightPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for the adapter; the adapter's listener is attached later, in setData.
   */
  public static void injectItemsAdapter(FortyEightFragment instance,
      FortyEightAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
