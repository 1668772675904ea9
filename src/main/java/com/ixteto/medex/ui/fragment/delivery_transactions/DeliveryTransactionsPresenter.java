/*
 * Loads medicine orders from HomeRepo and reports progress, data and errors to its listener.
 * getItems shows the dialog and requests orders in the resource language. On either outcome it
 * hides the dialog, then passes the list on or turns the failure into a message. The utils field
 * is set after construction, so it must be present before any fetch or message.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class DeliveryTransactionsPresenter {

    @Inject
    Utils utils;

    private DeliveryTransactionsListener listener;

    private HomeRepo homeRepo;

    /**
     * Public so the screen can hand it to its pager adapter.
     */
    public PreferencesStore preferenceStore;


    @Inject
    DeliveryTransactionsPresenter(DeliveryTransactionsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore=preferenceStore;
    }

    /**
     * onCreate and onResume start the same fetch.
     */
    void onCreate() {
        getItems();
    }

    void onResume() {
        getItems();
    }
    private void getItems() {
        listener.showProgressDialog();

        // The language argument is the R.string.lang resource, read through the context that utils
        // holds.
        homeRepo.getOrdersMedicines(utils.GetConx().getString(R.string.lang), new ResponseListener<List<OrderMedicineModel>>() {
            @Override
            public void onSuccess(List<OrderMedicineModel> response) {

                listener.hideProgressDialog();

                Log.d("Corvin","Orders: " + response.size());

                // The list is passed on whole; splitting it by type and status is left to the
                // listener.
                listener.setData(response);

            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();

                handleError(throwable);
            }
        });
    }
    void handleError(Throwable throwable) {

        throwable.printStackTrace();
        // HttpException is checked first so server replies show the server's own message.
        // NetworkErrorException is not an IOException, so it needs its own branch to also map to
        // Network Error.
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
    private String getHttpErrorMessage(HttpException e) {

        Gson gson = new Gson();
        try {
            // Any failure while reading or parsing the error body, such as a null body or
            // malformed JSON, falls back to Server Error.
            ErrorAPIResponse errorAPIResponse = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            return errorAPIResponse.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Server Error";
        }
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

    public int getUserType(){
        int type = 0;
        try{

            Log.d("Corvin","Tyype: " + preferenceStore.getCurrentUser().getType());

            // Example: a stored type of Admin or ADMIN gives 1, any other type gives 0, and a
            // missing user or type throws inside the try and also gives 0.
            if (preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin")){
                type = 1;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return type;
    }

}
