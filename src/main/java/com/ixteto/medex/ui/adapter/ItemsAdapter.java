/*
 * Lists orders in item_add_item rows that show image, name and box price. A tap either opens
 * AddItemInternalActivity with the order or passes the order to an AddItemsListener, and type
 * decides which. setData replaces the owned list and appendData extends it, each followed by a
 * full notifyDataSetChanged. type is read when the tap happens, not when the row is bound, so
 * setType also changes rows already on screen.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.add_item_internal.AddItemInternalActivity;
import com.ixteto.medex.utils.GlideApp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    private List<OrderModel> orders = new ArrayList<>();
    private AddItemsListener listener;
    /**
     * With 0, the default, a tap opens AddItemInternalActivity. With any other value the tap goes
     * to listener, which must be set through setListener first or the tap throws
     * NullPointerException.
     */
    private int type = 0;

    @Inject
    ItemsAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(AddItemsListener listener) {
        this.listener = listener;
    }

    /**
     * If items is null, the list has already been cleared when addAll throws; the exception is
     * caught and printed, and no notify follows.
     */
    public void setData(List<OrderModel> items) {
        try {
            this.orders.clear();
            this.orders.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike setData this has no try, so a null list throws to the caller.
     */
    public void appendData(List<OrderModel> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
        Log.d("PaginationMaster2", "Total Items: " + this.orders.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_add_item, viewGroup, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets RecyclerView reuse any holder at any position, so bind must
        // overwrite everything a row shows.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_image)
        ImageView orderImage;
        @BindView(R.id.order_name)
        TextView orderTitle;
        @BindView(R.id.order_price)
        TextView orderPrice;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

        }

        public void bind(OrderModel model) {

            // A failure to start the image load is caught and printed, so the name and price are
            // still set. The placeholder covers both loading and a failed load.
            try {
                Log.e("daf", "sdfg" + model.getImage());
                GlideApp.with(itemView)
                        .load(model.getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(orderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(context.getString(R.string.lang)));

            new DecimalFormat("#,###.#", symbols);
            orderTitle.setText(model.getName());
            // The price is formatted to two decimals in the lang locale, for example 12.5 becomes
            // "12.50", followed by the currency label. Here it is not passed through numToArabic
            // and there is no box label line.
            orderPrice.setText(String.format(new Locale(context.getString(R.string.lang)), "%.2f", Float.valueOf(model.getBoxPrice())) + " " + context.getString(R.string.currency));
            // A new listener is attached on each bind and captures this bind's model. It replaces
            // the earlier one, so a reused row reports its current order.
            itemView.setOnClickListener(e -> {
                if (type == 0) {
                    Intent intent = new Intent(context, AddItemInternalActivity.class);
                    intent.putExtra("medicine", model);
                    context.startActivity(intent);
                } else {
                    listener.setSelectedItem(model);
                }
            });
        }
    }

    public interface AddItemsListener {
        void setSelectedItem(OrderModel model);
    }
}
