package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.api.model.orders.OrderMedicineModel;

import java.util.List;

/**
 * Callbacks from OrderedItemsPresenter to the orders screen; setData replaces the whole list.
 */
public interface OrderedItemsListener {
    void showWarningMessage(String warning);
    void showProgressDialog();
    void hideProgressDialog();
    void showSuccessMessage(String message);
    void setData(List<OrderMedicineModel> models);
}
