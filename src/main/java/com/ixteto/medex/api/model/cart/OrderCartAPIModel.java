/*
 * Request entry for one item of an order. It has the same four fields and JSON keys as
 * CartAPIModel, but also getters, so callers can read back what they set before it goes into
 * AddOrdersBodyModel or UpdateOrdersBodyModel.
 */
package com.ixteto.medex.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class OrderCartAPIModel {

    @SerializedName("medicine_id")
    private int medicineId;

    /**
     * Boxes and single items are counted in separate fields; for example, 2 boxes and 3 items are
     * sent as number_of_boxes 2 and number_of_items 3.
     */
    @SerializedName("number_of_boxes")
    private int numberOfBoxes;

    @SerializedName("number_of_items")
    private int numberOfItems;

    @SerializedName("expire_date")
    private String expireDate;

    public void setNumberOfBoxes(int numberOfBoxes) {
        this.numberOfBoxes = numberOfBoxes;
    }

    public void setMedicineId(int medicineId) {
        this.medicineId = medicineId;
    }

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getMedicineId() {
        return medicineId;
    }

    public int getNumberOfBoxes() {
        return numberOfBoxes;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }
}
