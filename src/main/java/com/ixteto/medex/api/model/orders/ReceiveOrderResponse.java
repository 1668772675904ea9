/*
 * Parses a response whose "data" key holds one order, bound as
 * OrdersMedicineResponse.DataResponse.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.SerializedName;

public class ReceiveOrderResponse {
    @SerializedName("data")
    private OrdersMedicineResponse.DataResponse data;

    public OrdersMedicineResponse.DataResponse getData() {
        return data;
    }
}
