/*
 * Shows orders in item_order rows with image, name, box price and stock, and hands the tapped
 * order to an AddItemsListener instead of opening a screen. setData replaces the owned list and
 * appendData extends it, each with a full notifyDataSetChanged. Each holder sets its click handler
 * once and reads the order that bind last stored, so a listener must be set before the first tap.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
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
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ItemsAdapterActivity extends RecyclerView.Adapter<ItemsAdapterActivity.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    private List<OrderModel> orders = new ArrayList<>();
    private AddItemsListener listener;

    @Inject
    ItemsAdapterActivity(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(AddItemsListener listener) {
        this.listener = listener;
    }

    /**
     * A null items is caught after clear has run, which leaves the list empty and skips the
     * notify.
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

    /**
     * Adds a page to the end without logging; a null list throws to the caller.
     */
    public void appendData(List<OrderModel> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_order, viewGroup, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type, holders move between positions, so bind has to reset every view it
        // touches.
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
        @BindView(R.id.order_count)
        TextView orderCount;
        View itemView;

        private OrderModel model;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // The handler is set once per holder and reads model when the tap happens, so it
            // reports the order from the latest bind. If setListener was never called, the tap
            // throws NullPointerException.
            itemView.setOnClickListener(v -> {
                listener.setSelectedItem(model);
            });

        }

        public void bind(OrderModel model) {
            this.model = model;
            // A failure to start the image load is printed, and the text fields are still filled
            // after it.
            try {
                Log.e("fsgvfsg", String.valueOf(model.getImage()));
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
            // The box price is used exactly as the model returns it, with no two-decimal
            // formatting. The whole string, price then currency, a newline and the box label, is
            // passed through numToArabic with the lang code.
            orderPrice.setText(StringUtils.numToArabic(model.getBoxPrice() + " " + context.getString(R.string.currency) + "\n " + context.getString(R.string.box), context.getString(R.string.lang)));
            // Builds "3 <boxes> - 7 <units>" from the two stock values and passes it through
            // numToArabic with the lang code.
            orderCount.setText(StringUtils.numToArabic(model.getBoxesStock() + " " + context.getString(R.string.boxes) + " - " +
                    model.getItemsStock() + " " + context.getString(R.string.units), context.getString(R.string.lang)));

        }
    }

    public interface AddItemsListener {
        void setSelectedItem(OrderModel model);
    }
}
