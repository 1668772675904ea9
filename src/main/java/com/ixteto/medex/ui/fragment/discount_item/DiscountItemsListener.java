/*
 * Lists the callbacks the presenter uses to drive the screen: messages, the progress dialog, list
 * data, cart sync, the balance text and the two loading bars.
 */
package com.ixteto.medex.ui.fragment.discount_item;

import com.ixteto.medex.api.model.orders.DiscountOrderModel;

import java.util.List;

public interface DiscountItemsListener {
    void showWarningMessage(String message);

    void showSuccessMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    /**
     * Receives one page or one search result at a time, not the whole list.
     */
    void setData(List<DiscountOrderModel> list);

    void updateCartData();

    void updateRemoveCartData();

    void setUserBalance(double balance);

    void setLoading(boolean loading);

    void showLoadingBar();

    void hideLoadingBar();

    void showSearchBar();

    void hideSearchBar();
}
