/*
 * Runs the server side of the code screen through AuthenticationRepo: activating an account with a
 * pin, resending an activation code, and requesting a new password-reset code by email. Each
 * request shows the loading dialog first and hides it in both callbacks before reporting success
 * or passing the failure to handleError. handleError turns the exception into a single warning
 * message. onCreate must run after injection, because it calls setupViews and then starts the
 * resend countdown that the listener keeps re-arming.
 */
package com.ixteto.medex.ui.activity.activation;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.MessageResponse;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ActivationPresenter {

    private ActivationListener listener;
    private AuthenticationRepo authenticationRepo;
    /**
     * Field-injected after construction, so nothing in the constructor may use it.
     */
    @Inject
    Utils utils;


    @Inject
    ActivationPresenter(ActivationListener listener, AuthenticationRepo authenticationRepo) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
    }

    void onCreate() {
        // setupViews sets the initial countdown label before the first tick replaces it.
        listener.setupViews();
        startResendTimer();
    }

    void startResendTimer() {
        // The activity calls this again from updateResendTimer while its count stays above zero,
        // so the countdown continues only as long as the activity asks.
        utils.timeUtils.startTimer(() -> listener.updateResendTimer(), 1000L);
    }

    void resendCode(String accessToken) {
        listener.showProgressDialog();
        authenticationRepo.resendActivationCode(utils.GetConx().getString(R.string.lang), accessToken, new ResponseListener<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                listener.hideProgressDialog();
                listener.showSuccessMessage(utils.GetConx().getString(R.string.code_sent));
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    /**
     * In forgot-password mode the code is asked for again by email, and the new one replaces it.
     */
    void resendResetCode(String email) {
        listener.showProgressDialog();
        authenticationRepo.forgotPassword(utils.GetConx().getString(R.string.lang), email, new ResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                listener.hideProgressDialog();
                // From here on, the local check in submitClicked compares typed input against this
                // value.
                listener.setCode(code);
                listener.showSuccessMessage(utils.GetConx().getString(R.string.code_sent));
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void pinEntered(String accessToken, String pin) {
        listener.showProgressDialog();
        authenticationRepo.activate(utils.GetConx().getString(R.string.lang), accessToken, pin, new ResponseListener<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                listener.hideProgressDialog();
                // The returned user is not read; success alone opens the home screen.
                listener.startHome();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void showSuccessMessage(String message) {
        utils.uiUtils.getToast(1, message).show();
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

    void handleError(Throwable throwable) {
        throwable.printStackTrace();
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

    private String getHttpErrorMessage(HttpException e) {
        String errorMessage = "";
        Gson gson = new Gson();
        try {
            // Any failure while reading or parsing the error body, or a null parse result that
            // makes getMessage throw, yields "Server Error".
            ErrorAPIResponse response = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            errorMessage = response.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
            errorMessage = "Server Error";
        }
        return errorMessage;
    }
}
