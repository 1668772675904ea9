/*
 * Supplies WishListListener by calling FragmentModule.providWishListListener, which casts the
 * module's fragment. Each get() repeats the cast. A fragment that does not implement
 * WishListListener throws ClassCastException before this null check runs.
 */
package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.wish_list.WishListListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidWishListListenerFactory implements Factory<WishListListener> {
  private final FragmentModule module;

  public FragmentModule_ProvidWishListListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public WishListListener get() {
    // A null fragment passes the cast, because casting null is allowed, and is then rejected here
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.providWishListListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvidWishListListenerFactory create(FragmentModule module) {
    return new FragmentModule_ProvidWishListListenerFactory(module);
  }

  public static WishListListener proxyProvidWishListListener(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.providWishListListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
