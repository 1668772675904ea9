/*
 * Describes one order with its OrderModel lines, numeric status and type, price, date, pharmacy
 * and receiver/sender flags, and moves it between Android components as a Parcel. The Parcel
 * constructor must read fields in the order writeToParcel writes them; no setters exist, so state
 * is fixed once built or restored.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixteto.medex.api.model.user.PharmacyModel;

import java.util.List;

public class OrderMedicineModel implements Parcelable
{
    private int id;
    private String code;
    /**
     * May be null; the typed-list Parcel calls write and restore a null list as null rather than
     * an empty one.
     */
    private List<OrderModel> items;
    private int status;
    private int type;
    private float price;
    private String date;
    private PharmacyModel pharmacyModel;
    private boolean hasReceiver, hasSender;

    public OrderMedicineModel(int id, String code, List<OrderModel> items, int status, int type, float price, String date, PharmacyModel pharmacyModel,
                              boolean hasReceiver, boolean hasSender)
    {
        this.id = id;
        this.code = code;
        this.items = items;
        this.status = status;
        this.type = type;
        this.price = price;
        this.date = date;
        this.pharmacyModel = pharmacyModel;
        this.hasReceiver = hasReceiver;
        this.hasSender = hasSender;
    }

    /**
     * status and type are plain ints read between the item list and the price, matching the write
     * order.
     */
    protected OrderMedicineModel(Parcel in) {
        id = in.readInt();
        code = in.readString();
        items = in.createTypedArrayList(OrderModel.CREATOR);
        status = in.readInt();
        type = in.readInt();
        price = in.readFloat();
        date = in.readString();
        pharmacyModel = in.readParcelable(PharmacyModel.class.getClassLoader());
        hasReceiver = in.readByte() != 0;
        hasSender = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeTypedList(items);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeFloat(price);
        dest.writeString(date);
        // flags are passed through to PharmacyModel's own writing, and the reader needs
        // PharmacyModel's class loader to rebuild it.
        dest.writeParcelable(pharmacyModel, flags);
        dest.writeByte((byte) (hasReceiver ? 1 : 0));
        dest.writeByte((byte) (hasSender ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderMedicineModel> CREATOR = new Creator<OrderMedicineModel>() {
        @Override
        public OrderMedicineModel createFromParcel(Parcel in) {
            return new OrderMedicineModel(in);
        }

        @Override
        public OrderMedicineModel[] newArray(int size) {
            return new OrderMedicineModel[size];
        }
    };

    public int getId()
    {
        return id;
    }

    public String getCode()
    {
        return code;
    }

    public List<OrderModel> getItems()
    {
        return items;
    }

    public int getStatus()
    {
        return status;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Returns the float price widened to double, so float rounding stays in the value.
     */
    public double getPrice()
    {
        return price;
    }

    public String getDate()
    {
        return date;
    }

    public PharmacyModel getPharmacyModel()
    {
        return pharmacyModel;
    }

    /**
     * Both flags round-trip through a single byte each, non-zero reading back as true.
     */
    public boolean hasReceiver(){return hasReceiver;}
    public boolean hasSender(){return hasSender;}
}
