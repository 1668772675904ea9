package com.ixteto.medex.api.model.orders;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Parcelable holder for one expiry date and the item and box counts tied to that date.
 */
public class ExpiryDateModel implements Parcelable
{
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
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field.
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
     * Parses date as yyyy-MM-dd and renders the month name and year in the device language, e.g.
     * "2024-03-15" gives "Mar 2024" in English. If parsing fails, including on a null date, the
     * raw date string is returned unchanged.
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
     * Same as getDateFormated but numeric, e.g. "2024-03-15" gives "03-2024"; the raw date is
     * returned on failure.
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
        // Dates of equal length share a hash; a null date throws here.
        return date.length();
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
            // This date is treated as yyyy-MM with day 28 appended, e.g. "2024-03" becomes
            // "2024-03-28", and must then match the other object's date string exactly. A parse
            // failure falls through to false.
            String formattedDate = date + "-28";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try
            {
                formattedDate = sdf.format(sdf.parse(formattedDate));
                // Check if this expiry date equals the other expiry date
                if (expiry.getDate().equals(formattedDate))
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
