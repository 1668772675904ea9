/*
 * Assigns the utils field of an existing order-details presenter. The value comes either from the
 * stored provider via injectMembers or from the caller via the static injectUtils, which the
 * presenter factory also calls after construction.
 */
package com.ixteto.medex.ui.activity.order_details;

import com.ixteto.medex.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresenter_MembersInjector
    implements MembersInjector<OrderDetailsPresenter> {
  private final Provider<Utils> utilsProvider;

  public OrderDetailsPresenter_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<OrderDetailsPresenter> create(Provider<Utils> utilsProvider) {
    return new OrderDetailsPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(OrderDetailsPresenter instance, Utils utils) {
    // Writes the field directly, so the presenter's utils field must stay visible to this package.
    instance.utils = utils;
  }
}
