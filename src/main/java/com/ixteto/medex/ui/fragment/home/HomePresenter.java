/*
 * Backs the home screen by calling HomeRepo and reporting results through HomeListener.
 * getActiveService turns the server's feature switches into one boolean for each listener setter
 * and also stores the whole response. getNoti counts unseen notifications, and startNewActivity
 * routes to home or login by whether a user is stored. Failures go through handleError, which
 * picks the warning text by exception type, and logouts clears local preferences without waiting
 * for the server.
 */
package com.ixteto.medex.ui.fragment.home;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.notifications.Datum;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HomePresenter {
    /**
     * Set after construction by HomePresenter_MembersInjector; the toast and dialog helpers below
     * need it.
     */
    @Inject
    Utils utils;
    private HomeListener listener;
    private AuthenticationRepo authenticationRepo;
    private HomeRepo homeRepo;
    private PreferencesStore preferencesStore;
    private LanguageUtils languageUtils;

    @Inject
    HomePresenter(HomeListener listener, AuthenticationRepo authenticationRepo, HomeRepo homeRepo,
                  PreferencesStore preferencesStore,
                  LanguageUtils languageUtils) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.homeRepo = homeRepo;
        this.preferencesStore = preferencesStore;
        this.languageUtils = languageUtils;

    }
    /**
     * Sends the logout request with empty callbacks and clears PreferencesStore at once, so the
     * local session ends even if the request fails or never returns.
     */
    void logouts() {
        homeRepo.logout(Locale.getDefault().getLanguage(),new ResponseListener<Boolean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(Boolean data) {

            }
        });
        preferencesStore.logout();
    }

    /**
     * Unlike FortyEightPresenter's version, NetworkErrorException here also shows a network
     * warning, and MessageException shows its own message text.
     */
    void handleError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) e));
        } else if (e instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (e instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else if (e instanceof MessageException) {
            listener.showWarningMessage(e.getMessage());
        } else
            listener.showWarningMessage("Server Error");

    }

    void showWarningMessage(String message) {
        utils.uiUtils.getToast(2, message).show();
    }

    /**
     * Parses the HTTP error body as ErrorAPIResponse and returns its message; any exception while
     * reading or parsing falls back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        String json;
        try {
            json = exception.response().errorBody().string();
            ErrorAPIResponse errorResponse = gson.fromJson(json, ErrorAPIResponse.class);
            return errorResponse.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * Shows the progress dialog. On success it stores the full response in shared preferences
     * under "active_service" through the given Context before setting the flags.
     */
    public void getActiveService(String lang, Context context, int id) {
        listener.showProgressDialog();
        homeRepo.getActiveService(Locale.getDefault().getLanguage(), id,new ResponseListener<CheckServiceResponse>() {
            @Override
            public void onSuccess(CheckServiceResponse data) {
                listener.hideProgressDialog();
                PreferencesStore.setSharedOBJECT(context,"active_service",data);
                Log.e("sfg",data.getData().getAttributes().getStagnant());
                // Each attribute gives true only when it equals "1" exactly, so "0" or "2" gives
                // false; the same rule holds for all eight setters below.
                if(data.getData().getAttributes().getStagnant().equals("1")){
                    listener.setActiveService(true);
                }else {
                    listener.setActiveService(false);
                }

                if( data.getData().getAttributes().getDiscount().equals("1")){
                    listener.setActiveDiscount(true);
                }else{
                    listener.setActiveDiscount(false);
                }


                if( data.getData().getAttributes().getOffers().equals("1")){
                    listener.setActiveOffer(true);
                }else{
                    listener.setActiveOffer(false);
                }


                if(data.getData().getAttributes().getTraining().equals("1")){
                    listener.setActiveTraining(true);
                }else{
                    listener.setActiveTraining(false);
                }


                if(data.getData().getAttributes().getSales().equals("1")){
                    listener.setActiveSales(true);
                }else{
                    listener.setActiveSales(false);
                }



                if(data.getData().getAttributes().getExpired().equals("1")){
                    listener.setActiveExpire(true);
                }else{
                    listener.setActiveExpire(false);
                }


                if(data.getData().getAttributes().getSystem().equals("1")){
                    listener.setActiveSystem(true);
                }else{
                    listener.setActiveSystem(false);
                }


                if(data.getData().getAttributes().getServices().equals("1")){
                    listener.setActiveservices(true);
                }else{
                    listener.setActiveservices(false);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                handleError(e);
                // On failure only the first flag is set, to true, after the warning; the other
                // seven setters are not called.
                listener.setActiveService(true);

            }
        });


    }
    /**
     * Counts the notifications whose seen value is 0 and passes that count on, so five
     * notifications with two unseen give setNoti(2); the progress dialog is hidden either way.
     */
    public void getNoti() {


        homeRepo.getNotifications(Locale.getDefault().getLanguage(), new ResponseListener<NotifiResponse>() {
            @Override
            public void onSuccess(NotifiResponse data) {
                List<Datum> temp = new ArrayList<>();

                for (int x = 0; x < data.getData().size(); x ++){
                    if (data.getData().get(x).getSeen() == 0){
                        temp.add(data.getData().get(x));

                    }
                }

                listener.hideProgressDialog();
                listener.setNoti(temp.size());
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                handleError(e);
            }
        });


    }


    /**
     * Writes the same language under the "lang" key through LanguageUtils and again through
     * PreferencesStore, so both stores hold it.
     */
    public void saveLanguage(String lang) {
        languageUtils.saveOrUpdateString("lang",lang);

        preferencesStore.saveOrUpdateLanguage(lang);
    }

    public void startNewActivity() {
        // Routes by the stored current user alone: non-null goes to home and null to login, with
        // no server call.
        if (preferencesStore.getCurrentUser() != null) {
            listener.startHome();
        } else {
            listener.startLogin();
        }
    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

    void showSuccessMessage(String message) {
        utils.uiUtils.getToast(1, message).show();
    }
}
