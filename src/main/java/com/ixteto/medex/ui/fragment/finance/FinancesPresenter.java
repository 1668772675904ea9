/*
 * Loads the user's finance figures and sends sheet requests through HomeRepo, reporting progress,
 * data and errors to a FinancesListener. Both requests follow the same sequence: show progress,
 * call the repo with the device's language code, hide progress in whichever callback fires, then
 * pass on data or a message. Failures from either request go through handleError, which picks a
 * message by exception type. The constructor sets the listener, repo and store, and Utils is
 * injected afterwards, so the toast and dialog helpers and requestSheet's success path work only
 * once injection has finished.
 */
package com.ixteto.medex.ui.fragment.finance;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class FinancesPresenter {
    private FinancesListener listener;
    private HomeRepo homeRepo;
    /**
     * Supplies the current user; requestSheet and getUserId read the user's id from it on every
     * call rather than caching it.
     */
    public PreferencesStore preferenceStore;
    /**
     * Field-injected after the constructor returns (see FinancesPresenter_Factory.get), so it is
     * still null inside the constructor.
     */
    @Inject
    Utils utils;

    private int page;

    @Inject
    FinancesPresenter(FinancesListener listener, HomeRepo repo, PreferencesStore store) {
        this.listener = listener;
        this.homeRepo = repo;
        this.preferenceStore = store;
    }

    /**
     * Reloads the figures on every resume, not just the first one, so returning to the screen
     * always triggers a fresh request.
     */
    void onResume() {
        getFinances();
    }

    private void getFinances() {
        // Each callback below hides the dialog before doing anything else, so one show is paired
        // with one hide whether the call succeeds or fails.
        listener.showProgressDialog();
        // Sends the two-letter language code of the default locale, for example "en" for an
        // English device.
        homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {
            @Override
            public void onSuccess(double balance, float sum_approved, float sum_not_approved, List<FinancesModel> content) {
                listener.hideProgressDialog();
                Log.d("FinancesLog", "Services: " + content.size());
                // Passes the four values through unchanged; the presenter keeps no copy of them.
                listener.setData(balance, sum_approved, sum_not_approved, content);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    public void requestSheet() {
        listener.showProgressDialog();
        // The request is tied to the current user's id, which is read at the moment of the call.
        homeRepo.requestSheet(Locale.getDefault().getLanguage(),
                preferenceStore.getCurrentUser().getId(), new ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        listener.hideProgressDialog();
                        if (value)
                            Log.e("MEEES", "TRUE");
                        else Log.e("MEEES", "FALSE");

                        // The success message is shown only for a true result; a false result
                        // produces a warning.
                        if (value)
                            listener.showSuccessMessage(utils.GetConx().getString(R.string.sheet_request_msg));
                        else listener.showWarningMessage("Server Error");

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        listener.hideProgressDialog();
                        handleError(throwable);
                    }
                });
    }

    /**
     * The checks run from most to least specific. An HTTP error response gets the server's own
     * message, transport failures (IOException or NetworkErrorException) get "Network Error", and
     * anything else gets "Server Error".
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
     * Parses the HTTP error body as JSON into ErrorAPIResponse and returns its message. Any
     * exception on the way is caught and yields "Server Error": a missing body, malformed JSON, or
     * a null parse result that fails on getMessage.
     */
    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        String message = "";
        try {
            ErrorAPIResponse errorAPIResponse = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            // If the body parses but has no message, the fallback is returned.
            message = errorAPIResponse.getMessage();
            if (message == null)
                message = "Server Error";
        } catch (Exception ex) {
            ex.printStackTrace();
            message = "Server Error";
        }
        return message;
    }

    void showSuccessMessage(String message) {
        // Success and warning toasts differ only in the integer passed to getToast.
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
     * Reads the id fresh from the store on every call.
     */
    public int getUserId() {
        return preferenceStore.getCurrentUser().getId();
    }
    /**
     * Returns null whenever reading the current user or its code throws, so callers must handle
     * null.
     */
    String getInvitationCode() {
        try {
            return preferenceStore.getCurrentUser().getInvitationCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
