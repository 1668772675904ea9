/*
 * Gson model for a reply whose "data" object carries only an integer id, read through
 * getData().getId().
 */
package com.ixteto.medex.api.model;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {
    @SerializedName("data")
    private MessageDataResponse data;

    public MessageDataResponse getData() {
        return data;
    }

    public class MessageDataResponse {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
