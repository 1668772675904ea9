/*
 * Lets the Dagger component obtain a ContactListener on demand by delegating to the FragmentModule
 * handed to create.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.contact_us.ContactListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContactListener. The binding is the module's fragment cast to ContactListener.
 */
public final class FragmentModule_ProvideContactListenerFactory implements Factory<ContactListener> {
  /**
   * Set once in the constructor and read only by get.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideContactListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ContactListener get() {
    // Returns the module's value directly; checkNotNull throws NullPointerException with this
    // message when that value is null.
    return Preconditions.checkNotNull(module.provideContactListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideContactListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideContactListenerFactory(module);
  }

  /**
   * The same null check on a module given directly, without building a factory.
   */
  public static ContactListener proxyProvideContactListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideContactListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
