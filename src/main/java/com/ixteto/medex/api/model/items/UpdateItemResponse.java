/*
 * Reads the reply to an item update, keeping only the id inside its data object; getData() is null
 * when data is absent, and a missing id reads as 0.
 */
package com.ixteto.medex.api.model.items;

import com.google.gson.annotations.SerializedName;

public class UpdateItemResponse {
    @SerializedName("data")
    private DataResponse data;

    public UpdateItemResponse() {
    }

    public DataResponse getData() {
        return data;
    }

    public class DataResponse {
        @SerializedName("id")
        private int id;

        public DataResponse() {
        }

        public int getId() {
            return id;
        }

    }
}
