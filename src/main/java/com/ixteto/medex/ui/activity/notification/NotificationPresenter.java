/*
 * Reports a notification as seen and turns the result into view calls. onCreate shows progress and
 * calls HomeRepo.getSeenNotifications with the device language and the id. On success it hides
 * progress and the loading bar and passes on the response's data list; on failure it hides
 * progress and maps the error to a warning. The dialog and toast helpers use utils, which Dagger
 * sets after the constructor runs, so they need injection to be complete.
 */
package com.ixteto.medex.ui.activity.notification;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class NotificationPresenter {

    private NotificationListener listener;
    private HomeRepo homeRepo;
    @Inject
    Utils utils;

    @Inject
    NotificationPresenter(NotificationListener notificationListener, HomeRepo homeRepo1) {
        listener = notificationListener;
        homeRepo = homeRepo1;
    }

    void onCreate(int id) {
        listener.showProgressDialog();
        // An ISO language code from the default Locale, such as "en".
        String lang = Locale.getDefault().getLanguage();
        homeRepo.getSeenNotifications(lang, id, new ResponseListener<NotifiResponse>() {
            @Override
            public void onSuccess(NotifiResponse data) {
                Log.e("das", "HAHAHAHA");
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                listener.setData(data.getData());
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });

    }


    void hideProgressDialog() {
        // Hides the dialog only when it is showing. hide keeps the dialog, so the same one can be
        // shown again.
        if (utils.uiUtils.getLoadingProgressDialog().isShowing()) {
            utils.uiUtils.getLoadingProgressDialog().hide();
        }
    }


    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        // An HttpException shows the server's own message, an IOException shows "Network Error",
        // and a NetworkErrorException shows nothing. Every other throwable shows "Server Error".
        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (!(throwable instanceof NetworkErrorException)) {
            listener.showWarningMessage("Server Error");
        }
    }


    private String getHttpErrorMessage(HttpException throwable) {
        Gson gson = new Gson();
        ErrorAPIResponse errorAPIResponse;
        try {
            // The error body is parsed from JSON into ErrorAPIResponse. Any exception here, such
            // as a missing body or malformed JSON, is caught, and the method falls back to "Server
            // Error".
            errorAPIResponse = gson.fromJson(throwable.response().errorBody().string(), ErrorAPIResponse.class);
            return errorAPIResponse.getMessage();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "Server Error";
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
}
