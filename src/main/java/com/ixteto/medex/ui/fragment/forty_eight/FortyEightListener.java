/*
 * Callbacks that FortyEightPresenter uses to drive the order list screen: loading indicators,
 * messages, list data and balance, favourites, and restarting the fragment.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import com.ixteto.medex.api.model.orders.OrderModel;

import java.util.List;

public interface FortyEightListener {

    void hideLoadingBar();

    void hideProgressDialog();

    void hideSearchBar();

    void makeFav(int orderId);

    void restart();

    void setData(List<OrderModel> models);

    void setLoading(boolean loading);

    void setUserBalance(double balance);

    void showLoadingBar();

    void showProgressDialog();

    void showSearchBar();

    void showSuccessMessage(String message);

    void showWarningMessage(String message);
}
