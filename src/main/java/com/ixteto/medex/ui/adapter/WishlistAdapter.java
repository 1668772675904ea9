/*
 * Adapts a list of Favorite items to a RecyclerView. setData copies the caller's items into the
 * adapter's own list and redraws, and onCreateViewHolder inflates rows whose holders wire their
 * remove button once. onBindViewHolder hands each holder the item at its position, so the shared
 * listener receives that item's medicine id.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.Favorite;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.fragment.wish_list.WishListListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the stored favourites in item_wishlist rows. The remove button hands the row's medicine id
 * to the listener, whose makeFav removes a medicine that is already a favourite.
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    /**
     * Owned by the adapter and never replaced; setData copies references in, so later changes to
     * the caller's list do not reach the rows.
     */
    private List<Favorite> favorites = new ArrayList<>();
    /**
     * Must be set before any remove button is clicked, because the click handler calls it without
     * a null check.
     */
    private WishListListener listener;

    @Inject
    WishlistAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(WishListListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list. Exceptions are printed and not rethrown.
     */
    public void setData(List<Favorite> items) {
        try {
            this.favorites.clear();
            // With a null items argument, addAll throws after clear() has already run, and the
            // exception skips notifyDataSetChanged.
            this.favorites.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_wishlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(favorites.get(position));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_remove)
        Button btnRemove;

        private Favorite model;

        /**
         * Runs once per created holder, while bind() may run many times on the same holder as rows
         * are recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads model when clicked, so it always removes the favourite bound to this row.
            btnRemove.setOnClickListener(v -> listener.makeFav(model.getMedicineId()));
        }

        public void bind(Favorite model) {
            this.model = model;
            tvName.setText(model.getName());
        }
    }
}
