/*
 * Loads wish-list items from HomeRepo one page at a time, as either the full list or a search.
 * Items whose id matches a stored favourite are marked, then the page goes to the listener. The
 * page counter and the last search text are shared by the first load, search and loadNextPage, so
 * the next page continues whichever listing was last started. makeFavs adds or removes a favourite
 * through the repository, stores the returned favourites and asks the view to restart. Every
 * request failure goes through handleError, which turns it into a warning message or, for some
 * errors, nothing.
 */
package com.ixteto.medex.ui.activity.wish_list;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.model.user.Favorite;
import com.ixteto.medex.api.model.user.UserApiResponse;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class WishListActivityPresenter {
    @Inject
    Utils utils;
    Context context;
    private WishListActivityListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    private AuthenticationRepo authenticationRepo;
    /**
     * The 1-based page of the current listing; loadNextPage raises it and a new search resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Null until the first search; while it is null or empty, loadNextPage pages the unfiltered
     * list.
     */
    private String searchText;

    @Inject
    WishListActivityPresenter(Context context, WishListActivityListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore, AuthenticationRepo authenticationRepo) {
        this.context = context;
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
        this.authenticationRepo = authenticationRepo;
    }

    void onCreate() {
        getItems(page);
    }

    /**
     * The balance is refreshed from stored preferences on each resume, not from the network.
     */
    void onResume() {
        listener.setUserBalance(preferenceStore.getUserBalance());
    }
    /**
     * A new query restarts at page 1 and remembers the text for later pages.
     */
    void search(String s){
        page = 1;
        searchText = s;
        search(page,s);
    }

    private void search(int page, String searchText){
        this.page = page;
        listener.showSearchBar();

        // Differs from the getItems request only in the query text, which getItems passes as "".
        homeRepo.getWishlist(Locale.getDefault().getLanguage(), 0, page, searchText, 1, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                listener.hideProgressDialog();
                listener.hideSearchBar();
                Log.d("Ashraf","Orders: " + data.size());
                // As in getItems, a null favourite list leaves every result unmarked.
                List<Favorite> favoriteList = preferenceStore.getFavs();

                // Compares each favourite's medicine id with each item's id and flags matches in
                // place, so the work grows with favourites times items.
                for (int i = 0; favoriteList != null && i < favoriteList.size(); i++) {
                    Log.d("fffaaaa", String.valueOf(favoriteList.get(i).getMedicineId()));
                    for (int j = 0; j < data.size(); j++) {
                        Log.d("outta", data.get(j).getMedicineCode());
                        if (data.get(j).getId() == favoriteList.get(i).getMedicineId()) {
                            Log.d("outtasssssa22a", data.get(j).getMedicineCode());
                            data.get(j).setFav(true);
                        }
                    }
                }
                // The first search page replaces the shown list, because the view sets its search
                // flag before calling search; later search pages from loadNextPage arrive with
                // that flag cleared and are appended.
                listener.setData(data);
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
        this.page = page;
        // Page 1 shows the blocking dialog; later pages show only the inline loading bar.
        if (page > 1)
            listener.showLoadingBar();
        else
            listener.showProgressDialog();

        homeRepo.getWishlist(Locale.getDefault().getLanguage(), 0, page, "", 1, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                // Both indicators are hidden, since either one might be showing.
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                Log.d("Ashraf","Orders: " + data.size());
                List<Favorite> favoriteList = preferenceStore.getFavs();
               if (favoriteList != null) {
                   for (int i = 0; i < favoriteList.size(); i++) {
                       Log.e("fffaaaa", String.valueOf(favoriteList.get(i).getMedicineId()));
                       for (int j = 0; j < data.size(); j++) {
                           Log.e("outta", data.get(j).getMedicineCode());
                           if (data.get(j).getId() == favoriteList.get(i).getMedicineId()) {
                               Log.e("outtasssssa", data.get(j).getMedicineCode());
                               data.get(j).setFav(true);
                           }

                       }
                   }
               }

                listener.setData(data);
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
     * Toggles a favourite. If id is among the stored favourites, a request with 0 removes it;
     * otherwise a request with 1 adds it, unless the stored list holds exactly three, in which
     * case only a warning toast is shown. On success either request replaces the stored favourites
     * with the server's list and restarts the view.
     */
    void makeFavs(int id) {
        // Stays true unless a stored favourite matches, and while true it selects the add branch.
        boolean del = true;
        List<Favorite> favoriteList = preferenceStore.getFavs();
        for (int i = 0; favoriteList != null && i < favoriteList.size(); i++) {
            if (id == favoriteList.get(i).getMedicineId() ){
                del = false;

                // already a favourite: remove it
                listener.showProgressDialog();
                homeRepo.favs(utils.GetConx().getString(R.string.lang), id, 0, new ResponseListener<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse data) {
                        listener.hideProgressDialog();
                        // The server's favourite list becomes the stored one, which later toggles
                        // and item marking then read.
                        preferenceStore.saveFavs(data.getUser().getRelationships().getFavorites());
                        listener.restart();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        listener.hideProgressDialog();
                        handleError(throwable);
                    }
                });
            }
        }
        if (del){
            if (preferenceStore.getFavs() != null && preferenceStore.getFavs().size() == 3){
                Log.e("MORE","threee");
                utils.uiUtils.getToast(2, context.getString(R.string.no_more_three)).show();
            }else {

                listener.showProgressDialog();
                homeRepo.favs(utils.GetConx().getString(R.string.lang), id, 1, new ResponseListener<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse data) {
                        listener.hideProgressDialog();
                        preferenceStore.saveFavs(data.getUser().getRelationships().getFavorites());
                        listener.restart();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        listener.hideProgressDialog();
                        handleError(throwable);
                    }
                });
            }
        }
    }

    /**
     * An HttpException shows the server's own message, an IOException shows "Network Error", a
     * NetworkErrorException shows nothing, and any other error shows "Server Error".
     */
    void handleError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) e));
        } else if (e instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (e instanceof NetworkErrorException) {
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Parses the error body as ErrorAPIResponse JSON; if the body is missing or can't be parsed,
     * the exception is logged and "Server Error" is kept.
     */
    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        String msg = "Server Error";
        try {
            ErrorAPIResponse error = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            msg = error.getMessage();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return msg;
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
        // Checks isShowing first, so a call with no dialog up does nothing beyond that check.
        if (utils.uiUtils.getLoadingProgressDialog().isShowing())
            utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * Called from the view's scroll listener. With last page 3 and page 2, page becomes 3 and that
     * page is requested; at page 3 nothing is requested, and the view's loading flag stays
     * cleared.
     */
    void loadNextPage() {
        // The last page is read from stored preferences, not from the latest response.
        int lastPage = getAdsLastPage();
        if (lastPage>page){

            page++;
            if (!TextUtils.isEmpty(searchText))
                search(page, searchText);
            else
                getItems(page);
        }
    }

    private int getAdsLastPage(){
        return preferenceStore.getAdsLastPage();
    }
}
