/*
 * Feeds a spinner with areas preceded by one header row at position 0, so each adapter position is
 * one above its index in data. getView draws the header as a prompt and items by area name.
 * getDropDownView collapses the header, and two helpers translate between area ids and positions.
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
import com.ixteto.medex.api.model.area_city.AreaModel;

import java.util.ArrayList;
import java.util.List;

public class AreaSpinnerAdapter extends BaseAdapter {

    public static final int HEADER = 0;
    public static final int ITEM = 1;

    List<AreaModel> data;
    Context context;
    LayoutInflater inflater;

    public AreaSpinnerAdapter(Context context, List<AreaModel> data) {
        this.data = data;
        this.context = context;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        // The extra slot is the header: with 3 areas the count is 4, and positions 1 to 3 show
        // data indices 0 to 2.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return i - 1;
    }

    /**
     * Finds the area through a probe AreaModel built from areaId, so matching rests on
     * AreaModel.equals; the result is the index in data, one below the spinner position, or -1
     * when absent.
     */
    public int getAreaPosition(int areaId) {
        if (data.contains(new AreaModel(areaId, "", new ArrayList<>())))
            return data.indexOf(new AreaModel(areaId, "", new ArrayList<>()));
        else
            return -1;
    }

    public int getAreaId(int position) {
        // Takes a spinner position; position 0, the header, would read index -1 and throw.
        return data.get(position - 1).getId();
    }

    @Override
    public long getItemId(int position) {
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return ITEM;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        view = inflater.inflate(R.layout.spinner_item, viewgroup, false);
        TextView textView = view.findViewById(R.id.spinner_text);
        if (i == 0) {
            textView.setText(R.string.city);
            textView.setTextColor(Color.parseColor("#A4A4A4"));
            textView.setPadding(8, 8, 8, 8);
        } else {
            textView.setText(data.get(i-1).getName());
            textView.setTextColor(Color.parseColor("#6A6A6A"));
        }
        return view;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // The header becomes a hidden, zero-height view so it cannot be picked from the open list;
        // other rows come from BaseAdapter, which returns getView.
        if (position == 0) {
            TextView tv = new TextView(context);
            tv.setVisibility(View.GONE);
            tv.setHeight(0);
            view = tv;
        } else {
            view = super.getDropDownView(position, convertView, parent);
        }
        return view;
    }
}
