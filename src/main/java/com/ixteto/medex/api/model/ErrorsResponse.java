/*
 * Gson model for an error reply body: the JSON "message" and "errors" keys are each read into a
 * plain string and exposed by getters.
 */
package com.ixteto.medex.api.model;

import com.google.gson.annotations.SerializedName;

public class ErrorsResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private String error;

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
