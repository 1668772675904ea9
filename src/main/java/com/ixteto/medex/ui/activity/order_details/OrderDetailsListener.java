/*
 * Callbacks through which OrderDetailsPresenter drives its screen: the progress dialog, success
 * and warning messages, updated order models, and closing the screen.
 */
package com.ixteto.medex.ui.activity.order_details;

import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;

public interface OrderDetailsListener {

    void finishActivity();

    void setModel(OrderMedicineModel model);

    void setModelDelivery(OrderMedicineDeliveryModel model);

    void showSuccessMessage(String message);

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

}
