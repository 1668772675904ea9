/*
 * Assigns AddItemFragment's two injected fields. injectMembers takes one presenter and one adapter
 * from their providers and sets them through the static injectPresenter and injectItemsAdapter.
 * Those methods write the package-private fields directly, and being static they can also set a
 * single field on their own. The fragment relies on both fields from onViewCreated onward.
 */
package com.ixteto.medex.ui.fragment.add_item;

import com.ixteto.medex.ui.adapter.ItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemFragment_MembersInjector implements MembersInjector<AddItemFragment> {
  private final Provider<AddItemPresenter> presenterProvider;

  private final Provider<ItemsAdapter> itemsAdapterProvider;

  public AddItemFragment_MembersInjector(Provider<AddItemPresenter> presenterProvider,
      Provider<ItemsAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<AddItemFragment> create(Provider<AddItemPresenter> presenterProvider,
      Provider<ItemsAdapter> itemsAdapterProvider) {
    return new AddItemFragment_MembersInjector(presenterProvider, itemsAdapterProvider);
  }

  @Override
  public void injectMembers(AddItemFragment instance) {
    // The presenter is set first, then the adapter; neither assignment depends on the other.
    injectPresenter(instance, presenterProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectPresenter(AddItemFragment instance, AddItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemsAdapter(AddItemFragment instance, ItemsAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
