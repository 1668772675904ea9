/*
 * Keeps a list of service models and binds each into an item_service row. The image loads through
 * Glide with a placeholder, the title is parsed as HTML, and a tap starts the details screen.
 * setData replaces the list and appendData grows it, and both redraw every row.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsActivity;
import com.ixteto.medex.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Services and news rows (image and title). A tap opens ServiceDetailsActivity with the item's id
 * as "modelId".
 */
public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    private List<ServiceModel> services = new ArrayList<>();

    @Inject
    ServicesAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * clear runs before addAll, so if addAll throws, for example on a null list, the list is left
     * empty; the exception is printed and not rethrown.
     */
    public void setData(List<ServiceModel> services) {
        try {
            this.services.clear();
            this.services.addAll(services);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so a null page throws to the caller. Existing rows stay and the
     * new ones follow at the end.
     */
    public void appendData(List<ServiceModel> services) {
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_service, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(services.get(position));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_image)
        ImageView serviceImage;
        @BindView(R.id.service_title)
        TextView serviceTitle;
        /**
         * Shadows the base class's itemView with the same view; Glide and the click listener use
         * it.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener is set again on every bind, so a recycled row opens the details of
         * the model it shows now, not the one it was first bound to.
         */
        public void bind(ServiceModel model) {
            // An image load failure is printed, so the title and click listener are still set.
            try {
                GlideApp.with(itemView)
                        .load(model.getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(serviceImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Html.fromHtml turns tags and entities in the title into styled text.
            serviceTitle.setText(Html.fromHtml(model.getTitle()));
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ServiceDetailsActivity.class);
                intent.putExtra("modelId", model.getId());
                context.startActivity(intent);
            });
        }
    }
}
