/*
 * Loads orderable medicines page by page from HomeRepo and passes each page to the listener, with
 * plain, text-search and price-capped variants of the request. page is shared state: each request
 * stores the page it asks for, and loadNextPage moves it forward only while it is below the last
 * page saved in PreferencesStore. Each variant shows its own progress indicator before calling the
 * repository and hides it on success. On failure it hides the dialog and turns the throwable into
 * a warning through handleError. The message and dialog methods wrap Utils.uiUtils and are what
 * the fragment's own show and hide methods forward to.
 */
package com.ixteto.medex.ui.fragment.orders;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class OrdersPresenter {
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    private OrdersListener listener;
    /**
     * Starts at 1. search and searchWithPrice start again from page 1.
     */
    private int page = 1;
    /**
     * The text of the last search; loadNextPage keeps asking with it.
     */
    private String searchText = "";
    /**
     * Set by field injection after the constructor returns, so it must not be used inside the
     * constructor.
     */
    @Inject
    Utils utils;

    @Inject
    OrdersPresenter(OrdersListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        getOrders(page);
    }

    void onResume() {
        listener.setBalance(preferenceStore.getUserBalance());
    }

    void search(String toLowerCase) {
        searchText = toLowerCase;
        search(1, toLowerCase);
    }

    void searchWithPrice(String toLowerCase, int price) {
        searchWithPrice(1, toLowerCase, price);
    }

    private void getOrders(int page) {
        this.page = page;
        // Later pages show the small loading bar and the first page shows the modal dialog. Moving
        // from page 1 to 2 through loadNextPage shows the bar.
        if (page > 1) {
            listener.showLoadingBar();
        } else {
            listener.showProgressDialog();
        }
        homeRepo.getOrders(utils.GetConx().getString(R.string.lang), 1, page, "", new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                Log.d("OrdersDebug", "Orders: " + data.size());
                listener.setData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                handleError(e);
            }
        });
    }

    private void search(int page, String text) {
        this.page = page;
        listener.showSearchBar();
        homeRepo.getOrders(utils.GetConx().getString(R.string.lang), 1, page, text, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                // The dialog is hidden as well, even though this path showed only the search bar.
                listener.hideProgressDialog();
                listener.hideSearchBar();
                Log.d("OrdersDebug", "Orders: " + data.size());
                listener.setData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                listener.hideSearchBar();
                handleError(e);
            }
        });
    }

    private void searchWithPrice(int page, String text, int price) {
        this.page = page;
        listener.showProgressDialog();
        homeRepo.getOrdersWithPrice(utils.GetConx().getString(R.string.lang), 1, page, text, price, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                listener.hideProgressDialog();
                Log.d("OrdersDebug", "Orders: " + data.size());
                listener.setData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                handleError(e);
            }
        });
    }

    /**
     * HTTP errors show the message from the response body. IOException and NetworkErrorException
     * both show "Network Error", and any other throwable shows "Server Error".
     */
    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");
            // A network or conversion error happened
        } else if (throwable instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
            // We don't know what happened. We need to simply convert to an unknown error
        }
    }

    /**
     * Reads the error body as JSON into ErrorAPIResponse and returns its message. Any failure
     * while reading or parsing, such as a missing body or malformed JSON, falls back to "Server
     * Error".
     */
    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        ErrorAPIResponse errorAPIResponse = null;
        try {
            String errorBody = e.response().errorBody().string();
            errorAPIResponse = gson.fromJson(errorBody, ErrorAPIResponse.class);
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

    void loadNextPage() {
        int last = getAdsLastPage();
        // With a last page of 3 and page 2, page 3 is requested. Once page equals the last page,
        // nothing is requested.
        if (last > page) {
            page++;
            if (searchText.isEmpty())
                getOrders(page);
            else
                search(page, searchText);
        }
    }

    private int getAdsLastPage() {
        return preferenceStore.getAdsLastPage();
    }
}
