/*
 * Coordinates an item update: it asks HomeRepo to update the item, then drives the listener
 * through progress, messages and closing. updateItem shows progress and appends a fixed suffix to
 * the expiry date. On the asynchronous result it hides progress, then either reports success and
 * finishes or turns the error into a warning through handleError. The utils field is injected
 * after construction, so it is unset inside the constructor and must be in place before updateItem
 * or any show method runs.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AddItemInternalPresenter {
    private AddItemInternalListener listener;
    private int page;
    @Inject
    Utils utils;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;

    @Inject
    AddItemInternalPresenter(AddItemInternalListener listener,
                             HomeRepo homeRepo,
                             PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate(boolean isSaveInstance) {

    }

    /**
     * Every resume rebuilds the views through the listener.
     */
    void onResume() {
        listener.setupViews();
    }

    public void updateItem(int itemId, int boxesCount, int unitsCount, String expDate,int price) {
        listener.showProgressDialog();
        // A date not ending in "-28" gets "-28" appended, so "X" is sent as "X-28"; a date already
        // ending in "-28" passes unchanged. expDate must not be null here.
        if (!expDate.endsWith("-28")) {
            expDate += "-28";
        }
        homeRepo.updateItem(utils.GetConx().getString(R.string.lang),itemId, boxesCount, unitsCount, expDate, price,new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                listener.hideProgressDialog();
                // A false response only hides the dialog: no message is shown and finish is not
                // called.
                if (response) {
                    // Only the "en" language uses the string resource; every other language gets
                    // the fixed Arabic literal below.
                    if (preferenceStore.getLanguage().equals("en")) {
                        listener.showSuccessMessage(utils.GetConx().getString(R.string.updated_successfully));
                    } else {
                        listener.showSuccessMessage("تم التعديل بنجاح");
                    }
                    listener.finish();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                listener.hideProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * The checks run in order. HttpException comes first so the server's own message is shown;
     * IOException and NetworkErrorException both give "Network Error"; anything else gives "Server
     * Error".
     */
    void handleError(Throwable error) {
        error.printStackTrace();
        if (error instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) error));
        } else if (error instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (error instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    private String getHttpErrorMessage(HttpException error) {
        ErrorAPIResponse errorModel;
        Gson gson = new Gson();
        try {
            // the error body can only be consumed once
            String errorBody = error.response().errorBody().string();
            Log.d("DebugTag", "ERROR: " + errorBody);
            errorModel = gson.fromJson(errorBody, ErrorAPIResponse.class);
            // If the body is not valid JSON, or parses to null, the resulting exception is caught
            // below and "Server Error" is returned.
            return errorModel.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }

    }

    String getLang() {
        return preferenceStore.getLanguage();
    }

    /**
     * Success and warning toasts differ only in the first argument passed to getToast.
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
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * Cart persistence is delegated entirely to PreferencesStore.
     */
    public void saveToAddItemsCart(CartModel cart) {
        preferenceStore.saveToAddItemsCart(cart);
    }
}
