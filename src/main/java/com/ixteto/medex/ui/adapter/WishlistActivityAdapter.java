/*
 * Keeps a list of order models and binds each into an item_wishlist_medicine row with image, name,
 * box price and star. setData replaces the list and appendData adds a page; both redraw every row.
 * Each holder keeps the model it currently shows, so the star tap reports that model's id to the
 * listener.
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
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.wish_list.WishListActivityListener;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows catalogue medicines in item_wishlist_medicine rows with a star that is lit for
 * favourites. A tap on the star hands the medicine id to the listener, whose makeFav adds or
 * removes it.
 */
public class WishlistActivityAdapter extends RecyclerView.Adapter<WishlistActivityAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    private List<OrderModel> orders = new ArrayList<>();
    /**
     * Set through setListener and null until then; a star tap before it is set throws a
     * NullPointerException.
     */
    private WishListActivityListener listener;

    @Inject
    WishlistActivityAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(WishListActivityListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list. Exceptions are printed and not rethrown.
     */
    public void setData(List<OrderModel> items) {
        // clear runs first, so if addAll throws, for example on a null list, the list is left
        // empty.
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
    public void appendData(List<OrderModel> orders) {
        // Without a try block, a null page throws to the caller.
        this.orders.addAll(orders);
        notifyDataSetChanged();
        // Logs the running total after each page; two pages of 20 log "Total Items: 40".
        Log.d("PaginationMaster2", "Total Items: " + this.orders.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_wishlist_medicine, parent, false));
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
        @BindView(R.id.fav_image)
        ImageView favImage;
        /**
         * Shadows the base class's itemView with the same view; Glide uses it to tie the load to
         * the row.
         */
        View itemView;

        /**
         * Replaced on every bind. The star listener is set once in the constructor, so this lets
         * it send the id of the row's current model, not the first one bound.
         */
        private OrderModel model;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // The star is not switched here; the presenter closes the screen once the server has
            // stored the change.
            favImage.setOnClickListener(v -> listener.makeFav(model.getId()));
        }

        public void bind(OrderModel model) {
            this.model = model;

            // A Glide failure is printed, so the name, price and star are still set.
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
            // Formats the box price to two decimals in the lang locale, adds the currency and
            // converts the digits. A price of 7 starts as "7.00".
            orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getBoxPrice()) + " " + context.getString(R.string.currency), context.getString(R.string.lang)));
            // The star uses platform drawables, lit for favourites. It changes only when the row
            // is bound again with an updated model.
            favImage.setImageResource(model.isFav() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
