/*
 * Fills NewsFragment's two injected fields, presenter and servicesAdapter, from providers.
 * injectMembers takes one instance from each provider and assigns it directly to the field. This
 * works only because those fields are package-visible and not private.
 */
package com.ixteto.medex.ui.fragment.news;

import com.ixteto.medex.ui.adapter.ServicesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<ServicesAdapter> servicesAdapterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> presenterProvider,
      Provider<ServicesAdapter> servicesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.servicesAdapterProvider = servicesAdapterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> presenterProvider,
      Provider<ServicesAdapter> servicesAdapterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider, servicesAdapterProvider);
  }

  /**
   * Sets presenter first and then servicesAdapter, taking a fresh get() from each provider on
   * every injection.
   */
  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectServicesAdapter(instance, servicesAdapterProvider.get());
  }

  public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectServicesAdapter(NewsFragment instance, ServicesAdapter servicesAdapter) {
    instance.servicesAdapter = servicesAdapter;
  }
}
