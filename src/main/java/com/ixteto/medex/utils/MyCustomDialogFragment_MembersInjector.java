/*
 * Sets the PreferencesUtils field of a MyCustomDialogFragment from a Dagger provider. create wraps
 * a provider in an injector. injectMembers fetches a value from the provider and assigns it
 * through the static injectPreferencesUtils, which can also be called directly with a ready
 * instance.
 */
package com.ixteto.medex.utils;

import com.ixteto.medex.api.utils.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCustomDialogFragment_MembersInjector implements MembersInjector<MyCustomDialogFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public MyCustomDialogFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<MyCustomDialogFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MyCustomDialogFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(MyCustomDialogFragment instance) {
    // Calls get() on each injection, so the provider's scope decides whether fragments share one
    // PreferencesUtils.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(MyCustomDialogFragment instance,
      PreferencesUtils preferencesUtils) {
    // Writes the field directly, which works only because the field is package-private and in the
    // same package.
    instance.preferencesUtils = preferencesUtils;
  }
}
