/*
 * Runs the forgot-password flow. onCreate sets up the views and requests contact info, and
 * submitEmail validates the address before asking the authentication repository for a reset code.
 * Results return through ResponseListener callbacks. Each callback hides the progress dialog
 * first, then either passes data to the listener or turns the failure into warning text in
 * handleError. It also owns the toast and progress-dialog display that the activity delegates back
 * to it.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ForgotPasswordPresenter {

    private ForgotPasswordListener listener;

    private AuthenticationRepo authenticationRepo;

    private HomeRepo homeRepo;

    private PreferencesStore preferenceStore;

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Utils utils;

    @Inject
    ForgotPasswordPresenter(ForgotPasswordListener listener, AuthenticationRepo authenticationRepo,HomeRepo hiom, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        homeRepo = hiom;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        listener.setupViews();
        getContactInfo();
    }

    private void getContactInfo() {

        listener.showProgressDialog();
        // Uses the device locale's language code, while submitEmailAPI uses the app's lang string
        // resource.
        homeRepo.getContactInfo(Locale.getDefault().getLanguage(), new ResponseListener<ContactInfoModel>() {
            @Override
            public void onSuccess(ContactInfoModel response) {
                listener.hideProgressDialog();
                listener.setContactInfo(response);

            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void submitEmail(String email) {
        // A result of 1 shows the enter_email warning and 2 the invalid_email warning; any other
        // value sends the request. The validator is called twice when the first result is not 1.
        if(utils.validationUtils.isValidEmail(email)==1){
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_email));

        }else if(utils.validationUtils.isValidEmail(email)==2){
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_email));

        }else
        submitEmailAPI(email);
    }

    private void submitEmailAPI(String email) {
        listener.showProgressDialog();
        authenticationRepo.forgotPassword(utils.GetConx().getString(R.string.lang),email, new ResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer activation_code) {
                listener.hideProgressDialog();
                Log.d("Tester", "Forgot Password Code received");
                // The string resource is used only when the stored language equals en exactly;
                // every other value gets the fixed non-English text.
                if(preferenceStore.getLanguage().equals("en"))
                listener.showSuccessMessage(utils.GetConx().getString(R.string.code_sent));
                else
                    listener.showSuccessMessage("سوف يصلك الكود قريباً");

                // Runs after the toast and uses the already validated email and the server's
                // Integer code, unboxed to int.
                listener.startCodeActivity(email, activation_code);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void showSuccessMessage(String message) {
        // The first argument selects the toast kind inside uiUtils.getToast: 1 for success here
        // and 2 for warnings below.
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
     * HTTP errors show the server's own error text. IOException and NetworkErrorException both
     * show Network Error, and anything else shows Server Error.
     */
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

    /**
     * Reads the error body as an ErrorAPIResponse and returns its error. Any exception while
     * reading or parsing falls back to Server Error, including a missing body, which causes a null
     * dereference inside the try.
     */
    private String getHttpErrorMessage(HttpException throwable) {
        Gson gson = new Gson();

        try {
            ErrorAPIResponse model = gson.fromJson(throwable.response().errorBody().string(), ErrorAPIResponse.class);
            return model.getError();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }
}
