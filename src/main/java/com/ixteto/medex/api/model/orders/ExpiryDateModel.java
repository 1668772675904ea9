/*
 * Holds one expiry date string together with an item count and a box count, carries it across
 * Android Parcels, and renders the date for display. Two display getters parse the stored
 * yyyy-MM-dd text and reformat it in the device's language, falling back to the raw string when
 * parsing fails. Equality and hashing both go through normalizedDate, so entries that name the
 * same month and day match, and a month-only value matches the 28th of that month.
 */
package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExpiryDateModel implements Parcelable
{
    /**
     * Raw date text; the display getters expect yyyy-MM-dd, while equals also accepts a month-only
     * yyyy-MM value.
     */
    private String date;
    private int numberOfItems;
    private int numberOfBoxes;

    public ExpiryDateModel(String date, int numberOfItems, int numberOfBoxes)
    {
        this.date = date;
        this.numberOfItems = numberOfItems;
        this.numberOfBoxes = numberOfBoxes;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: date, then item count, then box
     * count; reordering either side corrupts the restored values.
     */
    protected ExpiryDateModel(Parcel in) {
        date = in.readString();
        numberOfItems = in.readInt();
        numberOfBoxes = in.readInt();
    }

    public String getDate()
    {
        return date;
    }
    /**
     * Parses with a fixed English yyyy-MM-dd pattern and formats as abbreviated month and year in
     * the default locale's language only, e.g. "2024-03-15" gives "Mar 2024" in English; a
     * month-only value such as "2024-03" fails to parse and is returned unchanged.
     */
    public String getDateFormated()
    {
        String CurrentString = Locale.getDefault().getLanguage();
        Log.d("debug==>CurrentLang",CurrentString+"");
        Log.d("debug==>expiryDate",date+"");

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("MMM yyyy",new Locale(CurrentString));
        try {
            String formated = output.format(input.parse(date));

            return formated;
        } catch (Exception e) {

            e.printStackTrace();

            return date;

        }
    }
    /**
     * Same parse as getDateFormated but with numeric output, e.g. "2024-03-15" becomes "03-2024";
     * any exception returns the stored string.
     */
    public String getDateFormatednum()
    {
        String CurrentString = Locale.getDefault().getLanguage();
        Log.d("debug==>CurrentLang",CurrentString+"");
        Log.d("debug==>expiryDate",date+"");

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("MM-yyyy",new Locale(CurrentString));
        try {
            String formated = output.format(input.parse(date));

            return formated;
        } catch (Exception e) {

            e.printStackTrace();

            return date;

        }
    }

    public int getNumberOfItems()
    {
        return numberOfItems;
    }

    public int getNumberOfBoxes()
    {
        return numberOfBoxes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(numberOfItems);
        dest.writeInt(numberOfBoxes);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same normalized date that equals compares; an unparseable date hashes to 0.
        try
        {
            return normalizedDate(date).hashCode();
        }
        catch (ParseException e)
        {
            return 0;
        }
    }

    /*
    Compare this object with another
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof ExpiryDateModel)
        {
            ExpiryDateModel expiry = (ExpiryDateModel)obj;
            // Both dates are normalized to yyyy-MM-dd, a yyyy-MM date getting day 28, e.g.
            // "2024-03" becomes "2024-03-28", and must then match exactly. A parse
            // failure falls through to false.
            try
            {
                String formattedDate = normalizedDate(date);
                // Check if this expiry date equals the other expiry date
                if (normalizedDate(expiry.getDate()).equals(formattedDate))
                {
                    return true;
                }
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    /*
    A yyyy-MM date gets day 28; a full yyyy-MM-dd date keeps its day, as the parser ignores trailing text.
     */
    private static String normalizedDate(String value) throws ParseException
    {
        // The parser is lenient by default, so an out-of-range month rolls over: "2024-13" becomes
        // 2025-01-28 and so equals "2025-01".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(sdf.parse(value + "-28"));
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<ExpiryDateModel> CREATOR = new Creator<ExpiryDateModel>() {
        @Override
        public ExpiryDateModel createFromParcel(Parcel in) {
            return new ExpiryDateModel(in);
        }

        @Override
        public ExpiryDateModel[] newArray(int size) {
            return new ExpiryDateModel[size];
        }
    };
}
