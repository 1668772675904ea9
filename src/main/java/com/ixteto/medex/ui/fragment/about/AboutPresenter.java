/*
 * Loads the about content and turns failures into user messages. onResume shows the loading dialog
 * and asks HomeRepo for the content. On either outcome the callback hides the dialog first, then
 * delivers the model or an error text to the listener. handleError maps HTTP errors to the
 * server's message and I/O problems to a network message. The show and hide methods are what the
 * fragment delegates back to, using the injected Utils toasts and dialog.
 */
package com.ixteto.medex.ui.fragment.about;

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
    /**
     * Set by field injection after the constructor has run, so utils is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    Utils utils;

    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    private int page;

    @Inject
    AboutPresenter(AboutListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {

    }

    public void onResume(String language) {
        getAboutData(language);
    }

    private void getAboutData(String language) {
        listener.showProgressDialog();
        // The request language comes from the device's default locale. Both callbacks hide the
        // dialog before anything else, so it is dismissed whichever way the call ends.
        homeRepo.getAboutContent(Locale.getDefault().getLanguage(), new ResponseListener<AboutModel>() {
            @Override
            public void onSuccess(AboutModel model) {
                listener.hideProgressDialog();
                listener.setAboutContent(model);

            }

            @Override
            public void onFailure(Throwable t) {
                listener.hideProgressDialog();
                handleError(t);
            }

        });


    }

    void handleError(Throwable t) {
        t.printStackTrace();
        String errorMessage;
        if (t instanceof HttpException) {
            errorMessage = getHttpErrorMessage((HttpException) t);
        } else if (t instanceof IOException) {
            errorMessage = "Network Error";
        } else if (t instanceof NetworkErrorException) {
            errorMessage = "Network Error";
        } else {
            errorMessage = "Server Error";
        }
        listener.showWarningMessage(errorMessage);
    }

    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        ErrorAPIResponse apiError;
        String message = "Server Error";
        try {
            // Reads the error body as a JSON ErrorAPIResponse. A missing body, unparsable JSON or
            // any other exception leaves the default "Server Error" in place.
            apiError = gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class);
            message = apiError.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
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
