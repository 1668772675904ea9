/*
 * Loads notifications for the device language and reports the outcome to the listener. getItems
 * shows the loading bar and calls the home repository. On either result it hides the dialog and
 * the bar, then passes the data on or turns the error into a warning message. The toast and dialog
 * helpers come from the injected utils field, which is set after construction, so the constructor
 * cannot use them.
 */
package com.ixteto.medex.ui.fragment.notifications;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class NotificationsPresenter {
    @Inject
    Utils utils;
    private NotificationsListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    private AuthenticationRepo authenticationRepo;
    /**
     * Current page, moved forward only by loadNextPage and capped by the stored last page.
     */
    private int page = 1;

    @Inject
    NotificationsPresenter(NotificationsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore, AuthenticationRepo authenticationRepo) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
        this.authenticationRepo = authenticationRepo;
    }

    void onCreate() {
        getItems();
    }

    void onResume() {
        listener.setUserBalance(preferenceStore.getUserBalance());
    }


    private void getItems() {
        listener.showLoadingBar();
        // Only the language code is sent; for example, an English locale gives "en".
        String lang = Locale.getDefault().getLanguage();
        homeRepo.getNotifications(lang, new ResponseListener<NotifiResponse>() {
            @Override
            public void onSuccess(NotifiResponse result) {
                // The progress dialog and the loading bar are hidden on both success and failure.
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                listener.setData(result.getData());
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();

                handleError(e);
            }
        });

    }



    void handleError(Throwable e) {
        e.printStackTrace();
        // HTTP errors show the server's message, I/O failures show a network message, a
        // NetworkErrorException shows nothing, and anything else shows a generic server message.
        if (e instanceof HttpException) {
            String errorMessage = getHttpErrorMessage((HttpException) e);
            listener.showWarningMessage(errorMessage);
        } else if (e instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (!(e instanceof NetworkErrorException)) {
            listener.showWarningMessage("Server Error");
        }
    }

    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        try {
            // Any failure while reading or parsing the error body, including a missing body or a
            // null parse result, is caught and falls through to the generic message.
            ErrorAPIResponse bodyResponse = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            return bodyResponse.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "Server Error";
    }

    void showSuccessMessage(String toString) {
        utils.uiUtils.getToast(1, toString).show();
    }

    void showWarningMessage(String toString) {
        utils.uiUtils.getToast(2, toString).show();
    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        if (utils.uiUtils.getLoadingProgressDialog().isShowing())
            utils.uiUtils.getLoadingProgressDialog().hide();
    }


    void loadNextPage() {
        // For example, with a stored last page of 3, successive calls move page from 1 to 2 to 3
        // and then leave it at 3.
        if (getAdsLastPage() > page) {
            page++;
        }
    }

    private int getAdsLastPage() {
        return preferenceStore.getAdsLastPage();
    }


}
