/*
 * Operations OrdersFragment offers its presenter: messages and dialogs, delivering a list of
 * orders, showing the credit balance, and toggling two loading indicators.
 */
package com.ixteto.medex.ui.fragment.orders;

import com.ixteto.medex.api.model.orders.OrderModel;

import java.util.List;

public interface OrdersListener {
    void showWarningMessage(String message);
    void showProgressDialog();
    void hideProgressDialog();
    void showSuccessMessage(String message);
    void setData(List<OrderModel> data);

    void setBalance(double recentCredit);

    void showLoadingBar();
    void hideLoadingBar();
    void showSearchBar();
    void hideSearchBar();
}
