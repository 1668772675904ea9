/*
 * Loads the terms for the terms screen and turns failures into warnings for the user. getTerms
 * shows the progress dialog and asks HomeRepo for contact info in the language given by the lang
 * resource. On either outcome it hides the dialog, then passes the data to setContent or the error
 * to handleError. The show and hide methods at the bottom are what TermsActivity's listener
 * methods call back into, and they use Utils for the toasts and the dialog.
 */
package com.ixteto.medex.ui.activity.terms;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

public class TermsPresenter {
    /**
     * Field-injected after the constructor runs. getTerms reads utils.GetConx, so onResume must
     * not be called until injection has finished.
     */
    @Inject
    Utils utils;
    private TermsListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;

    @Inject
    TermsPresenter(TermsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;

    }

    public void onResume() {
        getTerms();
    }

    /**
     * The dialog is hidden in both callbacks, so it does not stay up after a response arrives.
     */
    private void getTerms() {
        listener.showProgressDialog();
        homeRepo.getContactInfo(utils.GetConx().getString(R.string.lang), new ResponseListener<ContactInfoModel>() {
            @Override
            public void onSuccess(ContactInfoModel data) {
                listener.hideProgressDialog();
                listener.setContent(data);
            }

            @Override
            public void onFailure(Throwable error) {
                listener.hideProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * Checked in order: an HttpException shows the server's message, IOException and
     * NetworkErrorException both show "Network Error", and anything else shows "Server Error".
     * retrofit2.HttpException is a RuntimeException, not an IOException, so the first two branches
     * never overlap.
     */
    void handleError(Throwable e) {
        e.printStackTrace();

        if (e instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) e));
        } else if (e instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (e instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
        }
    }
    /**
     * Parses the error body as ErrorAPIResponse and returns its message. Any failure while reading
     * or parsing, including a missing body, falls back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e2) {
            e2.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * Success messages use toast type 1 and warnings use type 2.
     */
    void showSuccessMessage(String s) {
        utils.uiUtils.getToast(1, s).show();
    }

    void showWarningMessage(String m) {
        utils.uiUtils.getToast(2, m).show();
    }


    /**
     * The dialog is fetched again on each show and hide, so hide reaches the shown dialog only if
     * getLoadingProgressDialog returns the same instance every time.
     */
    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();

    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();

    }

}
