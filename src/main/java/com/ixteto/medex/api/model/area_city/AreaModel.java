/*
 * Parcelable area holding an id, a display name and its list of cities, so it can be passed
 * between Android components; equality is by id alone.
 */
package com.ixteto.medex.api.model.area_city;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AreaModel implements Parcelable {
    public static final Creator<AreaModel> CREATOR = new Creator<AreaModel>() {
        @Override
        public AreaModel createFromParcel(Parcel in) {
            return new AreaModel(in);
        }

        @Override
        public AreaModel[] newArray(int size) {
            return new AreaModel[size];
        }
    };
    private int id;
    private String name;
    private ArrayList<CityModel> cities;

    public AreaModel(int id, String name, ArrayList<CityModel> cities) {
        this.id = id;
        this.name = name;
        this.cities = cities;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: id, name, then the typed city
     * list built with CityModel.CREATOR. Changing one side without the other corrupts the read.
     */
    protected AreaModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        cities = in.createTypedArrayList(CityModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(cities);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityModel> getCities() {
        return cities;
    }

    /**
     * Two areas with the same id are equal even if their names or cities differ, for example an
     * Arabic and an English copy of area 7. A null argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AreaModel)) {
            return false;
        }

        return id == ((AreaModel) obj).id;
    }
}
