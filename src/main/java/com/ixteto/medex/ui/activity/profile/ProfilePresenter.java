/*
 * Loads the area list for the profile screen and reports back through ProfileListener. It shows
 * the progress dialog and requests the areas in the language read from R.string.lang. On success
 * it hides the dialog and calls setAreas and then setData. A failure also hides the dialog, then
 * becomes a warning message chosen by the exception type. The show and hide methods turn the
 * listener's message and progress calls into toasts and a loading dialog taken from the injected
 * Utils.
 */
package com.ixteto.medex.ui.activity.profile;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ProfilePresenter {

    private ProfileListener listener;
    private AuthenticationRepo authenticationRepo;
    private PreferencesStore preferenceStore;

    private int page;

    /**
     * Not private, because ProfilePresenter_MembersInjector.injectUtils sets it from outside the
     * class after construction.
     */
    @Inject
    Utils utils;

    @Inject
    ProfilePresenter(ProfileListener listener, AuthenticationRepo authenticationRepo, PreferencesStore preferencesStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.preferenceStore = preferencesStore;
    }

    public void onResume() {
        getAreas(1);
    }

    /**
     * Loads the areas, then fills the view with the profile data.
     * */
    private void getAreas(int page){
        this.page = page;

        listener.showProgressDialog();
        authenticationRepo.getAreas(utils.GetConx().getString(R.string.lang), page, new ResponseListener<ArrayList<AreaModel>>() {
            @Override
            public void onSuccess(ArrayList<AreaModel> response) {
                listener.hideProgressDialog();
                Log.d("Rowan", "Areas: " + response.size());

                // setAreas must come first, because setData places the area spinner through the
                // adapter that setAreas creates.
                listener.setAreas(response);
                listener.setData();
            }

            @Override
            public void onFailure(Throwable t) {
                listener.hideProgressDialog();
                handleError(t);
            }
        });
    }

    /**
     * The checks are tried in order. An HttpException takes its message from the response body,
     * while IOException and NetworkErrorException both give the same network text.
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

    private String getHttpErrorMessage(HttpException response) {
        String message;
        Gson gson = new Gson();
        try {
            // Any failure here, such as a null error body or JSON that Gson cannot parse, falls
            // back to "Server Error". string() consumes the body stream, so the body cannot be
            // read a second time.
            message = (gson.fromJson(response.response().errorBody().string(), ErrorAPIResponse.class)).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            message = "Server Error";
        }
        return message;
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
    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }
}
