/*
 * Parcelable city with an id, a display name and the id of the area it was listed under, stored as
 * countryId. It also holds a stagnant string that may be set after construction. Equality is by id
 * alone.
 */
package com.ixteto.medex.api.model.area_city;

import android.os.Parcel;
import android.os.Parcelable;

public class CityModel implements Parcelable {
    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
    private int id;
    private String name;
    /**
     * The constructor does not set this field, so it stays null until setStagnant is called;
     * writeString and readString carry a null across a parcel.
     */
    private String stagnant;
    private int countryId;

    public void setStagnant(String stagnant) {
        this.stagnant = stagnant;
    }

    public CityModel(int id, String name, int countryId) {
        this.id = id;
        this.name = name;
        this.countryId = countryId;
    }

    /**
     * Field order must match writeToParcel: id, name, stagnant, then countryId.
     */
    protected CityModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        stagnant = in.readString();
        countryId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(stagnant);
        dest.writeInt(countryId);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStagnant() {
        return stagnant;
    }

    public int getCountryId() {
        return countryId;
    }

    /**
     * Compares ids only, so two cities with id 3 but different countryId values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CityModel)) {
            return false;
        }

        return id == ((CityModel) obj).id;
    }
}
