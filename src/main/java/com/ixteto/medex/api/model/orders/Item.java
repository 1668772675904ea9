package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixteto.medex.api.model.user.PharmacyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a delivery order's "items" list: a part of the order with its own code, status,
 * type (1 to deliver, 2 to collect) and price, and its lines as attributes. The pharmacy is not
 * in the reply; the screens set the order's pharmacy on it.
 */
public class Item implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("price")
    private float price;
    @Expose
    @SerializedName("attributes")
    private List<Attribute> attributes;

    private PharmacyModel pharmacyModel;

    public Item() {
    }

    /** A copy with its own attribute list, so that one item can be split per attribute. */
    public Item(Item item) {
        id = item.id;
        code = item.code;
        status = item.status;
        type = item.type;
        price = item.price;
        attributes = new ArrayList<>(item.attributes);
        pharmacyModel = item.pharmacyModel;
    }

    protected Item(Parcel in) {
        id = in.readInt();
        code = in.readString();
        status = in.readInt();
        type = in.readInt();
        price = in.readFloat();
        attributes = in.createTypedArrayList(Attribute.CREATOR);
        pharmacyModel = in.readParcelable(PharmacyModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeFloat(price);
        dest.writeTypedList(attributes);
        dest.writeParcelable(pharmacyModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public float getPrice() {
        return price;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setPharmacyModel(PharmacyModel pharmacyModel) {
        this.pharmacyModel = pharmacyModel;
    }
}
