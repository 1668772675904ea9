/*
 * Backs a city spinner with one extra placeholder row in front of the city list. Spinner position
 * 0 is the header and position n maps to data.get(n - 1), so every position-based method subtracts
 * one. The header shows in the closed spinner but is collapsed to zero height in the dropdown, so
 * it cannot be picked there. getCityPosition and getCityId convert between city ids and positions.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.area_city.CityModel;

import java.util.List;

public class CitySpinnerAdapter extends BaseAdapter {
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    LayoutInflater inflater;
    List<CityModel> data;
    Context context;

    public CitySpinnerAdapter(Context ctx, List<CityModel> data) {
        this.data = data;
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // One more than the list size, for the header row at position 0; an empty list still gives
        // a count of 1.
        return data.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the shifted index as an Integer, not the CityModel; position 0 gives -1.
        return position - 1;
    }

    @Override
    public long getItemId(int position) {
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return ITEM;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        View view = inflater.inflate(R.layout.spinner_item, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.spinner_text);

        if (position == 0) {
            textView.setText(R.string.district_or_area);
            textView.setTextColor(Color.parseColor("#A4A4A4"));
            textView.setPadding(8,8,8,8);
        } else {
            // Position 3, for example, shows the name of data.get(2).
            textView.setText(data.get(position-1).getName());
            textView.setTextColor(Color.parseColor("#6A6A6A"));
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        if (position == 0) {
            //hide the header item (position == 0) in the dropdown
            TextView textView = new TextView(context);
            view = textView;
            textView.setVisibility(View.GONE);
            textView.setHeight(0);
        } else {
            //normal dropdown
            view = super.getDropDownView(position, convertView, parent);
        }
        return view;
    }

    public int getCityPosition(int cityId) {
        // Matches by equality with a probe model built from cityId. The result is the index in
        // data, one below the spinner position of that city, or -1 when no element matches.
        if (data.contains(new CityModel(cityId, "", 0))) {
            return data.indexOf(new CityModel(cityId, "", 0));
        }
        return -1;
    }

    public int getCityId(int position) {
        // The header carries no city, so -1 means nothing is selected.
        if (position == 0) {
            return -1;
        }
        return data.get(position-1).getId();
    }
}
