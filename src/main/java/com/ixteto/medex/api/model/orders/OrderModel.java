/*
 * Describes one medicine line of an order with identifiers, text, prices, stock counts, a list of
 * expiry entries and a chosen expiry date, a status and a favourite flag. It matches
 * OrderDeliveryModel field for field, including the Parcel layout, yet instances of the two types
 * never compare equal. The Parcel constructor reads in writeToParcel's order; stock, expiry date
 * and favourite flag are mutable, and identity for equals and hashCode is id alone.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class OrderModel implements Parcelable
{
    private int id;
    private String medicineCode, name, description, image, expiryDate;
    private float boxPrice, itemsCountPrice;
    private int numberOfStrips, itemsStock, boxesStock, status;
    private ArrayList<ExpiryDateModel> expiryDates;
    private int itemOrderId;
    /**
     * Not set by the constructor, so it defaults to false until setFav is called or a Parcel
     * restore sets it.
     */
    private boolean fav;
    public OrderModel(int id, String medicineCode, String name, String description, float boxPrice, int numberOfStrips, String image, int itemsStock, int boxesStock, ArrayList<ExpiryDateModel> expiryDates, String expiryDate, int status, float itemsCountPrice, int itemOrderId) {
        this.id = id;
        this.medicineCode = medicineCode;
        this.name = name;
        this.description = description;
        this.boxPrice = boxPrice;
        this.numberOfStrips = numberOfStrips;
        this.image = image;
        this.itemsStock = itemsStock;
        this.boxesStock = boxesStock;
        this.expiryDates = expiryDates;
        this.expiryDate = expiryDate;
        this.status = status;
        this.itemsCountPrice = itemsCountPrice;
        this.itemOrderId = itemOrderId;
    }

    /**
     * Must read in the exact sequence writeToParcel uses; the nested expiry list is rebuilt
     * through ExpiryDateModel.CREATOR and fav comes last as a byte.
     */
    protected OrderModel(Parcel in) {
        id = in.readInt();
        medicineCode = in.readString();
        name = in.readString();
        description = in.readString();
        boxPrice = in.readFloat();
        numberOfStrips = in.readInt();
        image = in.readString();
        itemsStock = in.readInt();
        boxesStock = in.readInt();
        expiryDates = in.createTypedArrayList(ExpiryDateModel.CREATOR);
        expiryDate = in.readString();
        status = in.readInt();
        itemsCountPrice = in.readFloat();
        itemOrderId = in.readInt();
        fav = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(medicineCode);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeFloat(boxPrice);
        dest.writeInt(numberOfStrips);
        dest.writeString(image);
        dest.writeInt(itemsStock);
        dest.writeInt(boxesStock);
        // A null expiry list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(expiryDates);
        dest.writeString(expiryDate);
        dest.writeInt(status);
        dest.writeFloat(itemsCountPrice);
        dest.writeInt(itemOrderId);
        dest.writeByte((byte) (fav ? 1 : 0));
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    public int getId()
    {
        return id;
    }

    public String getMedicineCode()
    {
        return medicineCode;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public float getBoxPrice()
    {
        return boxPrice;
    }

    public int getNumberOfStrips()
    {
        return numberOfStrips;
    }

    public String getImage()
    {
        return image;
    }

    public int getItemsStock()
    {
        return itemsStock;
    }

    public int getBoxesStock()
    {
        return boxesStock;
    }

    public ArrayList<ExpiryDateModel> getExpiryDates()
    {
        return expiryDates;
    }

    public String getExpiryDate()
    {
        return expiryDate;
    }
    /**
     * Formats expiryDate as abbreviated month and year in the device language, e.g. "2023-11-05"
     * gives "Nov 2023" in English; text not matching yyyy-MM-dd, such as "2023-11", comes back
     * unchanged after the stack trace is printed.
     */
    public String getExpiryDateFormated()
    {
        String CurrentString = Locale.getDefault().getLanguage();
        Log.d("debug==>CurrentLang",CurrentString+"");
        Log.d("debug==>expiryDate",expiryDate+"");

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        // A Locale built from the language alone drops any country, so month names follow the bare
        // language.
        SimpleDateFormat output = new SimpleDateFormat("MMM yyyy",new Locale(CurrentString));
        try {
            String formated = output.format(input.parse(expiryDate));

            return formated;

        } catch (Exception e) {

            e.printStackTrace();

            return expiryDate;
        }
    }
    public int getStatus()
    {
        return status;
    }

    public float getItemsCountPrice()
    {
        return itemsCountPrice;
    }

    public int getItemOrderId()
    {
        return itemOrderId;
    }

    /**
     * Stores the value as given; these setters and setExpiryDate leave id untouched, so equality
     * and hash stay the same.
     */
    public void setItemsStock(int itemsStock)
    {
        this.itemsStock = itemsStock;
    }

    public void setBoxesStock(int boxesStock)
    {
        this.boxesStock = boxesStock;
    }

    public void setExpiryDate(String expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    /**
     * Compare between this and other object
     * @param obj - object to compare
     * @return true if this is equals to obj, false otherwise
     */
    @Override
    public boolean equals(Object obj)
    {
        // Only another OrderModel can match, so an OrderDeliveryModel with the same id is not
        // equal to this one.
        if (obj instanceof OrderModel)
        {
            OrderModel order = (OrderModel)obj;
            return order.getId() == id;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Uses id directly, consistent with equals comparing id alone; two lines with the same id
        // land in the same hash bucket whatever their other fields.
        return id;
    }
}
