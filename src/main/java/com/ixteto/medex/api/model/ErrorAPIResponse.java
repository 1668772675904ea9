package com.ixteto.medex.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a non-2xx reply: {"message": "...", "errors": "..."}.
 */
public class ErrorAPIResponse {
    @SerializedName("message")
    private String message;

    /**
     * The JSON key is "errors"; the value is a single string.
     */
    @SerializedName("errors")
    private String error;

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
