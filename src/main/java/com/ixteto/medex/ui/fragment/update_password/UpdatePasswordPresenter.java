/*
 * Checks the three entered passwords in order, then asks HomeRepo to change the password, with a
 * progress dialog shown while the request runs. Every outcome goes back through
 * UpdatePasswordListener: a warning for a failed check or an error, and on success a message
 * followed by clearFields. utils is set by field injection after the constructor returns, so the
 * constructor cannot use it.
 */
package com.ixteto.medex.ui.fragment.update_password;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Checks the old, new and repeated password and changes it through HomeRepo, which stores the
 * returned user.
 */
public class UpdatePasswordPresenter {
    @Inject
    Utils utils;
    private UpdatePasswordListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferencesStore;

    @Inject
    UpdatePasswordPresenter(UpdatePasswordListener listener, HomeRepo homeRepo, PreferencesStore preferencesStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferencesStore = preferencesStore;
    }

    /**
     * isValidPassword: 1 = empty, 2 = invalid.
     */
    void updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        // Only the first failing check is reported. The old password is checked only for being
        // empty, while the new one is also checked for format; an empty old password shows
        // enter_password even when the new ones differ.
        if (utils.validationUtils.isValidPassword(oldPassword) == 1 || utils.validationUtils.isValidPassword(newPassword) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_password));
        } else if (utils.validationUtils.isValidPassword(newPassword) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_password));
        } else if (!newPassword.equals(confirmPassword)) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.passwords_dont_match));
        } else {
            updatePasswordAPI(oldPassword, newPassword);
        }
    }

    /**
     * The repo's parameter names are stale; its arguments go out as old_password and new_password.
     */
    private void updatePasswordAPI(String oldPassword, String newPassword) {
        // Shown before the request. Both callbacks hide it first, so it closes on success and on
        // failure.
        listener.showProgressDialog();
        homeRepo.updatePassword(utils.GetConx().getString(R.string.lang), oldPassword, newPassword, new ResponseListener<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                listener.hideProgressDialog();
                listener.showSuccessMessage(utils.GetConx().getString(R.string.updated_successfully));
                listener.clearFields();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    /**
     * Maps a failure to a warning: the server's JSON message for HTTP errors, "Network Error" for
     * IO or network exceptions, the exception's own text for MessageException, and "Server Error"
     * for anything else.
     */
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

    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        // Any failure here falls back to "Server Error", including a missing error body, JSON that
        // does not parse, or fromJson returning null.
        try {
            return gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * Shows a toast built by uiUtils with kind 1; the warning variant below passes 2.
     */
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
}
