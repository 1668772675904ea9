/*
 * Describes one delivery order: id, code, three lists of line entries, collected and delivered
 * flags, price, date, a pharmacy, and whether a receiver and a sender exist. It is Parcelable, so
 * the Parcel constructor and writeToParcel must walk the fields in the same order, with each list
 * decoded through its element type's CREATOR and the pharmacy through PharmacyModel's class
 * loader.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixteto.medex.api.model.user.PharmacyModel;

import java.util.List;

public class OrderMedicineDeliveryModel implements Parcelable {
    private int id;
    private String code;
    private List<OrderDeliveryModel> items;
    private List<Item> all_items;
    /**
     * Not a constructor parameter, so it stays null after construction until setMyItems is called
     * or the object is restored from a Parcel.
     */
    private List<MyItem> myItems;
    private boolean collected, delivered;
    private float price;
    private String date;
    private PharmacyModel pharmacyModel;
    private boolean hasReceiver, hasSender;

    /**
     * Replaces all_items with the given reference; getAllItems returns that same list.
     */
    public void setAll_items(List<Item> all_items) {
        this.all_items = all_items;
    }

    public List<MyItem> getMyItems() {
        return myItems;
    }

    public void setMyItems(List<MyItem> myItems) {
        this.myItems = myItems;
    }

    public OrderMedicineDeliveryModel(int id, String code, List<OrderDeliveryModel> items, List<Item> all_items,boolean collected, boolean delivered, float price, String date, PharmacyModel pharmacyModel,
                                      boolean hasReceiver, boolean hasSender)
    {
        this.id = id;
        this.code = code;
        this.items = items;
        this.all_items = all_items;
        this.myItems = myItems;
        this.collected = collected;
        this.delivered = delivered;
        this.price = price;
        this.date = date;
        this.pharmacyModel = pharmacyModel;
        this.hasReceiver = hasReceiver;
        this.hasSender = hasSender;
    }

    /**
     * Reads in writeToParcel's order; the two booleans after the lists and the two at the end are
     * each one byte, non-zero meaning true.
     */
    protected OrderMedicineDeliveryModel(Parcel in) {
        id = in.readInt();
        code = in.readString();
        items = in.createTypedArrayList(OrderDeliveryModel.CREATOR);
        all_items = in.createTypedArrayList(Item.CREATOR);
        myItems = in.createTypedArrayList(MyItem.CREATOR);
        collected = in.readByte() != 0;
        delivered = in.readByte() != 0;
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
        dest.writeTypedList(all_items);
        dest.writeTypedList(myItems);
        dest.writeByte((byte) (collected ? 1 : 0));
        dest.writeByte((byte) (delivered ? 1 : 0));
        dest.writeFloat(price);
        dest.writeString(date);
        // The pharmacy is written together with its class name, which is why the reader passes
        // PharmacyModel's class loader to recreate it.
        dest.writeParcelable(pharmacyModel, flags);
        dest.writeByte((byte) (hasReceiver ? 1 : 0));
        dest.writeByte((byte) (hasSender ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderMedicineDeliveryModel> CREATOR = new Creator<OrderMedicineDeliveryModel>() {
        @Override
        public OrderMedicineDeliveryModel createFromParcel(Parcel in) {
            return new OrderMedicineDeliveryModel(in);
        }

        @Override
        public OrderMedicineDeliveryModel[] newArray(int size) {
            return new OrderMedicineDeliveryModel[size];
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

    public List<OrderDeliveryModel> getItems()
    {
        return items;
    }

    public List<Item> getAllItems()
    {
        return all_items;
    }

    public boolean isCollected()
    {
        return collected;
    }

    public boolean isDelivered()
    {
        return delivered;
    }

    /**
     * Widens the stored float to double; the value keeps float precision, e.g. 0.1f reads back as
     * about 0.10000000149.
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
     * Both flags come only from the constructor or a Parcel; there are no setters for them.
     */
    public boolean hasReceiver(){return hasReceiver;}
    public boolean hasSender(){return hasSender;}
}
