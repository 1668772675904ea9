/*
 * Connects the item details screen to a remote HomeRepo and a local PreferencesStore cart. The
 * cart methods pass straight to the store and never touch the UI. deleteItem shows progress, calls
 * the repository, then hides progress and either closes the screen or routes the error through
 * handleError. handleError turns the error into warning text, using the server's own message from
 * an HTTP error body when it can. The toast and dialog helpers need the utils field, which is set
 * only after construction.
 */
package com.ixteto.medex.ui.activity.item_details;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * MVP Architecture Implementation
 */
public class ItemDetailsPresenter {
    private ItemDetailsListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    /**
     * Set by member injection after the constructor returns, so it is null during construction.
     */
    @Inject
    Utils utils;

    @Inject
    ItemDetailsPresenter(ItemDetailsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    public void saveToCart(CartModel item) {
        preferenceStore.saveToCart(item);
    }

    public void saveALlToCart(List<CartModel> CartModelList) {
        preferenceStore.saveOrUpdateCart(CartModelList);
    }

    public void deleteAllCart() {
        preferenceStore.deleteAllItem();
    }

    public List<CartModel> getFromCart() {
        // Nothing is stored before the first line is ordered.
        return preferenceStore.getCart() == null ? new ArrayList<>() : preferenceStore.getCart();
    }

    void onCreate() {

    }

    void deleteItem(int id) {
        listener.showProgressDialog();
        // The device's language code is sent along with the id. The callback can arrive later, so
        // the listener must still be usable when it does.
        homeRepo.deleteItem(Locale.getDefault().getLanguage(), id, new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean deleteDone) {
                listener.hideProgressDialog();
                // The screen closes whatever Boolean arrives, false included.
                listener.finish();
            }

            @Override
            public void onFailure(Throwable error) {
                listener.hideProgressDialog();
                handleError(error);
            }
        });
    }

    void handleError(Throwable error) {
        error.printStackTrace();

        // Checked in order: HttpException first, then IOException and NetworkErrorException, which
        // both give "Network Error"; any other error gives "Server Error".
        if (error instanceof HttpException) {
            // Get Server response error
            listener.showWarningMessage(getHttpErrorMessage((HttpException) error));
        } else if (error instanceof IOException) {
            // No Internet
            listener.showWarningMessage("Network Error");
        } else if (error instanceof NetworkErrorException) {
            // No Internet
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        String errorMessage = "Server Error";
        try {
            // Any failure here, such as a missing body or JSON that does not fit ErrorAPIResponse,
            // leaves the "Server Error" default. A successful parse replaces it with getMessage's
            // value as is.
            ErrorAPIResponse response = gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class);
            errorMessage = response.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorMessage;
    }

    void showSuccessMessage(String msg) {
        // Success and warning toasts differ only in the first argument passed to getToast.
        utils.uiUtils.getToast(1, msg).show();
    }

    void showWarningMessage(String msg) {
        utils.uiUtils.getToast(2, msg).show();
    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        // Relies on getLoadingProgressDialog returning the same dialog that showProgressDialog
        // showed. That dialog is hidden, not dismissed.
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

}
