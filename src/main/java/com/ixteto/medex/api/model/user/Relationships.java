/*
 * Gson model for a user's related records: area, city and the favorites list, each under its own
 * JSON key. UserMapper reads the favorites from here and stores them through PreferencesStore.
 */
package com.ixteto.medex.api.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Relationships {

    @SerializedName("area")
    @Expose
    private Area_ area;
    @SerializedName("city")
    @Expose
    private City_ city;
    /**
     * Stays null, not empty, when the reply has no "favorites" key.
     */
    @SerializedName("favorites")
    @Expose
    private List<Favorite> favorites = null;

    public Area_ getArea() {
        return area;
    }

    public void setArea(Area_ area) {
        this.area = area;
    }

    public City_ getCity() {
        return city;
    }

    public void setCity(City_ city) {
        this.city = city;
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }
}
