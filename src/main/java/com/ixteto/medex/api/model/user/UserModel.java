/*
 * Parcelable user record built by UserMapper from API replies and passed between Android
 * components. The public constructor sets every field once. writeToParcel writes them in a fixed
 * order, and the Parcel constructor reached through CREATOR reads them back in that same order;
 * area and city travel as nested Parcelables. There are no setters, so a change means building a
 * new instance.
 */
package com.ixteto.medex.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.area_city.CityModel;

public class UserModel implements Parcelable {
    private int id;
    private String type;
    private String name;
    private String pharmacyName;
    private String email;
    private String activation;
    private String phone;
    private String contactNumber;
    private AreaModel areaModel;
    private CityModel cityModel;
    private String address;
    /**
     * Holds either the token from the reply's attributes or the token passed to UserMapper,
     * depending on the reply type.
     */
    private String accessToken;
    private String image;
    private String invitationCode;

    public UserModel(int id, String type, String name, String pharmacyName, String email,
                     String activation, String phone, String contactNumber, AreaModel areaModel,
                     CityModel cityModel, String address, String accessToken, String image,
                     String invitationCode) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.pharmacyName = pharmacyName;
        this.email = email;
        this.activation = activation;
        this.phone = phone;
        this.contactNumber = contactNumber;
        this.areaModel = areaModel;
        this.cityModel = cityModel;
        this.address = address;
        this.accessToken = accessToken;
        this.image = image;
        this.invitationCode = invitationCode;
    }

    /**
     * Must match writeToParcel slot for slot, and any reordering shifts every later value. Area
     * and city are read with their own classes' loaders so Android can resolve those Parcelable
     * classes when rebuilding them.
     */
    protected UserModel(Parcel in) {
        id = in.readInt();
        type = in.readString();
        name = in.readString();
        pharmacyName = in.readString();
        email = in.readString();
        activation = in.readString();
        phone = in.readString();
        contactNumber = in.readString();
        areaModel = in.readParcelable(AreaModel.class.getClassLoader());
        cityModel = in.readParcelable(CityModel.class.getClassLoader());
        address = in.readString();
        accessToken = in.readString();
        image = in.readString();
        invitationCode = in.readString();
    }

    /**
     * Android finds this field by name to recreate UserModel from a Parcel and to allocate arrays
     * of it.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the class name before the area or city data and accepts null, so
     * users without an area or city still round trip. The flags are passed on to the nested
     * writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(pharmacyName);
        dest.writeString(email);
        dest.writeString(activation);
        dest.writeString(phone);
        dest.writeString(contactNumber);
        dest.writeParcelable(areaModel, flags);
        dest.writeParcelable(cityModel, flags);
        dest.writeString(address);
        dest.writeString(accessToken);
        dest.writeString(image);
        dest.writeString(invitationCode);
    }

    public int getId() {
        return id;
    }

    public String getType() {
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

    public AreaModel getAreaModel() {
        return areaModel;
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    public String getAddress() {
        return address;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getImage() {
        return image;
    }

    public String getInvitationCode() {
        return invitationCode;
    }
}
