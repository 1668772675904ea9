/*
 * Sets the presenter and the medicines adapter on an OrderDetailsActivity. injectMembers pulls one
 * value from each provider and hands it to the static setters, which can also be called directly.
 * The fields are assigned from this package, so they must stay non-private on the activity.
 */
package com.ixteto.medex.ui.activity.order_details;

import com.ixteto.medex.ui.adapter.MedicinesAdapterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<MedicinesAdapterActivity> medicinesAdapterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<MedicinesAdapterActivity> medicinesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.medicinesAdapterProvider = medicinesAdapterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<MedicinesAdapterActivity> medicinesAdapterProvider) {
    return new OrderDetailsActivity_MembersInjector(presenterProvider, medicinesAdapterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Each injectMembers call asks the providers again, and the provider's scoping decides whether
    // that gives a new instance or a shared one.
    injectPresenter(instance, presenterProvider.get());
    injectMedicinesAdapter(instance, medicinesAdapterProvider.get());
  }

  public static void injectPresenter(OrderDetailsActivity instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMedicinesAdapter(OrderDetailsActivity instance,
      MedicinesAdapterActivity medicinesAdapter) {
    instance.medicinesAdapter = medicinesAdapter;
  }
}
