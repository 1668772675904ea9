package com.ixteto.medex.api.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's favourites list; it is saved to preferences as it was parsed.
 */
public class Favorite {

    @SerializedName("medicine_id")
    @Expose
    private int medicineId;

    @SerializedName("name")
    @Expose
    private String name;

    public int getMedicineId() {
        return medicineId;
    }

    public String getName() {
        return name;
    }
}
