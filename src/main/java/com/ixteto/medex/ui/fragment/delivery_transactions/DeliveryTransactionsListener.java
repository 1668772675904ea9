/*
 * Callbacks the presenter uses to drive its screen: the progress dialog on and off, warning and
 * success messages, and the fetched order list.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import com.ixteto.medex.api.model.orders.OrderMedicineModel;

import java.util.List;

public interface DeliveryTransactionsListener  {

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String s);

    void setData(List<OrderMedicineModel> modelsList);
}
