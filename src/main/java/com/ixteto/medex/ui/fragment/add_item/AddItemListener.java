/*
 * Callbacks the add-item presenter drives on its view: messages, the full progress dialog for the
 * first page, the loading bar for later pages, the search indicator, order data and the stored
 * balance.
 */
package com.ixteto.medex.ui.fragment.add_item;

import com.ixteto.medex.api.model.orders.OrderModel;

import java.util.List;

public interface AddItemListener {

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(List<OrderModel> data);

    void setUserBalance(double balance);

    void setLoading(boolean isLoading);

    void showLoadingBar();

    void hideLoadingBar();

    void showSearchBar();

    void hideSearchBar();

}
