/*
 * Gson holder for one expiry entry: a date string with the item and box counts tied to it. The
 * counts are boxed Integers, so a missing key leaves null rather than 0, and unboxing one without
 * a check throws NullPointerException.
 */
package com.ixteto.medex.api.model.finances;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expire {
    @SerializedName("number_of_items")
    @Expose
    private Integer numberOfItems;


    /**
     * The date is kept as the raw JSON text; no format is checked here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @SerializedName("number_of_boxes")
    @Expose
    private Integer numberOfBoxes;

    public Integer getNumberOfItems() {
        return numberOfItems;
    }

    public void setNumberOfItems(Integer numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public Integer getNumberOfBoxes() {
        return numberOfBoxes;
    }

    public void setNumberOfBoxes(Integer numberOfBoxes) {
        this.numberOfBoxes = numberOfBoxes;
    }


}
