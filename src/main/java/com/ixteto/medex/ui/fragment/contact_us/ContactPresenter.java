/*
 * Loads contact info and submits contact messages through HomeRepo, reporting each result to a
 * ContactListener. onResume starts the contact-info request and passes the stored current user to
 * the listener. validateMessage checks the fields before sendMessage posts them. Both requests
 * show progress before the call and hide it in either callback, and failures go through
 * handleError, which turns the error into warning text. The display helpers at the end are what
 * the fragment's listener methods call back into.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ContactPresenter {

    private HomeRepo homeRepo;
    private ContactListener listener;
    private PreferencesStore preferenceStore;
    /**
     * Injected after the constructor has run, so the constructor cannot use it.
     */
    @Inject
    Utils utils;
    private int page;

    @Inject
    ContactPresenter(ContactListener listener,
                     HomeRepo homeRepo,
                     PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {

    }

    /**
     * Runs on every resume, so contact info is fetched again each time the screen comes back.
     */
    void onResume() {

        getContactInfo();
        listener.setData(preferenceStore.getCurrentUser());
    }


    /**
     * Checks run in order and the first match wins. isAllEmpty returning true gives fill_fields,
     * isValidEmail code 1 gives enter_email, and code 2 gives invalid_username. Any other code
     * sends the message. isValidEmail is evaluated again for the second comparison.
     */
    void validateMessage(String pharmacyName, String email, String message) {
        if (utils.validationUtils.isAllEmpty(pharmacyName, email, message)) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.fill_fields));
        } else if (utils.validationUtils.isValidEmail(email) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_email));
        } else if (utils.validationUtils.isValidEmail(email) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_username));
        } else {

            sendMessage(pharmacyName, email, message);

        }
    }

    private void sendMessage(String pharmacyName, String email, String message) {
        listener.showProgressDialog();

        // The language sent is the device locale's, not the stored preference used for the success
        // text below.
        homeRepo.sendMessage(Locale.getDefault().getLanguage(),
                pharmacyName,
                email,
                message,
                new ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        listener.hideProgressDialog();
                        Log.e("LLAsdsd",utils.GetConx().getString(R.string.lang));
                        // The success text depends on the stored language. "en" uses the
                        // message_sent resource, and any other value uses a fixed literal string.
                        if(preferenceStore.getLanguage().equals("en")) {
                            listener.showSuccessMessage(utils.GetConx().getString(R.string.message_sent));
                        }
                        else{
                            listener.showSuccessMessage("تم إرسال رسالتك بنجاح");

                        }
                        // The message field is cleared only after a successful send, so a failed
                        // send keeps the typed text.
                        listener.clearFields();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        listener.hideProgressDialog();

                        handleError(error);
                    }

                });
    }

 private void getContactInfo() {
        listener.showProgressDialog();
        // Same progress pattern as sendMessage: shown before the call, hidden in both the success
        // and the failure callback.
        homeRepo.getContactInfo(Locale.getDefault().getLanguage(),
                new ResponseListener<ContactInfoModel>() {
                    @Override
                    public void onSuccess(ContactInfoModel data) {
                        listener.hideProgressDialog();
                        listener.setContactInfo(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        listener.hideProgressDialog();
                        handleError(error);

                    }

                });
    }
    /**
     * Maps the error type to warning text. An HttpException uses the message from its JSON error
     * body. An IOException or NetworkErrorException gives "Network Error", and anything else gives
     * "Server Error".
     */
    void handleError(Throwable error) {
        error.printStackTrace();

        if (error instanceof HttpException) {

            String errorMessage = getHttpErrorMessage((HttpException) error);

            listener.showWarningMessage(errorMessage);


        } else if (error instanceof IOException) {
            //No internet connection error
            listener.showWarningMessage("Network Error");


        } else if (error instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");

            //no internet connection
        } else {
            listener.showWarningMessage("Server Error");
        }
    }
    /**
     * Any exception while reading or parsing the body falls back to "Server Error". For example,
     * an empty body makes Gson return null, the getMessage call then throws, and the catch returns
     * "Server Error".
     */
    private String getHttpErrorMessage(HttpException error) {

        Gson gson = new Gson();
        try {

            // OkHttp's string() consumes the error body, so the body can be read only once.
            String errorBody = error.response().errorBody().string();
            ErrorAPIResponse errorResponse = gson.fromJson(errorBody, ErrorAPIResponse.class);

            return errorResponse.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }

    }
    /**
     * Passes kind 1 to getToast for success; showWarningMessage passes 2.
     */
    void showSuccessMessage(String message) {
        utils.uiUtils.getToast(1, message).show();
    }


    void showWarningMessage(String message) {
        utils.uiUtils.getToast(2, message).show();

    }

    /**
     * The dialog is taken from uiUtils on each call, both here and in hideProgressDialog.
     */
    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }




}
