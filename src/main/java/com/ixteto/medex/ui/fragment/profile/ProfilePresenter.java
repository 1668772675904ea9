/*
 * Drives the profile screen through ProfileListener. onResume hands the stored current user to the
 * view. updateProfile checks the name, then the email, and only when both pass sends all six
 * fields. A success pushes the returned user back to the view with a toast; a failure is turned
 * into warning text by handleError. The show and hide methods turn the view's message callbacks
 * into toasts and a loading dialog through the injected Utils.
 */
package com.ixteto.medex.ui.fragment.profile;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Shows the stored user and saves the edited profile through AuthenticationRepo, which stores the
 * returned user with the current access token.
 */
public class ProfilePresenter {
    /**
     * Filled after construction by ProfilePresenter_MembersInjector.injectUtils; every validation,
     * message and dialog path reads it.
     */
    @Inject
    Utils utils;
    private ProfileListener listener;
    private AuthenticationRepo authenticationRepo;
    private PreferencesStore preferencesStore;

    @Inject
    ProfilePresenter(ProfileListener listener, AuthenticationRepo authenticationRepo, PreferencesStore preferencesStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.preferencesStore = preferencesStore;
    }

    void onResume() {
        listener.setData(preferencesStore.getCurrentUser());
    }

    /**
     * Only the name and email are required; a delivery account may leave the pharmacy fields empty.
     */
    void updateProfile(String pharmacyName, String address, String contactNumber, String name, String phone, String email) {
        // Checks run in the order name code 1, name code 2, email code 1, email code 2. The first
        // match shows its warning and stops, so only one problem is reported, and any other code
        // counts as a pass.
        if (utils.validationUtils.isValidUsername(name) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.fill_fields));
        } else if (utils.validationUtils.isValidUsername(name) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_username));
        } else if (utils.validationUtils.isValidEmail(email) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_email));
        } else if (utils.validationUtils.isValidEmail(email) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_email));
        } else {
            updateProfileAPI(pharmacyName, address, contactNumber, name, phone, email);
        }
    }

    /**
     * The repo's parameter names are stale; its arguments go out as locale, pharmacy_name, address,
     * contact_number, name, phone, email, the Authorization header and the image (none here).
     */
    private void updateProfileAPI(String pharmacyName, String address, String contactNumber, String name, String phone, String email) {
        // Shown before the request; both callbacks hide it first, so it closes on success and on
        // failure alike.
        listener.showProgressDialog();
        // The header value is "Bearer " plus the stored token, so token abc gives "Bearer abc"; a
        // stored current user with a token is needed at this point.
        authenticationRepo.updateProfile(utils.GetConx().getString(R.string.lang), pharmacyName, address, contactNumber,
                name, phone, email, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), null,
                new ResponseListener<UserModel>() {
                    @Override
                    public void onSuccess(UserModel user) {
                        listener.hideProgressDialog();
                        listener.showSuccessMessage(utils.GetConx().getString(R.string.updated_successfully));
                        // The view is refilled from the user the server returned, not from what
                        // was typed, and then told that the update finished.
                        listener.setData(user);
                        listener.profileUpdated();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        listener.hideProgressDialog();
                        handleError(throwable);
                    }
                });
    }

    /**
     * Type checks are tried in order and the first match wins. A SocketTimeoutException is an
     * IOException and shows "Network Error", a MessageException shows its own text, and any
     * unmatched type shows "Server Error".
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

    /**
     * Reads the HTTP error body as ErrorAPIResponse JSON and returns its message; any exception
     * while reading or parsing, such as a missing body, falls back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    void showSuccessMessage(String message) {
        // Success and warning toasts differ only in the first argument passed to getToast.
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
