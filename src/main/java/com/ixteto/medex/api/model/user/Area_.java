/*
 * Holds one area record that Gson fills from the JSON keys id, name and stagnant; the class has no
 * setters, so its values come only from parsing.
 */
package com.ixteto.medex.api.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The area in the user's relationships block: {id, name, stagnant}.
 */
public class Area_ {

    /**
     * A missing id key leaves this at zero.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stagnant")
    @Expose
    private String stagnant;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStagnant() {
        return stagnant;
    }
}
