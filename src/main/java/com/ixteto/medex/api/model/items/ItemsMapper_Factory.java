/*
 * Supplies ItemsMapper instances for dependency injection: get() asks the StringUtils provider for
 * a value on every call and builds a fresh mapper from it, while the static helpers either wrap a
 * provider or build a mapper directly from a given StringUtils.
 */
package com.ixteto.medex.api.model.items;

import com.ixteto.medex.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsMapper_Factory implements Factory<ItemsMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  public ItemsMapper_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public ItemsMapper get() {
    return new ItemsMapper(stringUtilsProvider.get());
  }

  public static ItemsMapper_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new ItemsMapper_Factory(stringUtilsProvider);
  }

  public static ItemsMapper newItemsMapper(StringUtils stringUtils) {
    return new ItemsMapper(stringUtils);
  }
}
