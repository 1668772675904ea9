/*
 * Supplies an ItemDetailsActivity with its presenter field: injectMembers draws one
 * ItemDetailsPresenter from the provider and passes it to the static injectPresenter, which
 * assigns it directly.
 */
package com.ixteto.medex.ui.activity.item_details;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ItemDetailsActivity_MembersInjector implements MembersInjector<ItemDetailsActivity> {
  private final Provider<ItemDetailsPresenter> presenterProvider;

  public ItemDetailsActivity_MembersInjector(Provider<ItemDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemDetailsActivity> create(
      Provider<ItemDetailsPresenter> presenterProvider) {
    return new ItemDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemDetailsActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // only on how that provider was built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemDetailsActivity instance, ItemDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
