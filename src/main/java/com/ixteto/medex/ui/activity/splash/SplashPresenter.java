/*
 * Decides, after a two-second delay, where the app goes from the splash screen. It goes home when
 * PreferencesStore holds a current user, to login when only a language is saved in LanguageUtils,
 * and to welcome otherwise. The choice is reported through SplashListener.
 */
package com.ixteto.medex.ui.activity.splash;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.Utils;

import javax.inject.Inject;

public class SplashPresenter extends AppCompatActivity {
    /**
     * Field-injected after the constructor runs, so it is null inside the constructor and usable
     * only from onCreate on.
     */
    @Inject
    Utils utils;
    private SplashListener listener;
    private PreferencesStore preferencesStore;
    private LanguageUtils languageUtils;

    @Inject
    SplashPresenter(SplashListener listener, PreferencesStore preferencesStore, LanguageUtils languageUtils) {
        this.listener = listener;
        this.preferencesStore = preferencesStore;
        this.languageUtils = languageUtils;
    }

    void onCreate() {
        // The delay is 2000 milliseconds; the routing check runs only when the timer fires, not
        // when onCreate is called.
        utils.timeUtils.startTimer(() -> {
            if (preferencesStore.getCurrentUser() != null) {
                // Writes "lang" back with its own current value before startHome, which then
                // normalizes it to "en" or "ar".
                languageUtils.saveOrUpdateString("lang",languageUtils.getString("lang"));
                listener.startHome();
            } else {
                Log.d("Nadim","Lang: "+ languageUtils.getString("lang"));
                // Both null and empty count as no language chosen. For example, "" leads to
                // welcome and "ar" leads to login.
                if (languageUtils.getString("lang")!=null&&(!languageUtils.getString("lang").isEmpty())){
                    listener.startLogin();
                }else {
                    listener.startWelcome();

                }

            }
        }, 2000L);
    }
}
