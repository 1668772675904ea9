/*
 * Loads the about content through HomeRepo in the default locale's language. A loading dialog
 * shows while the request runs, and the result or a warning message then goes to the
 * AboutListener. Failures are sorted by exception type: an HTTP error takes its message from the
 * JSON error body, IOException or NetworkErrorException becomes "Network Error", and anything else
 * becomes "Server Error". The toast and dialog helpers at the end are what the listener's methods
 * call back into.
 */
package com.ixteto.medex.ui.activity.about;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.about.AboutModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AboutPresenter {

    private AboutListener listener;
    private PreferencesStore preferenceStore;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    Utils utils;
    private HomeRepo homeRepo;

    @Inject
    AboutPresenter(AboutListener homeListener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = homeListener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    public void onResume() {
        getAboutData();
    }

    private void getAboutData() {
        listener.showProgressDialog();
        // getLanguage gives only the language code, for example "en" for an English locale, with
        // no country part.
        homeRepo.getAboutContent(Locale.getDefault().getLanguage(), new ResponseListener<AboutModel>() {
            @Override
            public void onSuccess(AboutModel model) {
                // Both callbacks hide the dialog first, so it does not stay up after the request
                // ends either way.
                listener.hideProgressDialog();
                listener.setAboutContent(model);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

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

    private String getHttpErrorMessage(HttpException e) {
        String errorMessage = "";
        Gson gson = new Gson();
        try {
            // Reading the body through string consumes it. Any exception while reading or parsing,
            // including a null parse result that makes getMessage throw, becomes "Server Error"
            // below.
            ErrorAPIResponse response = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            errorMessage = response.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
            errorMessage = "Server Error";
        }
        return errorMessage;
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
}
