/*
 * Callbacks the presenter uses to push cart rows, the stored balance, progress state and messages
 * to the cart screen, and to end checkout.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import com.ixteto.medex.api.model.orders.DiscountOrderModel;

import java.util.List;

public interface DiscountCartListener {

  void setData(List<DiscountOrderModel> orderModels);

  void showWarningMessage(String text);

  void showProgressDialog();

  void hideProgressDialog();

  void showSuccessMessage(String text);

  void finishCart();

  void setBalance(double balance);
}
