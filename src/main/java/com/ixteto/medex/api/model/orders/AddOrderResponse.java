/*
 * Reads the reply to adding an order into a data object holding one type string; getData() returns
 * null when the reply has no data key.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.SerializedName;

public class AddOrderResponse {

    @SerializedName("data")
    private DataResponse data;

    public AddOrderResponse() {
    }

    public DataResponse getData() {
        return data;
    }

    public class DataResponse {

        @SerializedName("type")
        private String type;


        public DataResponse() {
        }

    }
}
