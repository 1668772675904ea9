package com.ixteto.medex.ui.fragment.ordered_items;

import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;

import java.util.List;

/**
 * Callbacks from OrderedItemsPresenterDelivery to the delivery orders screen; setDataDelivery
 * replaces the whole list.
 */
public interface OrderedItemsListenerDelivery {
    void showWarningMessage(String warning);
    void showProgressDialog();
    void hideProgressDialog();
    void showSuccessMessage(String message);
    void setDataDelivery(List<OrderMedicineDeliveryModel> models);
}
