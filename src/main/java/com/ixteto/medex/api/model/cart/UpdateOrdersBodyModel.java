/*
 * Request body for changing an existing order: the item list, total and order id as given, plus a
 * "type" field.
 */
package com.ixteto.medex.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateOrdersBodyModel {
    @SerializedName("order_items")
    private ArrayList<OrderCartAPIModel> models;

    @SerializedName("total")
    private double total;

    @SerializedName("type")
    private int type;

    @SerializedName("order_id")
    private int orderId;

    /**
     * type is always set to 1 here and has no setter or getter, so every update body sends type 1.
     */
    public UpdateOrdersBodyModel(ArrayList<OrderCartAPIModel> models, double total, int orderId) {
        this.models = models;
        this.total = total;
        this.type = 1;
        this.orderId = orderId;
    }

    public ArrayList<OrderCartAPIModel> getModels() {
        return models;
    }

    public double getTotal() {
        return total;
    }
}
