/*
 * Shows a list of orders in a RecyclerView and opens ItemDetailsActivity for the row that is
 * tapped. The adapter owns one list: setData replaces it, appendData extends it, and each triggers
 * a full notifyDataSetChanged. Each row is inflated from item_order and filled by ViewHolder.bind
 * with the image, name, box price and stock counts. bind also records the order that the row's
 * click handler later sends on.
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
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightListener;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FortyEightAdapter extends RecyclerView.Adapter<FortyEightAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    /**
     * Callers' lists are copied in with addAll, so later changes to a caller's list do not change
     * the rows shown.
     */
    private List<OrderModel> orders = new ArrayList<>();
    private FortyEightListener listener;

    private int type = 0;

    @Inject
    FortyEightAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(FortyEightListener listener) {
        this.listener = listener;
    }

    /**
     * If items is null, clear has already run when addAll throws; the exception is caught and
     * printed, and the list is left empty without a notify.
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
     * Adds the next page to the end of the list. There is no try here, so a null list throws to
     * the caller, and the new total is logged after the notify.
     */
    public void appendData(List<OrderModel> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
        Log.d("PaginationMaster2", "Total Items: " + this.orders.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_order, viewGroup, false));
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever rows before it are added
        // or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder made for one
        // position at another. onCreateViewHolder ignores viewType and inflates the same layout
        // every time.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // A position past the end of orders makes get throw IndexOutOfBoundsException.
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
            // always sends the order from the latest bind. The intent carries the order under
            // "model" and the number 1 under "source".
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                intent.putExtra("model", model);
                intent.putExtra("source", 1);
                context.startActivity(intent);
            });
        }

        public void bind(OrderModel model) {
            this.model = model;

            // If starting the image load throws, the exception is printed and the text fields are
            // still filled. The placeholder is shown while the image loads and again if loading
            // fails.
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
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(context.getString(R.string.lang)));

            new DecimalFormat("#,###.#", symbols);

            orderTitle.setText(model.getName());
            // The box price is formatted to two decimals in the locale named by the lang string,
            // so 12.5 becomes "12.50". The currency label is added, the result is passed through
            // StringUtils.numToArabic with the same lang code, and the box label follows on a new
            // line.
            orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", Float.valueOf(model.getBoxPrice())) + " " + context.getText(R.string.currency), context.getString(R.string.lang))
                    + "\n " + context.getString(R.string.box));
            // Builds one line of the form "3 <boxes> - 7 <units>" from the two stock values, then
            // passes it through numToArabic as a whole.
            orderCount.setText(StringUtils.numToArabic(model.getBoxesStock() + " " + context.getString(R.string.boxes) + " - " +
                    model.getItemsStock() + " " + context.getString(R.string.units), context.getString(R.string.lang)));

        }
    }

    public interface AddItemsListener {
        void setSelectedItem(OrderModel model);
    }
}
