/*
 * Fills ContactFragment's presenter field from a Provider of ContactPresenter. Each injectMembers
 * call takes one presenter from the provider and hands it to the static injectPresenter, which
 * does the field assignment.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ContactPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactFragment instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
