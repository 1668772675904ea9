/*
 * Sets the presenter, utils and items-adapter fields of AddItemInternalFragment from Dagger
 * providers. injectMembers takes one instance from each provider in turn. It assigns each instance
 * through the static inject methods, which write the package-visible fields directly.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

import com.ixteto.medex.ui.adapter.ItemsAdapter;
import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemInternalFragment_MembersInjector implements MembersInjector<AddItemInternalFragment> {
  private final Provider<AddItemInternalPresenter> presenterProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ItemsAdapter> itemsAdapterProvider;

  /**
   * Holds the providers; nothing is fetched from them until injectMembers runs.
   */
  public AddItemInternalFragment_MembersInjector(
      Provider<AddItemInternalPresenter> presenterProvider,
      Provider<Utils> utilsProvider,
      Provider<ItemsAdapter> itemsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
    this.itemsAdapterProvider = itemsAdapterProvider;
  }

  public static MembersInjector<AddItemInternalFragment> create(
      Provider<AddItemInternalPresenter> presenterProvider,
      Provider<Utils> utilsProvider,
      Provider<ItemsAdapter> itemsAdapterProvider) {
    return new AddItemInternalFragment_MembersInjector(
        presenterProvider, utilsProvider, itemsAdapterProvider);
  }

  /**
   * Reached through the fragment subcomponent's inject call in onAttach; whether each get returns
   * a new or a shared instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(AddItemInternalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectItemsAdapter(instance, itemsAdapterProvider.get());
  }

  public static void injectPresenter(
      AddItemInternalFragment instance, AddItemInternalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtils(AddItemInternalFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectItemsAdapter(
      AddItemInternalFragment instance, ItemsAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
