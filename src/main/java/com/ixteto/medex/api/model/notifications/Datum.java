/*
 * Gson model of a single notification from the "data" array of NotifiResponse; every field is
 * boxed, so a key missing from the reply reads as null instead of 0.
 */
package com.ixteto.medex.api.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification. seen is 0 until the notification is opened, then 1.
 */
public class Datum {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    /**
     * Being an Integer, seen is null when the reply omits it, so code that unboxes it to test for
     * 0 or 1 must check for null first.
     */
    @SerializedName("seen")
    @Expose
    private Integer seen;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getSeen() {
        return seen;
    }

    public void setSeen(Integer seen) {
        this.seen = seen;
    }
}
