/*
 * Shows a list of delivery orders in a RecyclerView, one row per OrderMedicineModel. setData
 * replaces the adapter's own list and refreshes the whole view. Every row uses the ViewHolder0
 * layout, whose bind method fills in pharmacy details, a reformatted date, the order code, box and
 * unit totals, and a price. Dagger builds the adapter with a Context, which the inner holder uses
 * for string resources, and a PreferencesStore, which getUserType reads.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DeliveryTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;

    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list do not
     * show up here.
     */
    private List<OrderMedicineModel> orders = new ArrayList<>();

    @Inject
    DeliveryTransactionsAdapter(Context ctx, PreferencesStore prefsStore) {
        this.context = ctx;
        this.preferenceStore = prefsStore;
        this.layoutInflater = LayoutInflater.from(ctx);
    }

    public void setData(List<OrderMedicineModel> data) {
        try {
            // If data is null, addAll throws after clear has already emptied the list, and the
            // exception is caught below.
            orders.clear();
            orders.addAll(data);
            notifyDataSetChanged();

            Log.d("MedicinesModel", "Orders: " + data.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_delivery_transaction, parent, false);
        return new ViewHolder0(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder0)holder).bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Returns 1 when the current user's type equals "admin" ignoring case, and 0 otherwise. It
     * also returns 0 when any exception is thrown, for example when there is no current user or
     * its type is null.
     */
    public int getUserType() {
        try {
            Log.d("DevLog", "Tyype: " + preferenceStore.getCurrentUser().getType());

            if (preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin"))
                return 1;
            else
                return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Non-static so bind can use the outer adapter's context for strings and locale.
     */
    public class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pharmacy_code)
        TextView tvPharmacyCode;
        @BindView(R.id.tv_pharmacy_name)
        TextView tvPharmacyName;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;

        View itemView;

        public ViewHolder0(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields through the generated ViewBinding class; the views must
            // exist in item_delivery_transaction.
            ButterKnife.bind(this, this.itemView);
        }

        public void bind(OrderMedicineModel order) {
            new LanguageUtils(context);

            // Numeric text goes through StringUtils.numToArabic together with the R.string.lang
            // value, here and for the mobile number, order code, quantity and price.
            tvPharmacyCode.setText(StringUtils.numToArabic(String.valueOf(order.getPharmacyModel().getId()), context.getString(R.string.lang)));
            tvPharmacyName.setText(order.getPharmacyModel().getPharmacyName());
            tvArea.setText(order.getPharmacyModel().getAddress());
            tvDoctorName.setText(order.getPharmacyModel().getName());
            tvMobile.setText(StringUtils.numToArabic(order.getPharmacyModel().getPhone(), context.getString(R.string.lang)));

            // The input is expected as an English month abbreviation followed by day and year, and
            // it is rewritten as day, month, year in the locale named by R.string.lang.
            SimpleDateFormat sdfInput = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            SimpleDateFormat sdfOutput = new SimpleDateFormat("dd MMM yyyy", new Locale(context.getString(R.string.lang)));

            try {
                Date date = sdfInput.parse(order.getDate());
                tvDate.setText(sdfOutput.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                tvDate.setText(order.getDate());
            }

            tvOrderCode.setText(StringUtils.numToArabic(order.getCode(), context.getString(R.string.lang)));

            // Totals are summed over the order's lines: lines with 2 boxes and 5 units and with 1
            // box and 3 units give 3 boxes and 8 units.
            int items = 0, boxes = 0;
            for (OrderModel orderModel : order.getItems()) {
                items += orderModel.getItemsStock();
                boxes += orderModel.getBoxesStock();
            }
            tvQuantity.setText(StringUtils.numToArabic(boxes + " " + context.getString(R.string.boxes) + " - " + items + " " + context.getString(R.string.units), context.getString(R.string.lang)));

            // The price is formatted with two decimals in the lang locale and followed by the
            // currency resource text.
            tvTotalPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", order.getPrice()) + " " + context.getText(R.string.currency), context.getString(R.string.lang)));
        }
    }
}
