/*
 * Loads pages of orders for the add-item screen and pushes results and loading state to an
 * AddItemListener. onCreate fetches page one of the full list, search restarts paging for a query,
 * and loadNextPage continues whichever of the two is current, stopping at the last page stored in
 * preferences. Both fetch paths record the requested page before the call, put the earlier page
 * back on failure, and then route the error to a warning message. The utils field is set after
 * construction and backs the toast and progress-dialog helpers.
 */
package com.ixteto.medex.ui.fragment.add_item;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AddItemPresenter {

    private HomeRepo homeRepo;

    private PreferencesStore preferenceStore;

    private AddItemListener listener;

    /**
     * Page last requested. It starts at 1 and loadNextPage compares it with the stored last page.
     */
    private int page=1;

    /**
     * Empty means the plain list is being paged; otherwise later pages go through search with this
     * query.
     */
    private String currentQuery="";

    @Inject
    AddItemPresenter(AddItemListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate(){
        getItems(page);
    }
    /**
     * The balance comes from preferences, so it shows whatever value was last stored there.
     */
    void onResume(){
        listener.setUserBalance(preferenceStore.getUserBalance());
    }

    /**
     * Resets to page 1 and keeps the query even if the request later fails, so loadNextPage goes
     * on paging this query.
     */
    void search(String searchQuery) {
        page = 1;
        currentQuery = searchQuery;
        search(page,searchQuery);
    }
    private void search(int page,String searchQuery) {

        // The public search has already set page to 1, so a failed new search restores 1. On a
        // later page, for example requesting 4 from 3, a failure puts page back to 3 and the next
        // scroll asks for 4 again.
        final int previousPage=this.page;
        this.page=page;

        listener.showSearchBar();


        homeRepo.getOrders(Locale.getDefault().getLanguage(),0 ,page ,searchQuery, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> list) {
                listener.hideProgressDialog();
                listener.hideSearchBar();
                Log.d("DevLog","Orders: "+list.size());
                listener.setData(list);
            }

            @Override
            public void onFailure(Throwable error) {
                AddItemPresenter.this.page=previousPage;
                listener.hideProgressDialog();
                listener.hideSearchBar();
                handleError(error);

            }
        });
    }
    /**
     * Page 1 shows the full progress dialog and later pages only the smaller loading bar; both are
     * hidden on either outcome.
     */
    private void getItems(int page){

        final int previousPage=this.page;
        this.page=page;

       if (page>1)
           listener.showLoadingBar();

        else
            listener.showProgressDialog();


        homeRepo.getOrders(Locale.getDefault().getLanguage(),0 ,page ,"", new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> list) {
                listener.hideProgressDialog();
                // The loading bar is hidden here and on failure.
                listener.hideLoadingBar();
                Log.d("DevLog","Orders: "+list.size());
                listener.setData(list);
            }

            @Override
            public void onFailure(Throwable error) {
                AddItemPresenter.this.page=previousPage;
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                handleError(error);

            }
        });
    }

    /**
     * Maps the failure to a message. HTTP errors use the server's JSON message, I/O failures show
     * Network Error, NetworkErrorException shows nothing, and anything else shows Server Error.
     */
    void handleError(Throwable error) {
        error.printStackTrace();
        if (error instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) error));
        } else if (error instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (!(error instanceof NetworkErrorException)) {
            listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Any exception while reading or parsing the error body, such as a missing body or unreadable
     * JSON, falls back to Server Error.
     */
    private String getHttpErrorMessage(HttpException error) {
        Gson gson = new Gson();
        try {
            String errorBody = error.response().errorBody().string();
            return gson.fromJson(errorBody, ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Server Error";
    }

    /**
     * An instance built by the factory's newAddItemPresenter has this field null until injectUtils
     * runs.
     */
    @Inject
    Utils utils;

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

        if (utils.uiUtils.getLoadingProgressDialog().isShowing())

            utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * Example: with a stored last page of 5, page 4 requests page 5, while page 5 does nothing.
     */
    void loadNextPage() {
        int lastPage=getAdsLastPage();
        if (lastPage>page) {
            if (currentQuery.isEmpty())
                getItems(page+1);
            else
                search(page+1,currentQuery);
        }
    }

    private int getAdsLastPage() {
        return preferenceStore.getAdsLastPage();
    }
}
