/*
 * Validates the sign-in form and, if it passes, calls AuthenticationRepo.login with the locale
 * string, the credentials and the device token while a progress dialog shows. On success it routes
 * on the user's activation flag, and on failure it turns the exception into one warning text by
 * its type. The listener is the activity, which hands warnings and dialog calls back to
 * showWarningMessage, showProgressDialog and hideProgressDialog here.
 */
package com.ixteto.medex.ui.activity.login;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Checks the typed email and password and signs in; AuthenticationRepo stores the returned user
 * before the screen is told to open the main screen, or the activation screen for an account
 * that is not yet activated.
 */
public class LoginPresenter {
    /**
     * Field-injected, so Dagger sets it after the constructor returns, and it is null inside the
     * constructor.
     */
    @Inject
    Utils utils;
    private LoginListener listener;
    private AuthenticationRepo authenticationRepo;
    private HomeRepo homeRepo;
    private PreferencesStore preferencesStore;

    @Inject
    LoginPresenter(LoginListener listener, AuthenticationRepo authenticationRepo, HomeRepo homeRepo,
                   PreferencesStore preferencesStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.homeRepo = homeRepo;
        this.preferencesStore = preferencesStore;
    }

    /**
     * isValidEmail and isValidPassword: 1 = empty, 2 = invalid.
     */
    void login(String email, String password, String deviceToken) {
        // Checks run in order, and the first failure shows one message and stops. An empty email
        // gives enter_email even if the password is also empty. The request goes out only when
        // both validators return neither 1 nor 2.
        if (utils.validationUtils.isValidEmail(email) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_email));
        } else if (utils.validationUtils.isValidEmail(email) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_email));
        } else if (utils.validationUtils.isValidPassword(password) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_password));
        } else if (utils.validationUtils.isValidPassword(password) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_password));
        } else {
            loginAPI(email, password, deviceToken);
        }
    }

    /**
     * The repo's parameter names are stale: its arguments go out as locale, email, password and
     * device token.
     */
    private void loginAPI(String email, String password, String deviceToken) {
        listener.showProgressDialog();
        authenticationRepo.login(utils.GetConx().getString(R.string.lang), email, password, deviceToken, new ResponseListener<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                listener.hideProgressDialog();
                // Only the exact string "0" opens activation. Any other value, null included,
                // opens the main screen.
                if ("0".equals(user.getActivation())) listener.startActivation(user);
                else listener.startHome();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The dialog is hidden on both paths before any screen change or warning.
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        // HttpException is checked first so that a server error body wins over the generic texts.
        // IOException and NetworkErrorException both show "Network Error", and anything unmatched
        // shows "Server Error".
        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (throwable instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else if (throwable instanceof MessageException) {
            listener.showWarningMessage(throwable.getMessage());
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        try {
            // A null error body, an empty body (for which Gson returns null) or malformed JSON all
            // land in the catch and give "Server Error".
            return gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    void showWarningMessage(String message) {
        utils.uiUtils.getToast(2, message).show();
    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }
}
