/*
 * Represents one medicine line in a discount order: name, pricing, stock counts, the list of
 * available expiry dates and one chosen expiry date. It travels between Android components as a
 * Parcelable. The constructor fixes most fields, while stock counts, the chosen expiry date, num
 * and fav can change later through setters. num and fav are not constructor parameters, so they
 * start at 0 and false, yet both are still carried through parcelling. Equality compares only id.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DiscountOrderModel implements Parcelable {

    /**
     * Used by Android to recreate single instances and typed arrays when reading from a Parcel.
     */
    public static final Creator<DiscountOrderModel> CREATOR = new Creator<DiscountOrderModel>() {
        @Override
        public DiscountOrderModel createFromParcel(Parcel in) {
            return new DiscountOrderModel(in);
        }

        @Override
        public DiscountOrderModel[] newArray(int size) {
            return new DiscountOrderModel[size];
        }
    };
    private int id;
    private String medicineCode;
    private String name;
    private String description;
    private float boxPrice;
    private int numberOfStrips;
    private String image;
    private int itemsStock;
    private int boxesStock;
    private ArrayList<ExpiryDateModel> expiryDates;
    private String expiryDate;
    private int status;
    private float itemsCountPrice;
    private int itemOrderId;
    /**
     * num and fav are not set by the constructor; they start at 0 and false until their setters
     * run, and both are parcelled so their values survive a round trip.
     */
    private int num;
    private boolean fav;


    public DiscountOrderModel(int id, String medicineCode, String name, String description, float boxPrice, int numberOfStrips, String image, int itemsStock, int boxesStock, ArrayList<ExpiryDateModel> expiryDates, String expiryDate, int status, float itemsCountPrice, int itemOrderId) {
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

    // Parcelling part
    protected DiscountOrderModel(Parcel in) {
        // Reads must match writeToParcel's order exactly, including the trailing num and fav; any
        // mismatch misaligns every later field.
        id = in.readInt();
        medicineCode = in.readString();
        name = in.readString();
        description = in.readString();
        boxPrice = in.readFloat();
        numberOfStrips = in.readInt();
        image = in.readString();
        itemsStock = in.readInt();
        boxesStock = in.readInt();
        // Expiry dates are rebuilt through ExpiryDateModel.CREATOR, matching writeTypedList on the
        // write side.
        expiryDates = in.createTypedArrayList(ExpiryDateModel.CREATOR);
        expiryDate = in.readString();
        status = in.readInt();
        itemsCountPrice = in.readFloat();
        itemOrderId = in.readInt();
        num = in.readInt();
        // fav is stored as a single byte, with nonzero meaning true.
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
        dest.writeTypedList(expiryDates);
        dest.writeString(expiryDate);
        dest.writeInt(status);
        dest.writeFloat(itemsCountPrice);
        dest.writeInt(itemOrderId);
        dest.writeInt(num);
        dest.writeByte((byte) (fav ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Methods
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public String getMedicineCode() {
        return medicineCode;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public float getBoxPrice() {
        return boxPrice;
    }

    public int getNumberOfStrips() {
        return numberOfStrips;
    }

    public String getImage() {
        return image;
    }

    public int getItemsStock() {
        return itemsStock;
    }

    public int getBoxesStock() {
        return boxesStock;
    }

    public ArrayList<ExpiryDateModel> getExpiryDates() {
        return expiryDates;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Parses expiryDate as year-month-day and reformats it as an abbreviated month name followed
     * by the four-digit year, in the device's current language. For example, a date in the third
     * month shows as the local short name for March, then the year. Any failure, including a null
     * or differently formatted expiryDate, is caught and the raw string is returned unchanged.
     */
    public String getExpiryDateFormated() {
        String currentLang = Locale.getDefault().getLanguage();
        Log.d("kestrel==>CurrentLang", String.valueOf(currentLang));
        Log.d("kestrel==>expiryDate", String.valueOf(expiryDate));
        // Parsing uses a fixed English locale, so the numeric input is read the same way whatever
        // the device language is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Only the language of the default locale is kept, so month names follow the language but
        // not any country-specific variant.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM yyyy", new Locale(currentLang));
        try {
            Date date = simpleDateFormat.parse(expiryDate);
            String yearDate = simpleDateFormat2.format(date);
            return yearDate;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only after an exception; the unformatted value is returned so the caller still
        // has something to show.
        return expiryDate;
    }

    public int getStatus() {
        return status;
    }

    public float getItemsCountPrice() {
        return itemsCountPrice;
    }

    public int getItemOrderId() {
        return itemOrderId;
    }

    public void setItemsStock(int itemsStock) {
        this.itemsStock = itemsStock;
    }

    public void setBoxesStock(int boxesStock) {
        this.boxesStock = boxesStock;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Two models are equal when their ids match, whatever their other fields, so list lookups such
     * as contains or indexOf find an entry by id alone; objects of any other type are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DiscountOrderModel) {
            DiscountOrderModel discountOrderModel = ((DiscountOrderModel) obj);
            return discountOrderModel.getId() == id;
        }
        return false;
    }
}
