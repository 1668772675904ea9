/*
 * Shows a list of OrderModel items as item_order rows in a RecyclerView, each with an image, a
 * name, a box price and stock counts. The owner supplies data through setData, which replaces the
 * list, or appendData, which adds to it, and both redraw every row. Each ViewHolder keeps the
 * model it last bound, and a tap on a row opens ItemDetailsActivity with that model and a source
 * extra of 1.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MedicinesAdapter extends RecyclerView.Adapter<MedicinesAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;

    private PreferencesStore preferenceStore;

    private List<OrderModel> orders = new ArrayList<>();


    @Inject
    MedicinesAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * If copying fails, for example because items is null, the exception is printed and swallowed.
     * The list stays cleared and notifyDataSetChanged is skipped.
     */
    public void setData(List<OrderModel> items) {
        try {
            orders.clear();
            orders.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setData, this has no try block, so a null list throws to the caller.
     */
    public void appendData(List<OrderModel> items) {
        orders.addAll(items);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_order, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(orders.get(position));

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Ids are the positions themselves, so an item's id changes whenever rows before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.order_image)
        ImageView orderImage;
        @BindView(R.id.order_name)
        TextView orderTitle;
        @BindView(R.id.order_price)
        TextView orderPrice;
        @BindView(R.id.order_count)
        TextView orderCount;
        private OrderModel model;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

            // The listener reads the model field at tap time, not at creation, so a recycled
            // holder sends whichever model was bound to it last.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                intent.putExtra("model", model);
                intent.putExtra("source", 1);


                context.startActivity(intent);
            });
        }

        public void bind(OrderModel model) {

            this.model = model;

            try {
                // Load failures inside Glide fall back to the placeholder through error(). The
                // catch only covers exceptions thrown while the request is being built.
                GlideApp.with(itemView)
                        .load(model.getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(orderImage);

            } catch (Exception e) {
                e.printStackTrace();
            }

            DecimalFormatSymbols symbol = new DecimalFormatSymbols(new Locale(context.getString(R.string.lang)));
            DecimalFormat format = new DecimalFormat("#,###.#", symbol);
            orderTitle.setText(model.getName());

            // The box price is formatted with two decimals in the locale named by the lang string,
            // then the currency is appended and the text goes through numToArabic with the same
            // lang code. For example, 12.5 becomes "12.50" followed by a space and the currency.
            orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)),
                    "%.2f", model.getBoxPrice()) + " " + context.getText(R.string.currency), context.getString(R.string.lang)));

            // Counts read as boxes, then units: 3 boxes and 4 items give "3 <boxes> - 4 <units>"
            // before numToArabic.
            orderCount.setText(StringUtils.numToArabic(model.getBoxesStock() + " " + context.getString(R.string.boxes) + " - " + model.getItemsStock() + " " + context.getString(R.string.units), context.getString(R.string.lang)));


        }
    }

}
