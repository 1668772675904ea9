/*
 * Write-only request entry for one cart line. Setters fill the medicine id, the box and item
 * counts and the expiry date, which Gson sends under snake_case keys.
 */
package com.ixteto.medex.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class CartAPIModel {

    @SerializedName("medicine_id")
    private int medicineId;

    @SerializedName("number_of_boxes")
    private int numberOfBoxes;

    @SerializedName("number_of_items")
    private int numberOfItems;

    /**
     * Kept as a string, so its format is whatever the caller sets; if never set it stays null, and
     * by default Gson then leaves the key out.
     */
    @SerializedName("expire_date")
    private String expireDate;

    public void setNumberOfBoxes(int numberOfBoxes) {
        this.numberOfBoxes = numberOfBoxes;
    }

    public void setMedicineId(int medicineId) {
        this.medicineId = medicineId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }
}
