/*
 * Dagger factory for ContactInfoMapper. get() pulls a StringUtils from the provider on every call
 * and returns a new mapper each time, so any sharing is decided by the provider. The static create
 * and newContactInfoMapper methods build the factory or the mapper directly.
 */
package com.ixteto.medex.api.model.contact;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInfoMapper_Factory implements Factory<ContactInfoMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public ContactInfoMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public ContactInfoMapper get() {
    return new ContactInfoMapper(stringUtilsProvider.get());
  }

  public static ContactInfoMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new ContactInfoMapper_Factory(stringUtilsProvider);
  }

  public static ContactInfoMapper newContactInfoMapper(StringUtils stringUtils) {
    return new ContactInfoMapper(stringUtils);
  }
}
