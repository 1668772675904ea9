/*
 * Callbacks a cart screen implements so the presenter can show messages and progress, display
 * items and balance, and close the cart.
 */
package com.ixteto.medex.ui.fragment.cart;

import com.ixteto.medex.api.model.cart.CartModel;

import java.util.List;

public interface CartListener {

    void showSuccessMessage(String msg);
    void showWarningMessage(String msg);

    void showProgressDialog();
    void hideProgressDialog();
    void setData(List<CartModel> cartModelList);
    void finishCart();
    void setBalance(double balance );
}
