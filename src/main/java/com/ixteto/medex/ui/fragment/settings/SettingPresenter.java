/*
 * Loads the data for the settings screen and carries out its actions, reporting back through a
 * SettingListener. onCreate starts the finances and contact-info requests on HomeRepo, then passes
 * the stored current user to setupViews without waiting for either request. Each request shows the
 * progress indicator first and hides it in both callbacks. Failures go through handleError, which
 * maps the exception type to a warning text. Language, logout and user-type checks all read or
 * write the same PreferencesStore.
 */
package com.ixteto.medex.ui.fragment.settings;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SettingPresenter {

    private SettingListener listener;
    private HomeRepo homeRepo;
    private AuthenticationRepo authenticationRepo;
    private PreferencesStore preferencesStore;
    private LanguageUtils languageUtils;

    @Inject
    SettingPresenter(SettingListener listener, HomeRepo homeRepo, AuthenticationRepo authenticationRepo, PreferencesStore preferencesStore, LanguageUtils languageUtils) {

        this.listener = listener;
        this.homeRepo = homeRepo;
        this.authenticationRepo = authenticationRepo;
        this.preferencesStore = preferencesStore;
        this.languageUtils = languageUtils;

    }

    void onCreate() {
        getFinances();
        getContactInfo();
        listener.setupViews(preferencesStore.getCurrentUser());
    }

    private void getFinances() {

        listener.showProgressDialog();

        // Each request in this class sends the language code of the device's default Locale, such
        // as "en".
        homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {

            @Override
            public void onSuccess(double balance, float orderCount, float wishCount, List<FinancesModel> financesModels) {
                listener.hideProgressDialog();
                // Only the balance is kept; the order and wish counts and the finance list are
                // dropped.
                preferencesStore.saveUserBalance(balance);
            }

            @Override
            public void onFailure(Throwable throwable) {

                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    /**
     * Stored under "lang", the same key the fragment reads when choosing logout dialog text, and
     * in PreferencesStore, as the home presenter does.
     */
    public void saveLanguage(String lang) {
        languageUtils.saveOrUpdateString("lang", lang);
        preferencesStore.saveOrUpdateLanguage(lang);
    }

    /**
     * Runs after a language change: a stored current user leads to startHome, and no user leads to
     * startLogin.
     */
    public void startNewActivity() {
        if (preferencesStore.getCurrentUser() != null) {
            listener.startHome();
        } else {
            listener.startLogin();

        }
    }

    private void getContactInfo() {
        listener.showProgressDialog();
        homeRepo.getContactInfo(Locale.getDefault().getLanguage(), new ResponseListener<ContactInfoModel>() {
            @Override
            public void onSuccess(ContactInfoModel model) {
                listener.hideProgressDialog();
                listener.setContactInfo(model);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }


    /**
     * Branches are checked in order, so the first matching type wins. An HttpException shows the
     * server's parsed message. IOException and NetworkErrorException show "Network Error". A
     * MessageException shows its own message. Anything else shows "Server Error".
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
     * Parses the HTTP error body as ErrorAPIResponse JSON and returns its message. Any exception
     * falls back to "Server Error"; for example, an empty body makes Gson return null, and reading
     * the message from it then throws.
     */
    private String getHttpErrorMessage(HttpException throwable) {

        Gson gson = new Gson();
        ErrorAPIResponse errorAPIResponse;
        try {

            errorAPIResponse = gson.fromJson(throwable.response().errorBody().string(), ErrorAPIResponse.class);
            return errorAPIResponse.getMessage();

        } catch (Exception e) {

            e.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * These helpers use the utils field, which is set by member injection after construction, so
     * they need a fully injected instance.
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
        utils.uiUtils.getLoadingProgressDialog().dismiss();
    }

    @Inject
    Utils utils;


    /**
     * The server logout result is ignored, and local session state is cleared at once without
     * waiting, so the local logout happens even if the request fails.
     */
    public void logout() {

        homeRepo.logout(Locale.getDefault().getLanguage(), new ResponseListener<Boolean>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(Boolean Bollean) {

            }
        });
        preferencesStore.logout();

    }

    public int getLoginType() {
        return preferencesStore.getLoginType();
    }

    /**
     * Returns 1 when the current user's type matches "admin" ignoring case (for example "Admin"),
     * and 0 otherwise. A missing user or a null type throws inside the try and also gives 0.
     */
    public int getUserType() {
        try {
            Log.d("Tester", "Tyype: " + preferencesStore.getCurrentUser().getType());
            if (preferencesStore.getCurrentUser().getType().equalsIgnoreCase("admin")) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
