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
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the pharmacy's own stock lines in item_added_order rows, one row for each status an item
 * carries (requested, in store, collected or rejected). A tap opens ItemDetailsActivity with the
 * row's item, the loaded lines of the same medicine under "orders" and source 0, which is the
 * screen's edit and delete path.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    private List<ItemModel> items = new ArrayList<>();
    /**
     * Every line as loaded, repeated medicine ids included; the details screen picks the line to
     * edit from these by expiry date.
     */
    private List<ItemModel> allItems = new ArrayList<>();

    @Inject
    OrdersAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows and the full line list. Exceptions are printed and not rethrown.
     */
    public void setData(List<ItemModel> items, List<ItemModel> allItems) {
        try {
            this.items.clear();
            this.items.addAll(items);
            this.allItems.clear();
            this.allItems.addAll(allItems);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_added_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_image)
        ImageView orderImage;
        @BindView(R.id.order_name)
        TextView orderTitle;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.order_count)
        TextView orderCount;
        View itemView;

        private ItemModel model;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // Reads model when clicked, so it always opens the item currently bound to this row.
            itemView.setOnClickListener(v -> {
                ArrayList<ItemModel> orders = new ArrayList<>();
                for (ItemModel item : allItems) {
                    if (item.getMedicineId() == model.getMedicineId()) {
                        orders.add(item);
                    }
                }
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                intent.putExtra("model", model);
                intent.putParcelableArrayListExtra("orders", orders);
                intent.putExtra("source", 0);
                context.startActivity(intent);
            });
        }

        public void bind(ItemModel model) {
            this.model = model;

            try {
                GlideApp.with(itemView)
                        .load(model.getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(orderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            orderTitle.setText(model.getName());

            // Each row carries exactly one status pair that is not -1.
            int boxes, units;
            if (model.getRequested_box() != -1) {
                orderStatus.setText(context.getString(R.string.ordered));
                boxes = model.getRequested_box();
                units = model.getRequested_unit();
            } else if (model.getInStore_box() != -1) {
                orderStatus.setText(context.getString(R.string.stock_in_store));
                boxes = model.getInStore_box();
                units = model.getInStore_unit();
            } else if (model.getCollected_box() != -1) {
                orderStatus.setText(context.getString(R.string.collected));
                boxes = model.getCollected_box();
                units = model.getCollected_unit();
            } else {
                orderStatus.setText(context.getString(R.string.rejected));
                boxes = model.getRejected_box();
                units = model.getRejected_unit();
            }
            orderCount.setText(StringUtils.numToArabic(boxes + " " + context.getString(R.string.boxes) + " - " +
                    units + " " + context.getString(R.string.units), context.getString(R.string.lang)));
        }
    }
}
