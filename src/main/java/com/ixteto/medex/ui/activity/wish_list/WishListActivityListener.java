/*
 * Callbacks the wish-list presenter uses to drive its view: dialogs and messages, the two loading
 * bars, list data and balance, paging state, favourite toggling, and a restart after a favourite
 * change.
 */
package com.ixteto.medex.ui.activity.wish_list;

import com.ixteto.medex.api.model.orders.OrderModel;

import java.util.List;

public interface WishListActivityListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(List<OrderModel> data);

    void setUserBalance(double balance);

    void setLoading(boolean isLoading);

    void showLoadingBar();

    void hideLoadingBar();

    public void showSearchBar();
    public void hideSearchBar();

    void makeFav(int medicineId);

    void restart();
}
