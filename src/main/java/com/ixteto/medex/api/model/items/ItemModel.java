/*
 * Parcelable view of one ordered item, built by ItemsMapper from an item response and its medicine
 * relationship, and passed between Android screens. It holds ids, display name and description,
 * box price, ordered counts, the medicine's stock counts, an expiry-date list and two total
 * strings. It also holds box/unit pairs for in-store, collected, requested and rejected
 * quantities, where ItemsMapper stores -1 for a section missing from the response. The Parcel
 * constructor and writeToParcel must walk the fields in the same order. getExpirationDateFormated
 * turns the raw expiry text into a month-and-year label in the device language.
 */
package com.ixteto.medex.api.model.items;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ixteto.medex.api.model.orders.ExpiryDateModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ItemModel implements Parcelable {

    private int id, medicineId, pharmacyId;
    private String medicineCode, name, description;
    /**
     * Filled from the medicine's box price, not from the order itself.
     */
    private float boxPrice;
    private int boxesCount, ampuleCount, stripsCount;
    private String image, expirationDate;
    /**
     * ItemsMapper always passes a list, possibly empty. Parcel writes a null list as length -1 and
     * createTypedArrayList reads that back as null.
     */
    private ArrayList<ExpiryDateModel> expiryDates;
    /**
     * The medicine's box and unit stock taken from its attributes; separate from the counts
     * ordered on this item.
     */
    int boxStockCount, unitStockCount;
    /**
     * Kept exactly as the response gives them, as Strings, and never parsed here.
     */
    String Total_number_of_boxes,Total_number_of_items ;
    /**
     * Each box/unit pair comes from one response section. ItemsMapper sets both members of a pair
     * to -1 when that section is null, so -1 means the section was not reported, not zero stock.
     */
    int inStore_box, inStore_unit ;
    int collected_box,collected_unit ;
    int requested_box,requested_unit;
    int rejected_box,rejected_unit;


    public void setId(int id) {
        this.id = id;
    }

    public int getInStore_box() {
        return inStore_box;
    }

    public void setInStore_box(int inStore_box) {
        this.inStore_box = inStore_box;
    }

    public int getInStore_unit() {
        return inStore_unit;
    }

    public void setInStore_unit(int inStore_unit) {
        this.inStore_unit = inStore_unit;
    }

    public int getCollected_box() {
        return collected_box;
    }

    public void setCollected_box(int collected_box) {
        this.collected_box = collected_box;
    }

    public int getCollected_unit() {
        return collected_unit;
    }

    public void setCollected_unit(int collected_unit) {
        this.collected_unit = collected_unit;
    }

    public int getRequested_box() {
        return requested_box;
    }

    public void setRequested_box(int requested_box) {
        this.requested_box = requested_box;
    }

    public int getRequested_unit() {
        return requested_unit;
    }

    public void setRequested_unit(int requested_unit) {
        this.requested_unit = requested_unit;
    }

    public int getRejected_box() {
        return rejected_box;
    }

    public void setRejected_box(int rejected_box) {
        this.rejected_box = rejected_box;
    }

    public int getRejected_unit() {
        return rejected_unit;
    }

    public void setRejected_unit(int rejected_unit) {
        this.rejected_unit = rejected_unit;
    }

    public String getTotal_number_of_boxes() {
        return Total_number_of_boxes;
    }

    public void setTotal_number_of_boxes(String total_number_of_boxes) {
        Total_number_of_boxes = total_number_of_boxes;
    }

    public String getTotal_number_of_items() {
        return Total_number_of_items;
    }

    public void setTotal_number_of_items(String total_number_of_items) {
        Total_number_of_items = total_number_of_items;
    }

    public int getBoxStockCount() {
        return boxStockCount;
    }

    public int getUnitStockCount() {
        return unitStockCount;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Argument order must match ItemsMapper's positional call. It runs ids, code, name,
     * description, price, three order counts, two stock counts, image, expiry date and date list.
     * Then come the two totals and the box/unit pairs for in-store, collected, requested and
     * rejected.
     */
    public ItemModel(int id, int medicineId, int pharmacyId, String medicineCode, String name, String description, float boxPrice
            , int boxesCount, int ampuleCount, int stripsCount, int boxStockCount, int unitStockCount, String image, String expirationDate, ArrayList<ExpiryDateModel> expiryDates
            , String total_number_of_boxes,String total_number_of_items
            , int inStore_box,int inStore_unit
            , int collected_box,int collected_unit
            , int requested_box,int requested_unit
            , int rejected_box,int rejected_unit) {

        this.id = id;
        this.medicineId = medicineId;
        this.pharmacyId = pharmacyId;
        this.medicineCode = medicineCode;
        this.name = name;
        this.description = description;
        this.boxPrice = boxPrice;
        this.boxesCount = boxesCount;
        this.ampuleCount = ampuleCount;
        this.stripsCount = stripsCount;
        this.image = image;
        this.expirationDate = expirationDate;
        this.expiryDates = expiryDates;
        this.boxStockCount = boxStockCount;
        this.unitStockCount = unitStockCount;
        Total_number_of_boxes=total_number_of_boxes;
        Total_number_of_items=total_number_of_items;
        this.inStore_box = inStore_box;
        this.inStore_unit = inStore_unit;
        this.collected_box = collected_box;
        this.collected_unit =collected_unit;
        this.requested_box = requested_box;
        this.requested_unit =requested_unit;
        this.rejected_box = rejected_box;
        this.rejected_unit =rejected_unit;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch does not fail
     * loudly; it shifts every later value into the wrong field.
     */
    protected ItemModel(Parcel in) {
        id = in.readInt();
        medicineId = in.readInt();
        pharmacyId = in.readInt();
        medicineCode = in.readString();
        name = in.readString();
        description = in.readString();
        boxPrice = in.readFloat();
        boxesCount = in.readInt();
        ampuleCount = in.readInt();
        stripsCount = in.readInt();
        boxStockCount = in.readInt();
        unitStockCount = in.readInt();
        image = in.readString();
        expirationDate = in.readString();
        // Rebuilds the nested list with ExpiryDateModel's CREATOR, so that class's own read and
        // write order must also agree.
        expiryDates = in.createTypedArrayList(ExpiryDateModel.CREATOR);

        Total_number_of_boxes= in.readString();
        Total_number_of_items= in.readString();

        inStore_box= in.readInt() ;
        inStore_unit= in.readInt();
        collected_box= in .readInt();
        collected_unit= in.readInt();
        requested_box= in .readInt();
        requested_unit= in .readInt();
        rejected_box= in  .readInt();
        rejected_unit= in.readInt();
    }



    /**
     * Android looks up this static field by name to recreate items from a Parcel, for example when
     * a list of items is passed in an Intent.
     */
    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(medicineId);
        parcel.writeInt(pharmacyId);
        parcel.writeString(medicineCode);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeFloat(boxPrice);
        parcel.writeInt(boxesCount);
        parcel.writeInt(ampuleCount);
        parcel.writeInt(stripsCount);
        parcel.writeInt(boxStockCount);
        parcel.writeInt(unitStockCount);
        parcel.writeString(image);
        parcel.writeString(expirationDate);
        parcel.writeTypedList(expiryDates);

        parcel.writeString(Total_number_of_boxes);
        parcel.writeString(Total_number_of_items);
        parcel.writeInt(inStore_box);
        parcel.writeInt(inStore_unit);
        parcel.writeInt(collected_box);
        parcel.writeInt(collected_unit);
        parcel.writeInt(requested_box);
        parcel.writeInt(requested_unit);
        parcel.writeInt(rejected_box);
        parcel.writeInt(rejected_unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getMedicineId() {
        return medicineId;
    }

    public int getPharmacyId() {
        return pharmacyId;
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

    public int getBoxesCount() {
        return boxesCount;
    }

    public int getAmpuleCount() {
        return ampuleCount;
    }

    public int getStripsCount() {
        return stripsCount;
    }

    public String getImage() {
        return image;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Parses expirationDate as yyyy-MM-dd with English digits, then formats it as abbreviated
     * month and four-digit year in the device's default language. For example, month 03 of a year
     * gives "Mar" plus the year under English. If parsing fails, including when expirationDate is
     * null, it prints the stack trace and returns the raw string unchanged.
     */
    public String getExpirationDateFormated() {
        String currentLang = Locale.getDefault().getLanguage();
        Log.d("jdoe==>CurrentLang", "" + currentLang);
        Log.d("jdoe==>expiryDate", "" + expirationDate);

        // Both formatters are created on each call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat backendDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // new Locale(currentLang) keeps only the language, so month names follow the device
        // language but not its country settings.
        SimpleDateFormat appsDateFormat = new SimpleDateFormat("MMM yyyy", new Locale(currentLang));

        Date backendDate = null;
        try {
            // parse reads from the start and ignores trailing text such as a time part, and it is
            // lenient by default. Because of that, a month value of 13 rolls into the next year
            // instead of failing. Text that does not begin with a date throws and falls to the
            // catch.
            backendDate = backendDateFormat.parse(expirationDate);

            String appsDateStr = appsDateFormat.format(backendDate);
            return appsDateStr;
        } catch (Exception e) {
            e.printStackTrace();
            return expirationDate;
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this model and by
     * later parceling.
     */
    public ArrayList<ExpiryDateModel> getExpiryDates() {
        return expiryDates;
    }
}
