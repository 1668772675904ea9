/*
 * Gson holder that reads the data key of a reply as one string.
 */
package com.ixteto.medex.api.model.items;

import com.google.gson.annotations.SerializedName;

public class AddItemResponse {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

}
