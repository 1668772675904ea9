/*
 * Callbacks through which the presenter drives the wish-list screen: list data, balance, loading
 * bars, messages, favorite toggling and a full rebuild. WishListFragment implements them.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import com.ixteto.medex.api.model.user.Favorite;

import java.util.List;

public interface WishListListener {

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(List<Favorite> data);

    void setUserBalance(double balance);

    void setLoading(boolean load);

    void showLoadingBar();

    void hideLoadingBar();

    void showSearchBar();

    void hideSearchBar();

    void makeFav(int medicineId);

    void restart();


}
