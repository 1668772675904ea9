/*
 * Loads a paged list of orders from HomeRepo, drops entries whose box and item stock add up to
 * zero or less, and passes the rest to FortyEightListener. The listener also gets the progress,
 * search bar and warning calls. The page and searchText fields are shared state: getItems and the
 * private search set page, and loadNextPage moves it forward and picks between the two by whether
 * searchText is empty. makeFavs keeps the favourite list stored in PreferencesStore in step with
 * the server's reply. Every failed request ends in handleError.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import android.accounts.NetworkErrorException;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class FortyEightPresenter {
    private FortyEightListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    /**
     * Set after construction by FortyEightPresenter_MembersInjector, so it is null until then;
     * makeFavs and the toast and dialog helpers need it.
     */
    @Inject
    Utils utils;
    private AuthenticationRepo authenticationRepo;
    /**
     * This is the 1-based page last requested. getItems and the private search overwrite it before
     * sending, so it reflects the request and not a confirmed response, except that a failed later
     * page in getItems steps it back so the same page is requested again.
     */
    private int page = 1;
    /**
     * The keyword of the last search; loadNextPage keeps asking with it.
     */
    private String searchText = "";

    @Inject
    FortyEightPresenter(FortyEightListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore,
                        AuthenticationRepo authenticationRepo) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
        this.authenticationRepo = authenticationRepo;
    }

    /**
     * With page still at 1 this shows the progress dialog, because getItems uses the loading bar
     * only for pages above 1.
     */
    void onCreate() {
        getItems(page);
    }

    void onResume(){
        listener.setUserBalance(preferenceStore.getUserBalance());
    }

    /**
     * Starts again from page 1 and keeps the keyword so loadNextPage goes on with it; an empty
     * keyword sends later pages through getItems instead.
     */
    void search(String keyword) {
        page = 1;
        searchText = keyword;
        search(1, keyword);
    }


    private void search(final int pageNumber, String keyword) {
        this.page = pageNumber;
        // The search bar is hidden on success and on failure.
        listener.showSearchBar();
        // Same endpoint as getItems; only the keyword and the last argument differ, 1 here and 48
        // there.
        homeRepo.get48(Locale.getDefault().getLanguage(), 1, pageNumber, keyword, 1, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                listener.hideProgressDialog();
                listener.hideSearchBar();

                List<OrderModel> temp = new ArrayList<>();
                // Keeps only entries with stock left: 0 boxes and 2 items sum to 2 and stay, while
                // 0 and 0 sum to 0 and are dropped.
                for (int i = 0; i < data.size(); i++) {
                    if ((data.get(i).getBoxesStock() + data.get(i).getItemsStock()) > 0)
                        temp.add(data.get(i));
                }
                listener.setData(temp);
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                listener.hideSearchBar();
                handleError(e);
            }
        });
    }

    private void getItems(final int pageNumber) {
        Log.e("RTERT", "fgf");
        this.page = pageNumber;
        // Page 1 gets the blocking progress dialog and later pages get the loading bar; both are
        // hidden on success and on failure.
        if (pageNumber > 1) {
            listener.showLoadingBar();
        } else {
            listener.showProgressDialog();
        }
        homeRepo.get48(Locale.getDefault().getLanguage(), 1, pageNumber, "", 48, new ResponseListener<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();

                List<OrderModel> temp = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if ((data.get(i).getBoxesStock() + data.get(i).getItemsStock()) > 0)
                        temp.add(data.get(i));
                }
                listener.setData(temp);
            }

            @Override
            public void onFailure(Throwable e) {
                listener.hideProgressDialog();
                listener.hideLoadingBar();
                // Steps back only for a later page that is still the latest request. If
                // loadNextPage moved page from 2 to 3 and page 3 fails, page returns to 2, so the
                // next call asks for 3 again. If a search has since reset page to 1, page is left
                // alone.
                if (pageNumber > 1 && page == pageNumber) {
                    page = pageNumber - 1;
                }
                handleError(e);
            }
        });
    }

    /**
     * An id already in the stored favourites is sent with flag 0, and a new id with flag 1. If a
     * new id meets a list of 3 entries, only a toast is shown. On success the server's list
     * replaces the stored one and listener.restart is called.
     */
    void makeFavs(int id){

        List<Favorite> favorites = preferenceStore.getFavs();
        boolean isNew = true;
        for (int x = 0; x < favorites.size(); x ++){
            if (id == favorites.get(x).getMedicineId()){
                listener.showProgressDialog();
                isNew = false;
                // The language here comes from the string resource, not from the device Locale
                // that the list requests use.
                homeRepo.favs(utils.GetConx().getString(R.string.lang), id, 0, new ResponseListener<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse data) {
                        listener.hideProgressDialog();
                        preferenceStore.saveFavs(data.getUser().getRelationships().getFavorites());
                        listener.restart();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        listener.hideProgressDialog();
                        handleError(e);
                    }
                });
            }
        }


        if (isNew) {

            //check if allowed to add more
            if (preferenceStore.getFavs().size() == 3) {
                utils.uiUtils.getToast(2, "Sorry, You Can't Select more than 3 Items").show();
            } else {
                listener.showProgressDialog();
                homeRepo.favs(utils.GetConx().getString(R.string.lang), id, 1, new ResponseListener<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse data) {
                        listener.hideProgressDialog();
                        preferenceStore.saveFavs(data.getUser().getRelationships().getFavorites());
                        listener.restart();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        listener.hideProgressDialog();
                        handleError(e);
                    }
                });

            }
        }
    }

    /**
     * HttpException shows the server's own message, IOException a network warning, and
     * NetworkErrorException nothing; any other exception shows a generic server error.
     */
    void handleError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) e));
        } else if (e instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (e instanceof NetworkErrorException) {
            // no message is shown for this error
        } else
            listener.showWarningMessage("Server Error");

    }

    /**
     * Reads the HTTP error body as JSON in ErrorAPIResponse form and returns its message; a
     * missing body or unparseable JSON throws inside the try and gives "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        String json;
        try {
            json = exception.response().errorBody().string();
            ErrorAPIResponse errorResponse = gson.fromJson(json, ErrorAPIResponse.class);
            return errorResponse.getMessage();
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
        if (utils.uiUtils.getLoadingProgressDialog().isShowing()) {
            utils.uiUtils.getLoadingProgressDialog().hide();
        }

    }

    /**
     * Asks for another page only while the last page stored in PreferencesStore is above page.
     * With last page 5 and page 4, page becomes 5 and is fetched; at 5 nothing happens.
     */
    void loadNextPage() {
        if (getAdsLastPage() > page) {
            page++;
            if (searchText.isEmpty())
                getItems(page);
            else
                search(page, searchText);
        }
    }

    private int getAdsLastPage() {
        return preferenceStore.getAdsLastPage();
    }
}
