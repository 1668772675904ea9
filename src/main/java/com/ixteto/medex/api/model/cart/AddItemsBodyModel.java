/*
 * Request body that Gson writes as an "items" array built from the given list of CartAPIModel
 * entries.
 */
package com.ixteto.medex.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddItemsBodyModel {
    @SerializedName("items")
    private ArrayList<CartAPIModel> models;

    public AddItemsBodyModel(ArrayList<CartAPIModel> models) {
        this.models = models;
    }

    public ArrayList<CartAPIModel> getModels() {
        return models;
    }
}
