/*
 * Callbacks the presenter uses to drive the screen: deliver a loaded page, show messages, toggle
 * the dialog and the two loading bars, and show the balance.
 */
package com.ixteto.medex.ui.activity.add_item;

import com.ixteto.medex.api.model.orders.OrderModel;

import java.util.List;

public interface AddItemListener {
    void setData(List<OrderModel> data);

    void showWarningMessage(String msg);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String msg);

    void setBalance(double recentCredit);

    void showLoadingBar();

    void hideLoadingBar();

    void showSearchBar();

    void hideSearchBar();
}
