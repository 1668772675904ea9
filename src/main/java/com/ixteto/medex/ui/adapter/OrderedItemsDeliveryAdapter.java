/*
 * Shows a list of orders in a RecyclerView, choosing the row layout from the signed-in user's type
 * rather than from the order itself. setData replaces the orders and the card type, then redraws.
 * Admin users get ViewHolder2 delivery rows, which show pharmacy details; everyone else gets
 * ViewHolder0 rows. A tap on a row opens a details screen with the row's model as the "model"
 * extra. Which screen opens depends on the user type read at tap time and, for delivery rows, on
 * the card type last passed to setData.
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
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.order_details.DeliveryCollectingOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrderedItemsDeliveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only this list drives the item count and the binding of delivery rows.
     */
    private List<OrderMedicineDeliveryModel> orders = new ArrayList<>();
    private List<ItemModel> ADDED = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private PreferencesStore preferenceStore;

    /**
     * Set only by setData; ViewHolder2 clicks read it, where 1 opens the delivery details screen
     * and any other value opens the collecting screen.
     */
    Integer TypeOfCard;

    /**
     * Takes its context and preference store by injection; the inflater is built once from the
     * same context and reused for every row.
     */
    @Inject
    OrderedItemsDeliveryAdapter(Context con, PreferencesStore preferenceStore) {
        this.context = con;
        this.preferenceStore = preferenceStore;
        this.layoutInflater = LayoutInflater.from(con);
    }

    public void setData(List<OrderMedicineDeliveryModel> ordersList, Integer TypeofCard) {
        // The list is cleared first, so a null argument leaves it empty: addAll then throws, the
        // exception is caught and logged, and no redraw is requested.
        try {
            orders.clear();
            orders.addAll(ordersList);
            this.TypeOfCard = TypeofCard;
            notifyDataSetChanged();
            Log.d("MedicinesModel", "Orders: " + ordersList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills ADDED and redraws; the log line reports the size of orders, not of the new list.
     */
    public void setData_added(List<ItemModel> ordersList) {
        try {
            ADDED.clear();
            ADDED.addAll(ordersList);
            notifyDataSetChanged();
            Log.d("MedicinesModel", "Orders: " + orders.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 inflates the delivery layout; type 0 and any unknown type fall back to the
        // standard layout.
        switch (viewType) {
            case 0:
                return new ViewHolder0(layoutInflater.inflate(R.layout.item_ordered, parent, false));
            case 2:
                return new ViewHolder2(layoutInflater.inflate(R.layout.delivery_item_ordered, parent, false));
            default:
                return new ViewHolder0(layoutInflater.inflate(R.layout.item_ordered, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder0 viewHolder0 = (ViewHolder0) holder;
                break;
            // Delivery rows bind the order at the same index, so orders must still be the list the
            // count came from.
            case 2:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.bind(orders.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the whole list switches layout together; an admin
        // yields 2 and anyone else 0.
        return getUserType() == 1 ? 2 : 0;
    }

    @Override
    public int getItemCount() {
        // The count comes from orders alone; ADDED does not change how many rows are shown.
        return orders.size();
    }

    /**
     * Returns 1 when the current user's type equals "admin" ignoring case, else 0. Any exception,
     * such as a missing user or a null type, is logged and also gives 0. It reads the store on
     * every call, so a change of user alters later results.
     */
    public int getUserType() {
        try {
            Log.d("Sameh", "Tyype: " + preferenceStore.getCurrentUser().getType());
            return preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin") ? 1 : 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Standard order row. Its bind takes an OrderMedicineModel, a different type from the delivery
     * models held in orders.
     */
    public class ViewHolder0 extends RecyclerView.ViewHolder {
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

        public ViewHolder0(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderMedicineModel model) {
            // The "# " prefix and the code are passed together with the lang string resource to
            // numToArabic.
            tvCode.setText(StringUtils.numToArabic("# " + model.getCode(), context.getString(R.string.lang)));
            // The price is formatted to two decimals in the lang locale, so 12.5 becomes "12.50",
            // then the currency label is appended before numToArabic runs.
            tvPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getPrice()) + " " + context.getText(R.string.currency), context.getString(R.string.lang)));

            // Dates come in as English month-day-year text and are shown day-first with the month
            // name in the lang locale; if parsing fails, the raw string is shown instead.
            SimpleDateFormat parserSDF = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            SimpleDateFormat parserSDF2 = new SimpleDateFormat("dd MMM yyyy", new Locale(context.getString(R.string.lang)));
            try {
                Date date = parserSDF.parse(model.getDate());
                tvDate.setText(parserSDF2.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                tvDate.setText(model.getDate());
            }
            // Shows the first item's image; an empty item list throws, which is caught, so no
            // image is loaded for that row.
            try {
                GlideApp.with(itemView)
                        .load(model.getItems().get(0).getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(orderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Adds up boxes and units across all items: one item with 3 boxes and 10 units plus
            // one with 1 box and 2 units gives 4 boxes and 12 units.
            int num_of_items = 0;
            int num_of_boxes = 0;
            for (OrderModel order : model.getItems()) {
                Log.d("Orders", "Adding Quantity Items: " + order.getItemsStock());
                Log.d("Orders", "Adding Quantity Boxes: " + order.getBoxesStock());
                num_of_items += order.getItemsStock();
                num_of_boxes += order.getBoxesStock();
            }
            tvQuantity.setText(StringUtils.numToArabic(num_of_boxes + " " + context.getString(R.string.boxes) + " - " + num_of_items + " " + context.getString(R.string.units), context.getString(R.string.lang)));

            // Status codes 1 to 9 map to a label; any other code gives an empty label. Codes 1 and
            // 7 set only the text and leave the background as it was.
            String status_str = "";
            if (model.getStatus() == 1) {
                status_str = context.getString(R.string.accepted);
            } else if (model.getStatus() == 2) {
                status_str = context.getString(R.string.rejected);
                tvStatus.setBackgroundResource(R.drawable.rejected);
            } else if (model.getStatus() == 3) {
                status_str = context.getString(R.string.pending);
                tvStatus.setBackgroundResource(R.drawable.pending);
            } else if (model.getStatus() == 4) {
                // For status 4, type 1 reads as delivered and any other type as collected.
                status_str = model.getType() == 1 ? context.getString(R.string.delivered) : context.getString(R.string.collected);
                tvStatus.setBackgroundResource(R.drawable.delivered);
            }else if (model.getStatus() == 5) {
                status_str = context.getString(R.string.collected);
                tvStatus.setBackgroundResource(R.drawable.delivered);
            }else if (model.getStatus() == 6) {
                status_str = context.getString(R.string.cancelled);
                tvStatus.setBackgroundResource(R.drawable.rejected);
            }else if (model.getStatus() == 7) {
                // Status 7 has a different label for admins than for other users.
                status_str = getUserType() == 1 ? context.getString(R.string.delivery_delivered_wait_confirmation) : context.getString(R.string.delivered_wait_confirmation);
            }else if (model.getStatus() == 8) {
                status_str = context.getString(R.string.in_progress);
                tvStatus.setBackgroundResource(R.drawable.pending);

            } else if (model.getStatus() == 9) {
                status_str = context.getString(R.string.refused);
                tvStatus.setBackgroundResource(R.drawable.rejected);
            }
            tvStatus.setText(status_str);

            // The listener is replaced on every bind, so it always refers to the model bound last.
            // The user type is checked again at tap time.
            itemView.setOnClickListener(v -> {
                Log.d("fawzyUserType::",""+preferenceStore.getCurrentUser().getType());

                if(getUserType() == 1){
                    Intent i = new Intent(context, DeliveryOrderDetailsActivity.class);
                    i.putExtra("model", model);
                    context.startActivity(i);
                }else{
                    Intent i = new Intent(context, OrderDetailsActivity.class);
                    i.putExtra("model", model);
                    context.startActivity(i);
                }

            });
        }
    }

    /**
     * Delivery row used for admin users, bound to the OrderMedicineDeliveryModel at the row's
     * position.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.tv_date2)
        TextView tvDate2;

        @BindView(R.id.tv_code2)
        TextView tvCode2;
        @BindView(R.id.tv_pharmacy_name)
        TextView tvPharmacyName;
        @BindView(R.id.tv_pharmacy_code)
        TextView tvPharmacyCode;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderMedicineDeliveryModel model) {
            // This code text is replaced further down whenever the order has a pharmacy model.
            tvCode2.setText(StringUtils.numToArabic("# " + model.getCode(), context.getString(R.string.lang)));

            SimpleDateFormat parserSDF = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            SimpleDateFormat parserSDF2 = new SimpleDateFormat("dd MMM yyyy", new Locale(context.getString(R.string.lang)));
            try {
                // A null date skips formatting and clears any text the recycled view had.
                if(model.getDate() != null) {
                    Date date = parserSDF.parse(model.getDate());
                    tvDate2.setText(parserSDF2.format(date));
                } else {
                    tvDate2.setText("");
                }
            } catch (Exception e) {
                // A date that does not match the English pattern is shown unchanged.
                e.printStackTrace();
                tvDate2.setText(model.getDate());
            }
            // The address goes into the pharmacy-code view. It is cleared when missing so a
            // recycled row does not keep the previous order's address.
            if (model.getPharmacyModel() != null && model.getPharmacyModel().getAddress() != null) {
                tvPharmacyCode.setText(model.getPharmacyModel().getAddress());
            } else {
                tvPharmacyCode.setText("");
            }

            LanguageUtils languageUtils = new LanguageUtils(context);
            // With a pharmacy present, its name fills the name view and the pharmacy model's name
            // replaces the order code set above.
            if (model.getPharmacyModel() != null) {
                tvPharmacyName.setText(model.getPharmacyModel().getPharmacyName());
                tvCode2.setText(model.getPharmacyModel().getName());
            }

            // Admins go to the delivery details screen when TypeOfCard is 1, and to the collecting
            // screen otherwise. Other users go to the general details screen. TypeOfCard is read
            // at tap time, so the value from the latest setData applies.
            itemView.setOnClickListener(v -> {
                Log.d("fawzyUserType::",""+preferenceStore.getCurrentUser().getType());
                if(getUserType() == 1){

                    if(TypeOfCard == 1) {
                        Intent i = new Intent(context, DeliveryOrderDetailsActivity.class);
                        i.putExtra("model", model);
                        context.startActivity(i);
                    }else{
                        Intent i = new Intent(context, DeliveryCollectingOrderDetailsActivity.class);
                        i.putExtra("model", model);
                        context.startActivity(i);
                    }
                }else{
                    Intent i = new Intent(context, OrderDetailsActivity.class);
                    i.putExtra("model", model);
                    context.startActivity(i);
                }
            });
        }
    }

    /**
     * The id is just the position, so ids move with the rows whenever the list changes order or
     * size.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
