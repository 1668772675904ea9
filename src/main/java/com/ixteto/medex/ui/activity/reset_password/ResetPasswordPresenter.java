/*
 * Validates a new password and sends the reset request. resetPassword checks the input in a fixed
 * order and only calls resetPasswordAPI when every check passes. That method shows progress, calls
 * the repository, and on reply hides progress and either shows a success message and goes home or
 * routes the error through handleError. The listener and repository arrive through the
 * constructor, but utils is assigned after construction, so no code that needs utils may run in
 * the constructor.
 */
package com.ixteto.medex.ui.activity.reset_password;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ResetPasswordPresenter {

    private ResetPasswordListener listener;
    private AuthenticationRepo authenticationRepo;
    private PreferencesStore preferenceStore;

    @Inject
    Utils utils;

    @Inject
    ResetPasswordPresenter(ResetPasswordListener listener, AuthenticationRepo authenticationRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        listener.setupViews();
    }

    void resetPassword(String email, String code, String password, String confirmPassword) {
        // isValidPassword: 1 = empty, 2 = invalid
        if (utils.validationUtils.isValidPassword(password) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_password));
        } else if (utils.validationUtils.isValidPassword(password) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_password));
        } else if (!password.equals(confirmPassword)) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.passwords_dont_match));
        } else {
            resetPasswordAPI(email, code, password);
        }
    }

    void resetPasswordAPI(String email, String code, String password) {
        // Progress is shown before the request starts, and both callbacks hide it before doing
        // anything else.
        listener.showProgressDialog();
        // The language code is taken from the string resource and sent with the request.
        authenticationRepo.resetPassword(utils.GetConx().getString(R.string.lang), email, code, password, new ResponseListener<UserModel>() {
            @Override
            public void onSuccess(UserModel model) {
                listener.hideProgressDialog();

                // English gets the fixed English text; any other stored language gets the
                // fixed Arabic text.
                if (preferenceStore.getLanguage().equals("en")) {
                    listener.showSuccessMessage("Password has been reset successfully");
                } else {
                    listener.showSuccessMessage("تم تغيير كلمة المرور بنجاح");
                }
                // Runs after the success toast, so the toast is shown while home opens.
                listener.startHome();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void showSuccessMessage(String success) {
        // Type 1 is used for success and type 2 for warnings.
        utils.uiUtils.getToast(1, success).show();
    }

    void showWarningMessage(String msg) {
        utils.uiUtils.getToast(2, msg).show();
    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * HttpException is tested first, so server replies with an error status use the parsed body.
     * IOException and NetworkErrorException both map to "Network Error", and anything else maps to
     * "Server Error".
     */
    void handleError(Throwable throwable) {
        throwable.printStackTrace();

        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (throwable instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Reads the error body as JSON into ErrorAPIResponse and returns its message. A missing body,
     * unreadable JSON or a null result all throw inside the try and fall back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        try {
            ErrorAPIResponse error = gson.fromJson(
                    exception.response().errorBody().string(),
                    ErrorAPIResponse.class
            );

            return error.getMessage();
        } catch (Exception e1) {
            e1.printStackTrace();
            return "Server Error";
        }
    }
}
