/*
 * Fills the presenter and medicines adapter fields of a DeliveryCollectingOrderDetailsActivity
 * from two Providers. The constructor or create keeps both providers. injectMembers then asks each
 * one for a value and writes it straight into the activity's package-visible fields, presenter
 * first and adapter second. The static inject methods do the same assignment with a value already
 * in hand.
 */
package com.ixteto.medex.ui.activity.order_details;

import com.ixteto.medex.ui.adapter.MedicinesAdapterDeliveryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryCollectingOrderDetailsActivity_MembersInjector implements MembersInjector<DeliveryCollectingOrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<MedicinesAdapterDeliveryActivity> medicinesAdapterProvider;

  public DeliveryCollectingOrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<MedicinesAdapterDeliveryActivity> medicinesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.medicinesAdapterProvider = medicinesAdapterProvider;
  }

  public static MembersInjector<DeliveryCollectingOrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<MedicinesAdapterDeliveryActivity> medicinesAdapterProvider) {
    return new DeliveryCollectingOrderDetailsActivity_MembersInjector(presenterProvider, medicinesAdapterProvider);
  }

  @Override
  public void injectMembers(DeliveryCollectingOrderDetailsActivity instance) {
    // Each injectMembers call takes a new get() from each provider. Whether two activities end up
    // sharing a presenter therefore depends on the provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectMedicinesAdapter(instance, medicinesAdapterProvider.get());
  }

  public static void injectPresenter(DeliveryCollectingOrderDetailsActivity instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMedicinesAdapter(DeliveryCollectingOrderDetailsActivity instance,
      MedicinesAdapterDeliveryActivity medicinesAdapter) {
    instance.medicinesAdapter = medicinesAdapter;
  }
}
