/*
 * Row model for the delivery order screens that carries no Gson annotations and offers a setter
 * for each field, pairing an order part's header values with a single line. It moves between
 * screens as a Parcelable: writeToParcel writes id, code, type, status, price and the nested
 * Attribute, and the Parcel constructor must read them back in that same order.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the delivery order screens: an Item's id, code, type, status and price together
 * with a single one of its attributes (order lines).
 */
public class MyItem implements Parcelable {
    private int id;
    private String code;
    private int type;
    private int status;
    private float price;
    private Attribute attributes;

    public MyItem() {
    }

    /**
     * type is read before status, matching writeToParcel here though Item writes status first;
     * keep these two methods in step.
     */
    protected MyItem(Parcel in) {
        id = in.readInt();
        code = in.readString();
        type = in.readInt();
        status = in.readInt();
        price = in.readFloat();
        // Uses Attribute's class loader so the nested line, with its Medicine, can be rebuilt; a
        // null attribute comes back as null.
        attributes = in.readParcelable(Attribute.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeFloat(price);
        dest.writeParcelable(attributes, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyItem> CREATOR = new Creator<MyItem>() {
        @Override
        public MyItem createFromParcel(Parcel in) {
            return new MyItem(in);
        }

        @Override
        public MyItem[] newArray(int size) {
            return new MyItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public Attribute getAttributes() {
        return attributes;
    }

    public void setAttributes(Attribute attributes) {
        this.attributes = attributes;
    }
}
