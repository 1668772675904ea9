/*
 * Loads paged ServiceModel lists from HomeRepo and drives the listener's progress dialog, messages
 * and data. onCreate asks for page 1, and loadNextPage asks for the next page while it is below
 * the stored last page. Each request shows the progress dialog; its response hides the dialog and
 * then either passes the list to setData or turns the error into a warning. The page field holds
 * the last requested page and is rolled back when that request fails. utils is field-injected, and
 * getServices logs through it, so injection must come before onCreate.
 */
package com.ixteto.medex.ui.fragment.services;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ServicesPresenter {

    private ServicesListener listener;
    private HomeRepo homeRepo;
    @Inject
    Utils utils;
    private PreferencesStore preferenceStore;
    private int page;

    @Inject
    ServicesPresenter(ServicesListener listener,
                      HomeRepo homeRepo,
                      PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate(String selectedLanguage) {
        getServices(1, selectedLanguage);
    }

    void onResume() {
    }

    /**
     * The page is stored before the call so that onFailure can tell whether a later request has
     * moved it since. The language sent to the repo is the default Locale's language code.
     */
    private void getServices(final int page, String selectedLanguage) {
        Log.d("LangStuff", "Language: " + utils.GetConx().getString(R.string.lang));
        ServicesPresenter.this.page = page;
        listener.showProgressDialog();
        homeRepo.getServices(Locale.getDefault().getLanguage(), page, new ResponseListener<List<ServiceModel>>() {
            @Override
            public void onSuccess(List<ServiceModel> body) {
                listener.hideProgressDialog();
                Log.d("Robin", "Services: " + body.size());

                listener.setData(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                // Rollback happens only if no newer request replaced the page. If page 3 fails
                // while page is still 3, page becomes 2 and the next loadNextPage asks for 3
                // again. If page 4 was already requested, page stays 4.
                if (ServicesPresenter.this.page == page) {
                    ServicesPresenter.this.page = page - 1;
                }
                handleError(throwable);
            }
        });
    }

    /**
     * With a last page of 5 and page 2, this requests page 3. With page already at 5, nothing is
     * requested.
     */
    void loadNextPage(String selectedLanguage) {
        //fetch out last page from preferenceStore
        int currentLastPage = getServicesLastPage();
        int internalPage = page;
        //Load next page if there is one
        if (currentLastPage > internalPage) {
            //Load next page
            internalPage = internalPage + 1;
            page = internalPage;
            getServices(internalPage, selectedLanguage);
        }
    }

    /**
     * HttpException shows the server's own message. IOException and NetworkErrorException both
     * show "Network Error", and anything else shows "Server Error".
     */
    void handleError(Throwable t) {
        t.printStackTrace();
        if (t instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) t));
        } else if (t instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (t instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else
            listener.showWarningMessage("Server Error");
    }

    /**
     * Parses the error body as ErrorAPIResponse JSON and returns whatever getMessage gives. A
     * missing body, an unreadable stream or bad JSON throws inside the try, and the method falls
     * back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException t) {
        Gson gson = new Gson();
        String errorMessageLocal = "Server Error";
        try {
            ErrorAPIResponse error = gson.fromJson(t.response().errorBody().string(), ErrorAPIResponse.class);
            return error.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMessageLocal;
    }

    /**
     * Success toasts use type code 1 of uiUtils.getToast, and warnings use code 2.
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

    /**
     * The last page number is read from the store's getAdsLastPage value.
     */
    private int getServicesLastPage() {
        return preferenceStore.getAdsLastPage();
    }

    @SuppressWarnings("unused")
    private int getFavoriteAdsLastPage() {
        return preferenceStore.getFavoriteAdsLastPage();
    }
}
