/*
 * Pharmacy account record that Android can pass between components as a Parcelable. The public
 * constructor sets the values once. writeToParcel writes them field by field, and the Parcel
 * constructor called by CREATOR reads them back in the same order. Getters expose each value and
 * there are no setters.
 */
package com.ixteto.medex.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PharmacyModel implements Parcelable {
    private int id;
    private int type;
    private String name;
    private String pharmacyName;
    private String email;
    private String activation;
    private String phone;
    private String contactNumber;
    private int areaId;
    private int cityId;
    private String address;
    private String location;
    private String image;

    public PharmacyModel(int id, int type, String name, String pharmacyName, String email,
                         String activation, String phone, String contactNumber, int areaId,
                         int cityId, String address, String location, String image) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.pharmacyName = pharmacyName;
        this.email = email;
        this.activation = activation;
        this.phone = phone;
        this.contactNumber = contactNumber;
        this.areaId = areaId;
        this.cityId = cityId;
        this.address = address;
        this.location = location;
        this.image = image;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding or moving a read without the matching write shifts every later value. For example,
     * reading areaId before contactNumber would take a string slot as an int.
     */
    protected PharmacyModel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        name = in.readString();
        pharmacyName = in.readString();
        email = in.readString();
        activation = in.readString();
        phone = in.readString();
        contactNumber = in.readString();
        areaId = in.readInt();
        cityId = in.readInt();
        address = in.readString();
        location = in.readString();
        image = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances
     * from a Parcel and to allocate typed arrays.
     */
    public static final Creator<PharmacyModel> CREATOR = new Creator<PharmacyModel>() {
        @Override
        public PharmacyModel createFromParcel(Parcel in) {
            return new PharmacyModel(in);
        }

        @Override
        public PharmacyModel[] newArray(int size) {
            return new PharmacyModel[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: id, type, name, pharmacyName, email, activation, phone,
     * contactNumber, areaId, cityId, address, location, image. writeString accepts null, so null
     * strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(pharmacyName);
        dest.writeString(email);
        dest.writeString(activation);
        dest.writeString(phone);
        dest.writeString(contactNumber);
        dest.writeInt(areaId);
        dest.writeInt(cityId);
        dest.writeString(address);
        dest.writeString(location);
        dest.writeString(image);
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getEmail() {
        return email;
    }

    public String getActivation() {
        return activation;
    }

    public String getPhone() {
        return phone;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }
}
