/*
 * Drives the home screen. On create it sets up the views from the stored user and the first
 * fragment, then starts three repository requests for finances, contact info and notifications.
 * Each request is answered through an anonymous callback that hides the progress dialog and then
 * either hands the result to the listener or preferences store, or maps the error to a warning.
 * handleError turns a failure into one message, reading the server's JSON error body for HTTP
 * errors. Logout clears stored state without waiting for the server.
 */
package com.ixteto.medex.ui.activity.home_internal;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.model.notifications.Datum;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HomeInternalPresenter {
    @Inject
    Utils utils;
    private HomeInternalListener listener;
    private AuthenticationRepo authenticationRepo;
    private HomeRepo homeRepo;
    private PreferencesStore preferencesStore;

    @Inject
    HomeInternalPresenter(HomeInternalListener listener, AuthenticationRepo authenticationRepo, HomeRepo homeRepo, PreferencesStore preferencesStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.homeRepo = homeRepo;
        this.preferencesStore = preferencesStore;
    }

    /**
     * Views are set up and the first fragment is placed before any request starts.
     */
    void onCreate() {
        this.listener.setupViews(this.preferencesStore.getCurrentUser());
        this.listener.initFirstFragment();
        onResume();
    }

    /**
     * Each of the three calls passes its own callback. Finances and contact info show the progress
     * dialog first, while the notification request only hides it when it finishes.
     */
    void onResume() {
        getFinances();
        getContactInfo();
        getNoti();
    }

    private void getContactInfo() {
        this.listener.showProgressDialog();
        // The device's default language code is sent with each request.
        this.homeRepo.getContactInfo(Locale.getDefault().getLanguage(), new ResponseListener<ContactInfoModel>() {
            @Override
            public void onSuccess(ContactInfoModel response) {
                HomeInternalPresenter.this.listener.hideProgressDialog();
                HomeInternalPresenter.this.listener.setContactInfo(response);
            }

            @Override
            public void onFailure(Throwable t) {
                HomeInternalPresenter.this.listener.hideProgressDialog();
                HomeInternalPresenter.this.handleError(t);
            }
        });
    }

    public void getNoti() {
        this.homeRepo.getNotifications(Locale.getDefault().getLanguage(), new ResponseListener<NotifiResponse>() {
            @Override
            public void onSuccess(NotifiResponse response) {
                // collect the notifications not yet seen and report their count
                List<Datum> NotiModels = new ArrayList<>();
                // Example: seen values 0, 1, 0 add entries 0 and 2, so setNoti receives 2, and an
                // empty data list gives 0. Each seen value is unboxed with intValue, so every
                // entry must carry one.
                int i = 0;
                while (true) {
                    int i2 = i;
                    if (i2 < response.getData().size()) {
                        if (response.getData().get(i2).getSeen().intValue() == 0) {
                            NotiModels.add(response.getData().get(i2));
                        }
                        i = i2 + 1;
                    } else {
                        HomeInternalPresenter.this.listener.hideProgressDialog();
                        HomeInternalPresenter.this.listener.setNoti(NotiModels.size());
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                HomeInternalPresenter.this.listener.hideProgressDialog();
                HomeInternalPresenter.this.handleError(t);
            }
        });
    }

    private void getFinances() {
        this.listener.showProgressDialog();
        this.homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {
            @Override
            public void onSuccess(double balance, float salesSum, float purchasesSum, List<FinancesModel> listFinances) {
                HomeInternalPresenter.this.listener.hideProgressDialog();
                // Only the balance is kept. The sales and purchase sums and the item list are not
                // used here.
                HomeInternalPresenter.this.preferencesStore.saveUserBalance(balance);
            }

            @Override
            public void onFailure(Throwable t) {
                HomeInternalPresenter.this.listener.hideProgressDialog();
                HomeInternalPresenter.this.handleError(t);
            }
        });
    }

    /**
     * Maps the failure to one warning. HTTP errors show the server's message, IO and
     * NetworkErrorException failures show Network Error, MessageException shows its own text, and
     * anything else shows Server Error. The stack trace is printed in every case.
     */
    void handleError(Throwable t) {
        t.printStackTrace();
        if (t instanceof HttpException) {
            this.listener.showWarningMessage(getHttpErrorMessage((HttpException) t));
        } else if (t instanceof IOException) {
            this.listener.showWarningMessage("Network Error");
        } else if (t instanceof NetworkErrorException) {
            this.listener.showWarningMessage("Network Error");
        } else if (t instanceof MessageException) {
            this.listener.showWarningMessage(t.getMessage());
        } else {
            this.listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Reads the error body as a string and parses it as ErrorAPIResponse with Gson. If the
     * response or body is missing, the text cannot be read, or the JSON does not parse, the catch
     * returns Server Error.
     */
    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        try {
            String errorBody = e.response().errorBody().string();
            ErrorAPIResponse apiResponse = gson.fromJson(errorBody, ErrorAPIResponse.class);
            return apiResponse.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * These four helpers use the utils field, which is set by field injection after the
     * constructor returns. They work only once injection has finished.
     */
    void showSuccessMessage(String message) {
        this.utils.uiUtils.getToast(1, message).show();
    }

    void showWarningMessage(String message) {
        this.utils.uiUtils.getToast(2, message).show();
    }

    void showProgressDialog() {
        this.utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        this.utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * Local preferences are cleared right after the request starts, and both callbacks are empty.
     * The user is logged out locally whatever the server answers.
     */
    public void logout() {
        this.homeRepo.logout(Locale.getDefault().getLanguage(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        this.preferencesStore.logout();
    }

    public int getLoginType() {
        return this.preferencesStore.getLoginType();
    }

    /**
     * Returns 1 only for type "admin" (the delivery account), in any letter case. Any other type
     * gives 0, as does a missing user or type, since the resulting exception is caught.
     */
    public int getUserType() {
        int i = 0;
        try {
            if (this.preferencesStore.getCurrentUser().getType().equalsIgnoreCase("admin")) {
                i = 1;
            }
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each count is the size of a list read from the preferences store at call time.
     */
    public int getItemsCartCount() {
        return this.preferencesStore.getAddItemsCart().size();
    }

    public int DiscountgetItemsCartCount() {
        return this.preferencesStore.DiscountgetCart().size();
    }

    public int getCartCount() {
        return this.preferencesStore.getCart().size();
    }
}
