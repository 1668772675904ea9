/*
 * Loads the home screen's data and handles session actions for a HomeListener. onCreate starts a
 * finance request that shows the loading dialog, saves the returned balance and, on failure, turns
 * the error into a warning. It then hands the stored current user to setupViews. Logout and the
 * user-type check read and change the same PreferencesStore, and toasts and the dialog are shown
 * through the injected Utils.
 */
package com.ixteto.medex.ui.activity.home;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HomePresenter {
    private HomeListener listener;
    private HomeRepo homeRepo;

    private AuthenticationRepo authenticationRepo;
    private PreferencesStore preferencesStore;

    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    Utils utils;

    @Inject
    HomePresenter(HomeListener listener, HomeRepo homeRepo, AuthenticationRepo authenticationRepo, PreferencesStore preferencesStore1) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.authenticationRepo = authenticationRepo;
        this.preferencesStore = preferencesStore1;
    }

    /**
     * The finance request is started before setupViews, but setupViews uses the cached user and
     * doesn't wait for the response.
     */
    void onCreate() {
        getFinances();
        listener.setupViews(preferencesStore.getCurrentUser());
    }

    private void getFinances() {
        listener.showProgressDialog();
        // Sends the device language code, e.g. "en"; on success only the balance is stored, while
        // totalDue, totalDueDate and the list are not used here.
        homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {
            @Override
            public void onSuccess(double balance, float totalDue, float totalDueDate, List<FinancesModel> data) {
                // Both outcomes dismiss the loading dialog first.
                listener.hideProgressDialog();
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
     * Checks run in this order: HTTP errors use the server's message, IOException and
     * NetworkErrorException give "Network Error", MessageException shows its own text, and
     * anything else gives "Server Error".
     */
    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage(((HttpException) throwable)));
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

    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        try {
            // Any failure here is caught and falls back to "Server Error": a null body, a body
            // that isn't JSON, or JSON that parses to null.
            ErrorAPIResponse errorAPIResponse = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            return errorAPIResponse.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * The two toast helpers differ only in the type number they pass to getToast.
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

    public void logout() {
        // The server call's result is ignored, and the local session is cleared right after the
        // call starts, without waiting for it.
        homeRepo.logout(Locale.getDefault().getLanguage(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        preferencesStore.logout();
    }

    public int getLoginType() {
        return preferencesStore.getLoginType();
    }

    /**
     * Returns 1 only when the current user's type equals "admin" ignoring case, e.g. "Admin". Any
     * other type gives 0, and so does a missing user or a null type, through the caught exception.
     */
    public int getUserType() {

        try {
            Log.d("Ashraf", "Tyype: " + preferencesStore.getCurrentUser().getType());
            if (preferencesStore.getCurrentUser().getType().equalsIgnoreCase("admin"))
                return 1;
            else
                return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
