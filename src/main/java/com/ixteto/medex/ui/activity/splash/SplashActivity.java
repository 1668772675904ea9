/*
 * Shows the launch screen and hands timing and routing to SplashPresenter. The presenter later
 * calls one of the three start methods, each of which opens the next screen and finishes this one.
 * While the presenter's timer runs, onCreate asks Firebase Dynamic Links whether the launch intent
 * carried a link, and if so stores its "id" query value under the key "ref". It also logs the
 * messaging token read from MyFirebaseMessagingService, and separately logs the Instance ID token
 * once that asynchronous request completes.
 */
package com.ixteto.medex.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.firebase.MyFirebaseMessagingService;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageActivity;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;

public class SplashActivity extends ParentActivity implements SplashListener {

    /**
     * Stays null until component.inject runs in onCreate, so nothing may touch presenter before
     * that call.
     */
    @Inject
    SplashPresenter presenter;

    /**
     * Activity-level component, built from the application component plus an ActivityModule that
     * holds this activity; it is kept in a field so it lives as long as the activity.
     */
    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate() {
        // The language is applied before anything else, so the strings and layout resolved later
        // follow the chosen locale.
        LanguageHelper languageHelper=new LanguageHelper();
        languageHelper.initLanguage(this,true);

        // The component must be built and injected before presenter.onCreate below; otherwise
        // presenter is still null there.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));

        component.inject(this);

        // Starts the presenter's delayed routing, so the link lookup and the token work below run
        // while that timer is pending.
        presenter.onCreate();



        Intent intent = getIntent();
        // Because the listeners are registered with this activity, the Tasks API removes them when
        // the activity stops, so a result that arrives after finish() is dropped.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // Null data means the intent carried no dynamic link, and nothing is
                        // stored in that case.
                        if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                            // getQueryParameter returns null when the link has no "id" parameter.
                            String referral = deepLink.getQueryParameter("id");

                            Log.e("REFERRAL", String.valueOf(referral));


                            // Saves the referral under "ref", overwriting any value stored by an
                            // earlier link.
                            languageUtils.saveOrUpdateString("ref",referral);
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is only logged; the presenter's routing continues
                        // unaffected.
                        Log.w("ERROR", "getDynamicLink:onFailure", e);
                    }
                });

        // Read synchronously and only logged; nothing else in this method uses it.
        String token_1 = MyFirebaseMessagingService.getToken_2(this);

        Log.d("newToken", "Token registered: " + token_1);

        // This listener is not tied to the activity, so it can fire after routing has already
        // finished this screen.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // Returns before reading the result, because getResult on a failed task
                        // throws instead of returning a value.
                        if (!task.isSuccessful()) {
                            Log.w("newToken", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        Log.d("newToken", "Token deprecated: " + token);
                    }
                });

    }


    /**
     * Called when no user is stored and no language is saved. Finishing this activity keeps back
     * navigation from returning to the splash screen.
     */
    @Override
    public void startWelcome() {
        Intent intent = new Intent(this, SelectLanguageActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called when a user is stored. It normalizes "lang" before opening the home screen with the
     * extra "tab" set to "home".
     */
    @Override
    public void startHome() {
        LanguageUtils languageUtils=new LanguageUtils(SplashActivity.this);

        // Only an exact "en" is kept; any other value is rewritten as "ar". For example, "en"
        // stays "en", while "fr" or "" becomes "ar", so "lang" afterwards holds only one of those
        // two values.
        if (languageUtils.getString("lang").equals("en")) {
            languageUtils.saveOrUpdateString("lang", "en");
            // The window's layout direction is changed only on API levels below 21; on 21 and
            // above this block is skipped.
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);

            }
        } else {
            languageUtils.saveOrUpdateString("lang", "ar");
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                getWindow().getDecorView().setTextDirection(View.TEXT_DIRECTION_RTL);


            }
        }




        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab","home");
        startActivity(intent);
        finish();
    }

    @Override
    public void startLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }


    /**
     * Only delegates to the parent; the language is applied in onCreate instead.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
