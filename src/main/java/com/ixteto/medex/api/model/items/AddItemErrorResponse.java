/*
 * Gson holder that reads the errors key of a reply as one string.
 */
package com.ixteto.medex.api.model.items;

import com.google.gson.annotations.SerializedName;

public class AddItemErrorResponse {

    @SerializedName("errors")
    private String data;

    public String getData() {
        return data;
    }

}
