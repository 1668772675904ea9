/*
 * Callbacks SplashPresenter uses to route the app to welcome, home or login; SplashActivity
 * implements them by opening the next screen and finishing.
 */
package com.ixteto.medex.ui.activity.splash;

public interface SplashListener {
    void startWelcome();

    void startHome();

    void startLogin();
}
