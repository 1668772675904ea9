/*
 * Fills the presenter and medicines adapter fields of a DeliveryOrderDetailsActivity from two
 * Providers. The constructor or create keeps both providers, and injectMembers asks each for a
 * value and assigns it to the activity, presenter first. The static inject methods do one
 * assignment each with a value already in hand.
 */
package com.ixteto.medex.ui.activity.order_details;

import com.ixteto.medex.ui.adapter.MedicinesAdapterDeliveryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrderDetailsActivity_MembersInjector implements MembersInjector<DeliveryOrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<MedicinesAdapterDeliveryActivity> medicinesAdapterProvider;

  public DeliveryOrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<MedicinesAdapterDeliveryActivity> medicinesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.medicinesAdapterProvider = medicinesAdapterProvider;
  }

  public static MembersInjector<DeliveryOrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<MedicinesAdapterDeliveryActivity> medicinesAdapterProvider) {
    return new DeliveryOrderDetailsActivity_MembersInjector(presenterProvider, medicinesAdapterProvider);
  }

  @Override
  public void injectMembers(DeliveryOrderDetailsActivity instance) {
    // A new get() is taken from each provider on every call, so any sharing between activities
    // comes from the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectMedicinesAdapter(instance, medicinesAdapterProvider.get());
  }

  public static void injectPresenter(DeliveryOrderDetailsActivity instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMedicinesAdapter(DeliveryOrderDetailsActivity instance,
      MedicinesAdapterDeliveryActivity medicinesAdapter) {
    instance.medicinesAdapter = medicinesAdapter;
  }
}
