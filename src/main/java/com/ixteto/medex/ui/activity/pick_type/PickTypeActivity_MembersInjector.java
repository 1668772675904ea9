/*
 * Fills the adapter field of PickTypeActivity with a UnitsAdapter. The adapter is taken from the
 * stored provider in injectMembers, or passed straight to the static injectAdapter.
 */
package com.ixteto.medex.ui.activity.pick_type;

import com.ixteto.medex.ui.adapter.UnitsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTypeActivity_MembersInjector implements MembersInjector<PickTypeActivity> {
  private final Provider<UnitsAdapter> adapterProvider;

  public PickTypeActivity_MembersInjector(Provider<UnitsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PickTypeActivity> create(Provider<UnitsAdapter> adapterProvider) {
    return new PickTypeActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PickTypeActivity instance) {
    // get() is called again on every injection, so whether activities share one adapter depends on
    // the provider's scope.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PickTypeActivity instance, UnitsAdapter adapter) {
    instance.adapter = adapter;
  }
}
