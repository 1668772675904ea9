/*
 * Delivers ForgotPasswordListener by delegating to ActivityModule. get() and
 * proxyProvidesForgotPasswordListener both throw NullPointerException if the module returns null.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesForgotPasswordListenerFactory implements Factory<ForgotPasswordListener> {
    private final ActivityModule module;
    public ActivityModule_ProvidesForgotPasswordListenerFactory(ActivityModule module) {
        this.module = module;
    }
    @Override
    public ForgotPasswordListener get() {
        // Nothing is memoised; each request casts the activity afresh and throws
        // ClassCastException if it lacks ForgotPasswordListener.
        return Preconditions.checkNotNull(module.providesForgotPasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static ActivityModule_ProvidesForgotPasswordListenerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesForgotPasswordListenerFactory(module);
    }
    public static ForgotPasswordListener proxyProvidesForgotPasswordListener(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.providesForgotPasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
