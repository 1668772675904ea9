/*
 * Keeps its own list of DiscountOrderModel rows, which setData replaces and appendData extends
 * page by page, and binds them in ViewHolder.bind. Click handlers are attached once per holder in
 * its constructor. They act on whichever model is bound at click time: they change num in place,
 * refresh the counter through showQuantity and call the DiscountItemsListener. setListener must be
 * called before the first click.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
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
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsListener;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows discount medicines in item_discount rows, each with a box counter kept in the model's num.
 * The counter runs from zero up to the medicine's box stock, and every change asks the listener to
 * save the rows with a count as the discount cart.
 */
public class DiscountItemsAdapter extends RecyclerView.Adapter<DiscountItemsAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    private List<DiscountOrderModel> orders = new ArrayList<>();
    /**
     * Read inside the click lambdas, so it is looked up at click time, not when the holders are
     * made.
     */
    private DiscountItemsListener listener;

    @Inject
    DiscountItemsAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(DiscountItemsListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list. Exceptions are printed and not rethrown.
     */
    public void setData(List<DiscountOrderModel> items) {
        try {
            this.orders.clear();
            this.orders.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a page to the end of the list and redraws every row.
     */
    public void appendData(List<DiscountOrderModel> orders) {
        // Unlike setData, this is not wrapped in try/catch, so a null page throws to the caller.
        this.orders.addAll(orders);
        notifyDataSetChanged();
        // Logs the running total after each page.
        Log.d("PaginationMaster2", "Total Items: " + this.orders.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(orders.get(position));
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
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.add_quantity_btn)
        ImageView addBtn;
        @BindView(R.id.remove_quantity_btn)
        ImageView removeBtn;
        /**
         * Holds the same view as the inherited itemView; Glide.with uses it for the image load.
         */
        View itemView;

        private DiscountOrderModel model;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // Both buttons read model when clicked, so they change the row currently bound here.
            addBtn.setOnClickListener(v -> {
                // For example, with box stock 3 and num 3, 4 > 3, so the maxBoxes text is shown
                // and num stays 3; at num 2 it becomes 3.
                if (model.getNum() + 1 > model.getBoxesStock()) {
                    listener.showWarningMessage(context.getString(R.string.maxBoxes));
                } else {
                    model.setNum(model.getNum() + 1);
                    showQuantity();
                    // The counter is redrawn here before the listener saves, so no rebind is
                    // needed to show the new count.
                    listener.updateCartData();
                }
            });
            removeBtn.setOnClickListener(v -> {
                // At 0 the click does nothing, so this button never makes num negative.
                if (model.getNum() > 0) {
                    model.setNum(model.getNum() - 1);
                    showQuantity();
                    listener.updateCartData();
                }
            });
        }

        /**
         * Called on every rebind, which switches the model that the click handlers act on.
         */
        public void bind(DiscountOrderModel model) {
            this.model = model;

            // A Glide failure is printed and the rest of the row still binds.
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
            // The box price is formatted to two decimals in the resource language's locale, so
            // 12.5 becomes 12.50 under "en". The currency is then appended, and the box label goes
            // on a new line.
            orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getBoxPrice()) + " " + context.getString(R.string.currency), context.getString(R.string.lang))
                    + "\n " + context.getString(R.string.box));
            // Shows the box stock and the unit stock as "boxes label - units label", all passed
            // through numToArabic.
            orderCount.setText(StringUtils.numToArabic(model.getBoxesStock() + " " + context.getString(R.string.boxes) + " - " +
                    model.getItemsStock() + " " + context.getString(R.string.units), context.getString(R.string.lang)));
            showQuantity();
        }

        /**
         * Shared by bind and both click handlers, so after each of them the text and the remove
         * button's state match num; the button is disabled at 0.
         */
        private void showQuantity() {
            tvQuantity.setText(StringUtils.numToArabic("" + model.getNum(), context.getString(R.string.lang)));
            removeBtn.setEnabled(model.getNum() > 0);
        }
    }
}
