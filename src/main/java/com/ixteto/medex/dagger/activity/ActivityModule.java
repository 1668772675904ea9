/*
 * Supplies per-activity objects to ActivityComponent, built around the one ParentActivity passed
 * in. None of the provider methods is scoped, so each injection point calls its method again.
 * Utility classes and CompositeDisposable are therefore new instances every time. The activity,
 * its Context, its Intent and its FragmentManager always refer to the same activity. Each listener
 * binding returns that same activity cast to the requested interface. The cast is evaluated only
 * when something asks for that listener, so an activity pays nothing for listeners it never
 * requests.
 */
package com.ixteto.medex.dagger.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.ui.activity.about.AboutListener;
import com.ixteto.medex.ui.activity.activation.ActivationListener;
import com.ixteto.medex.ui.activity.add_item.AddItemListener;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordListener;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalListener;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsListener;
import com.ixteto.medex.ui.activity.login.LoginListener;
import com.ixteto.medex.ui.activity.notification.NotificationListener;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsListener;
import com.ixteto.medex.ui.activity.profile.ProfileListener;
import com.ixteto.medex.ui.activity.registration.UserRegistrationListener;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordListener;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeListener;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageListener;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsListener;
import com.ixteto.medex.ui.activity.splash.SplashListener;
import com.ixteto.medex.ui.activity.terms.TermsListener;
import com.ixteto.medex.ui.activity.wish_list.WishListActivityListener;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.NetworkUtils;
import com.ixteto.medex.utils.TimeUtils;
import com.ixteto.medex.utils.UiUtils;
import com.ixteto.medex.utils.ValidationUtils;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * Provides activity-level dependencies, including the activity itself cast
 * to the listener interfaces, to the ActivityComponent.
 */

@Module
public class ActivityModule {
    /**
     * Target of every activity-based binding below.
     */
    private final ParentActivity activity;

    public ActivityModule(ParentActivity activity) {

        // The weak reference is read back immediately, while the caller still holds the activity,
        // so the field stores a plain reference to it.
        WeakReference<ParentActivity> mWeakActivity = new WeakReference<>(activity);
        this.activity = mWeakActivity.get();
    }

    @Provides ParentActivity providesParentActivity(){
        return activity;
    }

    /**
     * Same object as providesParentActivity, exposed as Context for classes that only need a
     * Context.
     */
    @Provides Context provideParentActivityContext(){
        return activity;
    }

    @Provides //Pass intent to all children of activity
    Intent provideActivityIntent(){
        // The Intent that started the activity, handed to anything in this scope that reads launch
        // extras.
        return activity.getIntent();
    }

    @Provides // Pass NetworkUtils instance
    NetworkUtils providesNetworkUtils(){
        // A new NetworkUtils bound to this activity for each injection point.
        return new NetworkUtils(activity);
    }

    @Provides // Pass Ui Utils instance
    UiUtils providesUiUtils(){
        return new UiUtils(activity);
    }

    @Provides // Pass ValidationUtils instance
    ValidationUtils providesValidationUtils(){
        // The only utility here built without the activity.
        return new ValidationUtils();
    }

    @Provides // Pass LanguageUtils instance
    LanguageUtils providesPreferencesUtils(){
        // A separate LanguageUtils from the one ParentActivity keeps in its own field.
        return new LanguageUtils(activity);
    }

    @Provides // Pass TimeUtils instance
    TimeUtils providesTimeUtils(){
        return new TimeUtils();
    }

    // Listeners
    @Provides SplashListener providesSplashListener(){
        return (SplashListener) activity;
    }

    @Provides SelectLanguageListener providesSelectLanguageListener(){
        return (SelectLanguageListener) activity;
    }

    @Provides UserRegistrationListener providesUserRegListenerListener(){
        return (UserRegistrationListener) activity;
    }

    @Provides LoginListener providesLoginListener(){
        return (LoginListener) activity;
    }

    @Provides ForgotPasswordListener providesForgotPasswordListener(){
        return (ForgotPasswordListener) activity;
    }

    @Provides ActivationListener providesActivationListener(){
        return (ActivationListener) activity;
    }

    @Provides ResetPasswordListener providesResetPasswordListener(){
        return (ResetPasswordListener) activity;
    }

    @Provides AboutListener providesAboutListener(){
        return (AboutListener) activity;
    }

    @Provides NotificationListener providesNotificationListener(){
        return (NotificationListener) activity;
    }

    @Provides HomeInternalListener providesHomeInternalListener(){
        return (HomeInternalListener) activity;
    }

    @Provides WishListActivityListener providesWishListListener(){
        return (WishListActivityListener) activity;
    }

    @Provides ServiceDetailsListener providesServiceDetailsListener(){
        return (ServiceDetailsListener) activity;
    }

    @Provides ItemDetailsListener providesItemDetailsListener(){
        return (ItemDetailsListener) activity;
    }

    @Provides OrderDetailsListener providesOrderDetailsListener(){
        return (OrderDetailsListener) activity;
    }

    @Provides ProfileListener providesProfileListener(){
        return (ProfileListener) activity;
    }

    @Provides SelectAccountTypeListener providesSelectAccountTypeListener(){
        return (SelectAccountTypeListener) activity;
    }

    @Provides AddItemListener providesAddItemListener(){
        return (AddItemListener) activity;
    }

    @Provides TermsListener providesTermsListener(){
        return (TermsListener) activity;
    }

    @Provides FragmentManager provideFragmentManager(){
        // Uses the support (androidx) manager, matching the FragmentManager type injected into
        // fragments.
        return activity.getSupportFragmentManager();
    }

    @Provides CompositeDisposable providesCompositeDisposable(){
        // A fresh container per request, so two classes injected with it never share or clear each
        // other's subscriptions.
        return new CompositeDisposable();
    }

}
