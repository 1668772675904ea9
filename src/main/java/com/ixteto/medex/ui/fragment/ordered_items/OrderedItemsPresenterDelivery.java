/*
 * Loads the delivery orders through HomeRepo and hands them to the delivery listener. Both
 * onCreate and onResume call getItems, which shows the progress dialog and starts the repository
 * request. Its callback hides the dialog and then either passes the list to setDataDelivery or
 * sends the error to handleError. handleError turns the exception type into a warning message. The
 * request language is read through the injected utils field, so utils must be set before the first
 * load.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class OrderedItemsPresenterDelivery {

    @Inject
    Utils utils;

    public PreferencesStore preferenceStore;

    private OrderedItemsListenerDelivery listenerDelivery;
    private HomeRepo homeRepo;
    /**
     * listener is never assigned in this class; all output goes through listenerDelivery.
     */
    private OrderedItemsListener listener;

    @Inject
    OrderedItemsPresenterDelivery(OrderedItemsListenerDelivery listenerDelivery, HomeRepo homeRepo, PreferencesStore store) {
        this.listenerDelivery = listenerDelivery;
        this.homeRepo = homeRepo;
        this.preferenceStore = store;
    }

    void onCreate() {
        getItems();
    }


    void onResume() {
        getItems();
    }

    /**
     * The language comes from the R.string.lang resource, not from PreferencesStore. A missing
     * current user or user type is logged as "null" and does not stop the load.
     */
    private void getItems() {


        Log.e("GFGss", String.valueOf(preferenceStore.getCurrentUser() != null ? preferenceStore.getCurrentUser().getType() : null));
        listenerDelivery.showProgressDialog();
        // The repository receives the language string and a callback. The results arrive later in
        // onSuccess or onFailure.
        homeRepo.getOrdersDeliveryMedicines(utils.GetConx().getString(R.string.lang), new ResponseListener<List<OrderMedicineDeliveryModel>>() {
            @Override
            public void onSuccess(List<OrderMedicineDeliveryModel> orderMedicineModels) {
                // The dialog is hidden before the data is set, so it closes even if the list is
                // empty.
                listenerDelivery.hideProgressDialog();
                Log.e("DevTrace", "Orders: " + orderMedicineModels.size());
                listenerDelivery.setDataDelivery(orderMedicineModels);
            }

            @Override
            public void onFailure(Throwable error) {
                listenerDelivery.hideProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * The exception is mapped as in the non-delivery presenter. HttpException shows the parsed
     * server message, and IOException or NetworkErrorException show "Network Error". Everything
     * else shows "Server Error".
     */
    void handleError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            listenerDelivery.showWarningMessage(getHttpErrorMessage((HttpException) e));
        } else if (e instanceof IOException) {
            listenerDelivery.showWarningMessage("Network Error");
        } else if (e instanceof NetworkErrorException) {
            listenerDelivery.showWarningMessage("Network Error");
        } else {
            listenerDelivery.showWarningMessage("Server Error");
        }
    }

    /**
     * Reads the error body as ErrorAPIResponse JSON. Any exception along the way returns "Server
     * Error".
     */
    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        String message;
        try {
            ErrorAPIResponse errorResponse = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            message = errorResponse.getMessage();
        } catch (Exception exception) {
            exception.printStackTrace();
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

    /**
     * Returns 1 for a user type equal to "admin" ignoring case. Anything else, including a missing
     * user, returns 0.
     */
    public int getUserType() {
        int userType = 0;
        try {
            Log.d("DevTrace", "Tyype: " + preferenceStore.getCurrentUser().getType());
            userType = preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin") ? 1 : 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return userType;
    }
}
