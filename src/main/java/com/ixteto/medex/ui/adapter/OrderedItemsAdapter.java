/*
 * Turns each OrderMedicineModel into an item_ordered card: ViewHolder.bind formats the code,
 * price, date, first item's image, summed quantities and a status label, passing the number texts
 * through StringUtils.numToArabic with the language from R.string.lang. The list changes only
 * through setData, and getUserType reads the current user from PreferencesStore to pick the
 * wording of one status.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lists the pharmacy's orders as cards; a tap stores the order for OrderDetailsActivity and opens
 * it.
 */
public class OrderedItemsAdapter extends RecyclerView.Adapter<OrderedItemsAdapter.ViewHolder> {

    /**
     * Filled only by setData; getItemCount and onBindViewHolder both read it, so positions match
     * the list as last set.
     */
    private List<OrderMedicineModel> orders = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private PreferencesStore preferenceStore;

    @Inject
    OrderedItemsAdapter(Context con, PreferencesStore preferenceStore) {
        this.context = con;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(con);
    }

    /**
     * Replaces the whole list; a null list is caught and only logged, leaving the list emptied.
     */
    public void setData(List<OrderMedicineModel> ordersList) {
        try {
            orders.clear();
            orders.addAll(ordersList);
            // Skipped when addAll throws, so a null list empties the data without a redraw being
            // requested.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_ordered, parent, false));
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
     * Returns 1 for an "admin" user type (case ignored) and 0 otherwise.
     */
    public int getUserType() {
        try {
            // A missing user or type throws inside this chain and is caught, so such users count
            // as 0.
            return preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin") ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Inner rather than static, so bind can use the adapter's context and getUserType.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.order_image)
        ImageView orderImage;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderMedicineModel model) {
            // The "# " prefix is added before numToArabic runs, so the whole string, for example
            // "# 42", is passed through it with the language code.
            tvCode.setText(StringUtils.numToArabic("# " + model.getCode(), context.getString(R.string.lang)));
            // The price is formatted to two decimals in the app locale, so 12.5 becomes 12.50 in a
            // locale using a dot, then a space and the currency text are appended and the whole
            // string goes through numToArabic.
            tvPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getPrice()) + " " + context.getText(R.string.currency), context.getString(R.string.lang)));

            // Server dates arrive as English "MMM dd, yyyy" and are shown as "dd MMM yyyy" in the
            // app language.
            SimpleDateFormat parserSDF = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            SimpleDateFormat parserSDF2 = new SimpleDateFormat("dd MMM yyyy", new Locale(context.getString(R.string.lang)));
            try {
                Date date = parserSDF.parse(model.getDate());
                tvDate.setText(parserSDF2.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                // A date that does not match the English pattern is shown exactly as received, so
                // the field is still overwritten for a recycled card.
                tvDate.setText(model.getDate());
            }
            try {
                // Only the first item's image is loaded; an empty items list makes get(0) throw,
                // which is caught and printed, and no image request is made.
                GlideApp.with(itemView)
                        .load(model.getItems().get(0).getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(orderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Counts are summed over every item, so items of 2 boxes/5 units and 1 box/3 units
            // give "3 boxes - 8 units" before numToArabic.
            int num_of_items = 0;
            int num_of_boxes = 0;
            for (OrderModel order : model.getItems()) {
                num_of_items += order.getItemsStock();
                num_of_boxes += order.getBoxesStock();
            }
            tvQuantity.setText(StringUtils.numToArabic(num_of_boxes + " " + context.getString(R.string.boxes) + " - " + num_of_items + " " + context.getString(R.string.units), context.getString(R.string.lang)));

            String status_str = "";
            // Every status sets its background, so a recycled card does not keep the previous
            // order's colour.
            tvStatus.setBackgroundResource(R.drawable.pending);
            // Codes 3 and 8 keep the pending background set above; a code not listed here leaves
            // that background and an empty label.
            if (model.getStatus() == 1) {
                status_str = context.getString(R.string.accepted);
                tvStatus.setBackgroundResource(R.drawable.delivered);
            } else if (model.getStatus() == 2) {
                status_str = context.getString(R.string.rejected);
                tvStatus.setBackgroundResource(R.drawable.rejected);
            } else if (model.getStatus() == 3) {
                status_str = context.getString(R.string.pending);
            } else if (model.getStatus() == 4) {
                // For status 4, type 1 reads as delivered and any other type as collected.
                status_str = model.getType() == 1 ? context.getString(R.string.delivered) : context.getString(R.string.collected);
                tvStatus.setBackgroundResource(R.drawable.delivered);
            } else if (model.getStatus() == 5) {
                status_str = context.getString(R.string.collected);
                tvStatus.setBackgroundResource(R.drawable.delivered);
            } else if (model.getStatus() == 6) {
                status_str = context.getString(R.string.cancelled);
                tvStatus.setBackgroundResource(R.drawable.rejected);
            } else if (model.getStatus() == 7) {
                // The wording depends on getUserType: the admin text for 1, the general text
                // otherwise.
                status_str = getUserType() == 1 ? context.getString(R.string.delivery_delivered_wait_confirmation) : context.getString(R.string.delivered_wait_confirmation);
                tvStatus.setBackgroundResource(R.drawable.delivered);
            } else if (model.getStatus() == 8) {
                status_str = context.getString(R.string.in_progress);
            } else if (model.getStatus() == 9) {
                status_str = context.getString(R.string.refused);
                tvStatus.setBackgroundResource(R.drawable.rejected);
            }
            tvStatus.setText(status_str);

            // OrderDetailsActivity reads the order it shows from preferences under this key.
            itemView.setOnClickListener(v -> {
                Log.d("OrderedItems", "Open order: " + model.getId());
                PreferencesStore.setSharedOBJECT(context, PreferencesUtils.SHARED_PREFERENCE_SAVE_ORDER_MEDICINE, model);
                Intent i = new Intent(context, OrderDetailsActivity.class);
                context.startActivity(i);
            });
        }
    }

    /**
     * The id is just the row position, so it names a slot in the list, not a particular order, and
     * changes when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
