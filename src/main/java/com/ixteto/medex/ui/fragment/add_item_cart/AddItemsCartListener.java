/*
 * Callbacks a cart view implements for messages, the progress dialog, cart contents, balance and
 * leaving the screen; AddItemsCartFragment implements them.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

import com.ixteto.medex.api.model.cart.CartModel;

import java.util.List;

public interface AddItemsCartListener {

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(List<CartModel> data);

    void finish();

    void setBalance(double balance);

}
