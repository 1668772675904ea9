/*
 * Parcelable Gson model of one delivery order line, held in Item's attribute list and carried
 * whole inside MyItem rows between screens. Gson fills the fields from the reply; the Parcel
 * constructor and writeToParcel then move the same fields in one fixed order, with a marker byte
 * before each boxed count and the medicine written as a nested Parcelable. The static writeInteger
 * helper is shared with the nested Medicine class, which writes its boxed price the same way
 * inline.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a delivery order's item: the line's id (the item_id of the item status endpoint),
 * its status and price, the boxes and units ordered with their expiry date, and the medicine.
 * The counts are boxed, so a missing key reads as null.
 */
public class Attribute implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("price")
    private float price;
    @Expose
    @SerializedName("number_of_items")
    private Integer numberOfItems;
    @Expose
    @SerializedName("number_of_boxes")
    private Integer numberOfBoxes;
    @Expose
    @SerializedName("expire_date")
    private String expireDate;
    @Expose
    @SerializedName("medicine")
    private Medicine medicine;

    /**
     * No-argument constructor for Gson, which leaves every field at its default until the JSON is
     * read.
     */
    public Attribute() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value. For each count, a marker byte of 0 yields null and any
     * other byte is followed by the int.
     */
    protected Attribute(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        price = in.readFloat();
        numberOfItems = in.readByte() == 0 ? null : in.readInt();
        numberOfBoxes = in.readByte() == 0 ? null : in.readInt();
        expireDate = in.readString();
        // Needs Medicine's class loader to rebuild the nested Parcelable; a medicine written as
        // null comes back as null.
        medicine = in.readParcelable(Medicine.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeFloat(price);
        writeInteger(dest, numberOfItems);
        writeInteger(dest, numberOfBoxes);
        dest.writeString(expireDate);
        dest.writeParcelable(medicine, flags);
    }

    /**
     * A marker byte tells a null count from a value, so null survives the round trip.
     */
    private static void writeInteger(Parcel dest, Integer value) {
        // For a value of 5 the parcel gets byte 1 then int 5; for null it gets only byte 0 and no
        // int follows.
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        }
    }

    /**
     * 0 means none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field to recreate Attribute objects, for example when
     * Item's Parcel constructor calls createTypedArrayList.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public float getPrice() {
        return price;
    }

    public Integer getNumberOfItems() {
        return numberOfItems;
    }

    public Integer getNumberOfBoxes() {
        return numberOfBoxes;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Medicine getMedicine() {
        return medicine;
    }

    /**
     * The medicine of a line as the delivery reply sends it, flat: name, image, box price and the
     * stock counts.
     */
    public static class Medicine implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("price")
        private Double price;
        @Expose
        @SerializedName("items_stock")
        private Integer itemsStock;
        @Expose
        @SerializedName("boxes_stock")
        private Integer boxesStock;

        public Medicine() {
        }

        /**
         * Mirrors writeToParcel below: name and image, then price, itemsStock and boxesStock, each
         * behind its own marker byte.
         */
        protected Medicine(Parcel in) {
            name = in.readString();
            image = in.readString();
            price = in.readByte() == 0 ? null : in.readDouble();
            itemsStock = in.readByte() == 0 ? null : in.readInt();
            boxesStock = in.readByte() == 0 ? null : in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(image);
            // Same marker scheme as writeInteger, written inline because price is a Double rather
            // than an Integer.
            if (price == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(price);
            }
            writeInteger(dest, itemsStock);
            writeInteger(dest, boxesStock);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Medicine> CREATOR = new Creator<Medicine>() {
            @Override
            public Medicine createFromParcel(Parcel in) {
                return new Medicine(in);
            }

            @Override
            public Medicine[] newArray(int size) {
                return new Medicine[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public Double getPrice() {
            return price;
        }

        /**
         * The two stock counts are the only fields with setters; the rest are set by Gson or the
         * Parcel constructor.
         */
        public void setItemsStock(Integer itemsStock) {
            this.itemsStock = itemsStock;
        }

        public void setBoxesStock(Integer boxesStock) {
            this.boxesStock = boxesStock;
        }
    }
}
