/*
 * Loads discount order pages from HomeRepo, either as a plain listing with an empty query or as a
 * title search, and passes each result to listener.setData. It keeps the last loaded page and the
 * active query, so loadNextPage continues whichever mode is active up to the last page stored in
 * preferences. Failures are turned into warning toasts by handleError. The selection chosen in the
 * view is saved through the preferences store.
 */
package com.ixteto.medex.ui.fragment.discount_item;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class DiscountItemsPresenter {

    @Inject
    Utils utils;

    private DiscountItemsListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    /**
     * The last page that loaded successfully; it changes only in onSuccess, so a failed request
     * leaves it as it was and a later loadNextPage asks for the same page again.
     */
    private int page = 1;
    /**
     * An empty value means the plain listing is active.
     */
    private String searchTitle = "";

    @Inject
    DiscountItemsPresenter(DiscountItemsListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    /**
     * Requests the current page number, which is 1 only until another page has loaded
     * successfully.
     */
    void onCreate() {
        getItems(page);
        listener.setUserBalance(0);
    }

    void onResume() {
        listener.setUserBalance(0);
        listener.updateCartData();
    }

    /**
     * Resets the page to 1 before the request, so even a failed search leaves paging at page 1 of
     * the new query.
     */
    void search(String title) {
        this.page = 1;
        this.searchTitle = title;
        search(1, title);
    }

    private void search(int page, String title) {
        listener.showSearchBar();
        // Search requests the given page with the title as query; the search bar is hidden on
        // success and on failure.
        homeRepo.DiscountgetOrders(Locale.getDefault().getLanguage(), 0, page, title, new ResponseListener<List<DiscountOrderModel>>() {
            @Override
            public void onSuccess(List<DiscountOrderModel> models) {
                // Also hides the blocking dialog in case a plain page request had shown it.
                listener.hideProgressDialog();
                listener.hideSearchBar();
                // Stores the page this request asked for, taken from the method argument.
                DiscountItemsPresenter.this.page = page;
                listener.setData(models);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                listener.hideSearchBar();
                handleError(throwable);
            }
        });
    }

    private void getItems(int page) {
        // Later pages show the small loading bar; the first page shows the blocking dialog.
        if (page > 1) {
            listener.showLoadingBar();
        } else {
            listener.showProgressDialog();
        }
        homeRepo.DiscountgetOrders(Locale.getDefault().getLanguage(), 0, page, "", new ResponseListener<List<DiscountOrderModel>>() {
            @Override
            public void onSuccess(List<DiscountOrderModel> models) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                DiscountItemsPresenter.this.page = page;
                Log.d("Morgan", "Orders: " + models.size());
                listener.setData(models);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                handleError(throwable);
            }
        });
    }

    /**
     * Maps failures to messages: an HttpException gives the message from its error body, an
     * IOException gives "Network Error", a NetworkErrorException shows nothing, and anything else
     * gives "Server Error".
     */
    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (throwable instanceof NetworkErrorException) {
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    private String getHttpErrorMessage(HttpException throwable) {
        Gson gson = new Gson();
        try {
            // Parses the error body as ErrorAPIResponse; a missing body or unreadable JSON throws
            // and falls back to "Server Error".
            return gson.fromJson(throwable.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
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
        // Hides the dialog only when it is showing.
        if (utils.uiUtils.getLoadingProgressDialog().isShowing())
            utils.uiUtils.getLoadingProgressDialog().hide();
    }

    void loadNextPage() {
        // Loads more only while the stored last page is above the current one; for example, with a
        // last page of 3 and page 3 already loaded, nothing is requested.
        if (getAdsLastPage() > page) {
            // An empty query continues the plain listing; any other query continues the search at
            // the next page.
            if (searchTitle.isEmpty()) {
                getItems(page + 1);
            } else {
                search(page + 1, searchTitle);
            }
        }
    }

    private int getAdsLastPage() {
        return preferenceStore.getAdsLastPage();
    }

    void setDiscountsItems(List<DiscountOrderModel> payload) {
        // Saves the selection the view built from rows with a nonzero count.
        preferenceStore.saveDiscount(payload);
    }

}
