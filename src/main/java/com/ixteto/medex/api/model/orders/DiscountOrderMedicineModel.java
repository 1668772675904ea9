/*
 * Carries one order and its medicine line items between Android components as a Parcelable.
 * DiscountOrdersMapper builds it from an order response, and the Parcel constructor and
 * writeToParcel rebuild it field by field. The items list is parcelled through
 * DiscountOrderModel.CREATOR and the pharmacy through PharmacyModel's class loader, so all three
 * classes must keep their parcel formats in step. Values are fixed at construction and exposed
 * only through getters.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixteto.medex.api.model.user.PharmacyModel;

import java.util.List;

public class DiscountOrderMedicineModel implements Parcelable {
    /**
     * Used by Android to recreate single instances and typed arrays when reading from a Parcel.
     */
    public static final Creator<DiscountOrderMedicineModel> CREATOR = new Creator<DiscountOrderMedicineModel>() {
        @Override
        public DiscountOrderMedicineModel createFromParcel(Parcel in) {
            return new DiscountOrderMedicineModel(in);
        }

        @Override
        public DiscountOrderMedicineModel[] newArray(int size) {
            return new DiscountOrderMedicineModel[size];
        }
    };
    private int id;
    private String code;
    private List<DiscountOrderModel> items;
    private int status;
    private int type;
    private float price;
    private String date;
    private PharmacyModel pharmacyModel;
    private boolean hasReceiver;
    private boolean hasSender;

    public DiscountOrderMedicineModel(int id, String code, List<DiscountOrderModel> items, int status, int type, float price, String date, PharmacyModel pharmacyModel, boolean hasReceiver, boolean hasSender) {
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

    // Parcelling part
    protected DiscountOrderMedicineModel(Parcel in) {
        // Reads must follow exactly the order writeToParcel writes; swapping any two lines shifts
        // every later field and misreads the object.
        id = in.readInt();
        code = in.readString();
        // The item list is rebuilt through DiscountOrderModel.CREATOR to match writeTypedList on
        // the write side.
        items = in.createTypedArrayList(DiscountOrderModel.CREATOR);
        status = in.readInt();
        type = in.readInt();
        price = in.readFloat();
        date = in.readString();
        // Passing PharmacyModel's class loader lets the nested parcelable be resolved; a pharmacy
        // written as null comes back as null.
        pharmacyModel = in.readParcelable(PharmacyModel.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as
        // nonzero meaning true.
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
        dest.writeParcelable(pharmacyModel,flags);
        dest.writeByte((byte) (hasReceiver ? 1 : 0));
        dest.writeByte((byte) (hasSender ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Methods
    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public List<DiscountOrderModel> getItems() {
        return items;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * The stored float is widened to double here, so the returned value still has only float
     * precision.
     */
    public double getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }

    public PharmacyModel getPharmacyModel() {
        return pharmacyModel;
    }

    public boolean hasReceiver() {
        return hasReceiver;
    }

    public boolean hasSender() {
        return hasSender;
    }
}
