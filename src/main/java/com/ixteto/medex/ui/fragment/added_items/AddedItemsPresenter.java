/*
 * Loads the item list for the added-items screen and reports back through AddedItemsListener.
 * onCreate and onResume each start a fetch from HomeRepo, with the progress dialog shown before it
 * and hidden in both outcomes. On success the list goes to setData; on failure handleError turns
 * the error into a warning text. onResume also pushes the balance saved in PreferencesStore. The
 * toast and dialog helpers use the injected Utils, which is only set after the constructor has
 * run.
 */
package com.ixteto.medex.ui.fragment.added_items;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AddedItemsPresenter {

    private AddedItemsListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;

    @Inject
    Utils utils;

    @Inject
    AddedItemsPresenter(AddedItemsListener listener,
                        HomeRepo homeRepo,
                        PreferencesStore preferenceStore) {

        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        getItems();
    }

    void onResume() {
        getItems();
        listener.setUserBalance(preferenceStore.getUserBalance());
    }

    private void getItems() {

        listener.showProgressDialog();
        // Items are requested in the device's language code, for example en.
        homeRepo.getItems(Locale.getDefault().getLanguage(), new ResponseListener<List<ItemModel>>() {
            @Override
            public void onSuccess(List<ItemModel> data) {

                listener.hideProgressDialog();
                // Logs only the count of returned items, not their contents.
                Log.d("AddedItems", "Orders: " + data.size());
                listener.setData(data);

            }

            @Override
            public void onFailure(Throwable throwable) {

                listener.hideProgressDialog();
                handleError(throwable);

            }

        });
    }

    /**
     * HTTP errors show the message the server put in the error body. IOException and
     * NetworkErrorException both show Network Error, and any other throwable shows Server Error.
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

        Gson gson = new Gson();
        // Any failure while reading or parsing the error body, including a missing response or
        // body, falls back to Server Error.
        try {
            ErrorAPIResponse errorResponse = gson.fromJson(error.response()
                    .errorBody()
                    .string(), ErrorAPIResponse.class);

            return errorResponse.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }

    }

    /**
     * The success and warning toasts differ only in the code passed to getToast.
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

}
