/*
 * Keeps the wish list in the preference store and pushes it to the listener. onCreate and refresh
 * read the stored favorites, and onResume sends the stored balance. makeFavs decides whether a
 * medicine is removed from or added to the favorites, sends the request through HomeRepo, saves
 * the favorites returned by the server and then calls restart on the listener, whose rebuilt view
 * reads them again through onCreate. Failures become warning toasts, and the toasts and the
 * progress dialog all go through utils.uiUtils.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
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

import javax.inject.Inject;

import retrofit2.HttpException;

public class WishListPresenter {
    @Inject
    Utils utils;
    private WishListListener listener;
    private AuthenticationRepo authenticationRepo;

    /**
     * Starts at 1 and is moved forward only by loadNextPage.
     */
    private int page = 1;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;

    @Inject
    WishListPresenter(WishListListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore, AuthenticationRepo authenticationRepo) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
        this.authenticationRepo = authenticationRepo;
    }


    public void onCreate() {
        List<Favorite> data = preferenceStore.getFavs();
        listener.setData(data);
    }

    public void onResume() {
        listener.setUserBalance(preferenceStore.getUserBalance());
    }


    /**
     * Sends an empty list first and then the stored one, so the view passes through its empty
     * state before showing the current favorites.
     */
    public void refresh() {
        Log.e("RERE",  "REFRESH");

        List<Favorite> data1 = new ArrayList<>();
        listener.setData(data1);

        List<Favorite> data = preferenceStore.getFavs();
        listener.setData(data);
    }

    /**
     * For example, with stored ids [4, 7, 9], tapping 7 sends a request with flag 0. Tapping 5
     * finds no match and, because three favorites are already stored, shows the limit toast and
     * sends nothing. With two stored, tapping 5 sends a request with flag 1.
     */
    public void makeFavs(int medicineId) {

        List<Favorite> data = preferenceStore.getFavs();
        boolean bool = true;
        for (int i = 0; i < data.size(); i++) {

            // Each matching entry sends its own request, so a duplicated id would send two.
            if (medicineId == data.get(i).getMedicineId()) {

                listener.showProgressDialog();
                homeRepo.favs(utils.GetConx().getString(R.string.lang), medicineId, 0, new ResponseListener<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse response) {
                        listener.hideProgressDialog();

                        Log.e("dfh", String.valueOf(response.getUser().getRelationships().getFavorites().size()));
                        // The server's list replaces the stored one before restart, so the rebuilt
                        // view shows the updated favorites.
                        preferenceStore.saveFavs(response.getUser().getRelationships().getFavorites());
                        listener.restart();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        listener.hideProgressDialog();
                        handleError(error);
                    }
                });

                bool = false;
            }

        }

        if (bool) {

            // At most three favorites: when the medicine isn't stored and three already are, no
            // request is sent.
            if (preferenceStore.getFavs().size() == 3) {
                utils.uiUtils.getToast(2, "Sorry, You Can't Select more than 3 Items").show();
            } else {

                listener.showProgressDialog();
                homeRepo.favs(utils.GetConx().getString(R.string.lang), medicineId, 1, new ResponseListener<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse response) {
                        listener.hideProgressDialog();

                        preferenceStore.saveFavs(response.getUser().getRelationships().getFavorites());
                        listener.restart();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        listener.hideProgressDialog();
                        handleError(error);
                    }
                });

            }

        }
    }

    /**
     * HttpException shows the message from the error body, IOException shows "Network Error",
     * NetworkErrorException shows nothing, and any other error shows "Server Error".
     */
    void handleError(Throwable error) {
        error.printStackTrace();
        if (error instanceof HttpException)
            listener.showWarningMessage(getHttpErrorMessage((HttpException) error));
        else if (error instanceof IOException)
            listener.showWarningMessage("Network Error");
        else if (error instanceof NetworkErrorException) {
        } else
            listener.showWarningMessage("Server Error");
    }

    private String getHttpErrorMessage(HttpException error) {
        Gson gson = new Gson();
        String message;
        try {
            // A missing body or JSON that can't be parsed throws here, and the catch turns it into
            // "Server Error".
            message = gson.fromJson(error.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            message = "Server Error";
        }
        return message;
    }

    public void showSuccessMessage(String message) {
        utils.uiUtils.getToast(1, message).show();
    }

    public void showWarningMessage(String message) {
        utils.uiUtils.getToast(2, message).show();
    }

    public void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    public void hideProgressDialog() {
        // The dialog is hidden only while it is showing.
        if (utils.uiUtils.getLoadingProgressDialog().isShowing())
            utils.uiUtils.getLoadingProgressDialog().hide();
    }


    /**
     * Moves the page forward only while it is below the stored last page. For example, with a last
     * page of 3, calls take the page from 1 to 2 to 3, and after that it stays at 3.
     */
    public void loadNextPage() {

        if (getAdsLastPage() > page) {
            page++;
        }
    }

    private int getAdsLastPage() {
        return preferenceStore.getAdsLastPage();
    }
}
