/*
 * Makes the ActivityModule's WishListActivityListener binding available to Dagger, asking the
 * module for it on every get instead of keeping a copy.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.wish_list.WishListActivityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for WishListActivityListener, which is the activity cast to that interface.
 */
public final class ActivityModule_ProvidesWishListListenerFactory implements Factory<WishListActivityListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesWishListListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public WishListActivityListener get() {
        // Returns the module's value as it is once checkNotNull confirms it is not null; otherwise
        // it throws NullPointerException with the message given here.
        return Preconditions.checkNotNull(module.providesWishListListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesWishListListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesWishListListenerFactory(module);
    }
    /**
     * Does the same for a caller that holds a module but no factory.
     */
    public static WishListActivityListener proxyProvidesWishListListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesWishListListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
