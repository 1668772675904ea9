/*
 * Parcelable record for one finance line, so it can be sent between Android components in an
 * Intent or Bundle. FinancesMapper supplies id, code, type, price and date, and fills name, box,
 * unit, expiry date and total with placeholders. Those five have setters and can be filled in
 * later. writeToParcel and the Parcel constructor walk the same ten fields in one fixed order, so
 * the two must change together.
 */
package com.ixteto.medex.api.model.finances;

import android.os.Parcel;
import android.os.Parcelable;

public class FinancesModel implements Parcelable {


    private int id,type, box, unit;
    private double price,total;
    private String date ,code;
    private String name, Exp_date;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBox() {
        return box;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getExp_date() {
        return Exp_date;
    }

    public void setExp_date(String exp_date) {
        Exp_date = exp_date;
    }

    /**
     * The getter boxes the primitive total. The setter unboxes its argument, so passing null
     * throws NullPointerException.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * Parameter order is id, code, type, price, date, name, box, unit, exp_date, total.
     * FinancesMapper passes values by position, so reordering changes which field each placeholder
     * lands in.
     */
    public FinancesModel(int id, String code, int type, double price, String date, String name, int box, int unit, String exp_date, double total) {
        this.id = id;
        this.code=code;
        this.type = type;
        this.price = price;
        this.date = date;
        this.name=name;
        this.box=box;
        this.unit=unit;
        this.Exp_date=exp_date;
        this.total=total;

    }

    // Read order must match writeToParcel
    protected FinancesModel(Parcel in) {
        this.id      = in.readInt();
        this.code    = in.readString();
        this.type    = in.readInt();
        this.price   = in.readDouble();
        this.date    = in.readString();
        this.name    = in.readString();
        // Exp_date is read between name and box to match writeToParcel, which is not the
        // constructor's parameter order.
        this.Exp_date= in.readString();
        this.box     = in.readInt();
        this.unit    = in.readInt();
        this.total   = in.readDouble();
        }



    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays for array reads.
     */
    public static final Creator<FinancesModel> CREATOR = new Creator<FinancesModel>() {
        @Override
        public FinancesModel createFromParcel(Parcel in) {
            return new FinancesModel(in);
        }

        @Override
        public FinancesModel[] newArray(int size) {
            return new FinancesModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(code);
        parcel.writeInt(type);
        parcel.writeDouble(price);
        parcel.writeString(date);
        parcel.writeString(name);
        parcel.writeString(Exp_date);
        parcel.writeInt(box);
        parcel.writeInt(unit);
        parcel.writeDouble(total);

    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
