/*
 * Fills ServicesFragment's two @Inject fields from providers. injectMembers takes one value from
 * each Provider and writes presenter first, then servicesAdapter, straight into the fields. That
 * direct write is why those fields cannot be private. The static inject methods set one field from
 * a value the caller already has, with no provider involved.
 */
package com.ixteto.medex.ui.fragment.services;

import com.ixteto.medex.ui.adapter.ServicesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<ServicesPresenter> presenterProvider;

  private final Provider<ServicesAdapter> servicesAdapterProvider;

  public ServicesFragment_MembersInjector(Provider<ServicesPresenter> presenterProvider,
      Provider<ServicesAdapter> servicesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.servicesAdapterProvider = servicesAdapterProvider;
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<ServicesPresenter> presenterProvider,
      Provider<ServicesAdapter> servicesAdapterProvider) {
    return new ServicesFragment_MembersInjector(presenterProvider, servicesAdapterProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // Each call asks its provider anew. Whether it returns a shared or a fresh object depends on
    // the binding behind it, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectServicesAdapter(instance, servicesAdapterProvider.get());
  }

  public static void injectPresenter(ServicesFragment instance, ServicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectServicesAdapter(ServicesFragment instance,
      ServicesAdapter servicesAdapter) {
    instance.servicesAdapter = servicesAdapter;
  }
}
