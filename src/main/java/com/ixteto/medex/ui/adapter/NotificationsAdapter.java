/*
 * Keeps notifications in an adapter-owned list that setData replaces and appendData extends, each
 * followed by a full redraw. Rows come from item_notification; ViewHolder.bind fills the title and
 * body and attaches the tap handler, which starts the notification screen through the adapter's
 * context.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.notifications.Datum;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.notification.NotificationActivity;
import com.ixteto.medex.ui.fragment.notifications.NotificationsListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Notification rows (title and body). A tap opens NotificationActivity with the notification's
 * "id", "title" and "body"; that screen marks it seen.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;
    /**
     * Filled by copying the caller's elements, so later edits to the caller's list do not show
     * until setData or appendData runs again.
     */
    private List<Datum> notifications = new ArrayList<>();
    private NotificationsListener listener;

    @Inject
    NotificationsAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setListener(NotificationsListener listener) {
        this.listener = listener;
    }

    /**
     * A null list throws in addAll after clear(); the catch prints it, the rows are left empty and
     * notifyDataSetChanged is skipped.
     */
    public void setData(List<Datum> notifications) {
        try {
            this.notifications.clear();
            this.notifications.addAll(notifications);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so a null list throws to the caller; the full notify rebinds the
     * old rows as well as the appended ones.
     */
    public void appendData(List<Datum> notifications) {
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Inner rather than static, so bind can reach the adapter's context for the Intent.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notification_title)
        TextView titleTv;
        @BindView(R.id.notification_body)
        TextView bodyTv;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Datum model) {
            titleTv.setText(model.getTitle());
            bodyTv.setText(model.getBody());
            // The handler is set again on every bind, so a recycled row opens the notification it
            // shows now; a null id makes intValue() throw at tap time.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, NotificationActivity.class);
                intent.putExtra("id", model.getId().intValue());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("body", model.getBody());
                context.startActivity(intent);
            });
        }
    }
}
