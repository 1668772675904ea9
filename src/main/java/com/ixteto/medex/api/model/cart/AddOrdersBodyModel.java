/*
 * Request body for placing an order: Gson writes the items under "order_items" and the order sum
 * under "total", both fixed at construction.
 */
package com.ixteto.medex.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddOrdersBodyModel {
    @SerializedName("order_items")
    private ArrayList<OrderCartAPIModel> models;

    @SerializedName("total")
    private double total;

    /**
     * The total is sent exactly as given; nothing here works it out from the items.
     */
    public AddOrdersBodyModel(ArrayList<OrderCartAPIModel> models, double total) {
        this.models = models;
        this.total = total;
    }

    public ArrayList<OrderCartAPIModel> getModels() {
        return models;
    }

    public double getTotal() {
        return total;
    }
}
