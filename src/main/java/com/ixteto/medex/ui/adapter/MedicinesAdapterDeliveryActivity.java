/*
 * Shows an order's items in a RecyclerView, each row with image, name, price, box and unit counts,
 * expiry month, code and an optional edit/delete button pair. setData replaces the list together
 * with a status, a type and a presenter. onBindViewHolder uses the simple bind when status or type
 * is zero and the four-argument bind otherwise, which starts from the simple result and then
 * adjusts labels and buttons by the presenter's user type, the item's type and its attribute
 * status. The buttons turn that state into presenter calls that change an item's status, collect
 * it or cancel it.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.orders.MyItem;
import com.ixteto.medex.api.model.orders.OrderDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MedicinesAdapterDeliveryActivity extends RecyclerView.Adapter<MedicinesAdapterDeliveryActivity.ViewHolder> {

    /**
     * Backing list, changed in place; setData and appendData refresh the view, while setItem,
     * appendItem and removeItem leave notifying to the caller.
     */
    private List<MyItem> orders = new ArrayList<>();
    /**
     * Injected, then replaced by whatever presenter setData receives; the click handlers send most
     * requests through it, and bind falls back to it when a row has no presenter of its own.
     */
    @Inject OrderDetailsPresenter orderDetailsPresenter;

    private Context context;
    private PreferencesStore preferenceStore;
    private ItemsListener itemsListener;
    private boolean editable;
    private LayoutInflater layoutInflater;
    /**
     * Both start at 0, which keeps every row on the simple bind until setData stores non-zero
     * values.
     */
    private Integer type=0,status=0;

    @Inject
    MedicinesAdapterDeliveryActivity(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        // The inflater is created once here and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setItemsListener(ItemsListener itemsListener) {
        this.itemsListener = itemsListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Replaces the list and the bind mode together. Any exception, such as a null OrdersRec, is
     * printed and swallowed, and the view is still refreshed, which may leave the list cleared.
     */
    public void setData(OrderMedicineDeliveryModel OrdersRec, Integer stat, Integer mtyp, OrderDetailsPresenter presenter) {
        try {
            orders.clear();
            orders.addAll(OrdersRec.getMyItems());
            status=stat;
            type=mtyp;
            // Stored before the refresh so the rows bound after it see the new presenter.
            orderDetailsPresenter=presenter;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
            notifyDataSetChanged();
        }
    }
    public void appendData(List<MyItem> OrdersRec) {
            // Unlike setData this is not wrapped in a try, so a null list throws instead of being
            // swallowed; existing rows are kept.
            orders.addAll(OrdersRec);
            notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; passing parent with false gives it the parent's layout
        // parameters without attaching it, as RecyclerView requires.
        return new ViewHolder(this.layoutInflater.inflate(R.layout.item_order_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Comparing the Integer fields with 0 unboxes them, so setData must not store null.
        // Example: status 2 with type 0 takes the simple bind, and status 2 with type 1 takes the
        // four-argument one.
        if (status==0 || type==0) {
            holder.bind(orders.get(position));
        }else{
            holder.bind(orders.get(position),status,type,orderDetailsPresenter);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface ItemsListener {
        void editItem(OrderDeliveryModel orderItemModel, int position);

        void deleteItem(OrderDeliveryModel orderItemModel, int position);
    }

    public void setItem(int position, OrderCartAPIModel item) {
        // Copies the cart's box and item counts into the stock fields of that row's medicine; the
        // position must be in range, and the row is not redrawn here.
        orders.get(position).getAttributes().getMedicine().setBoxesStock(item.getNumberOfBoxes());
        orders.get(position).getAttributes().getMedicine().setItemsStock(item.getNumberOfItems());
    }

    public  void appendItem(MyItem item){
        orders.add(item);
    }

    public void removeItem(int position) {
        // Shifts later rows down by one; the view only matches the list again after a notify call.
        orders.remove(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids move with the rows when items are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Non-static, so each holder reads the adapter's context and orderDetailsPresenter; the bound
     * item is kept in model for the click handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_delete)
        Button deleteBtn;
        @BindView(R.id.btn_edit)
        Button editBtn;

        @BindView(R.id.edit_layout)
        LinearLayout editLayout;

        View itemView;
        /**
         * Set by the four-argument bind, or by the simple bind from the adapter's presenter while
         * still null; the click handlers read its user type.
         */
        public OrderDetailsPresenter presenter;
        @BindView(R.id.order_image)
        ImageView orderImage;
        @BindView(R.id.order_name)
        TextView orderTitle;
        @BindView(R.id.order_price)
        TextView orderPrice;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.order_expire_date)
        TextView orderExpireDate;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.order_code)
        TextView orderCode;
        private Integer itemStatus=0;
        private Integer itemType=0;
        private MyItem model;
        private final Typeface font;
        /**
         * The layout's own edit button background, kept so bind can restore it after a status
         * branch replaced it with a drawable resource.
         */
        private final Drawable editBackground;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must come before the font and background calls, which use the bound buttons.
            ButterKnife.bind(this, itemView);
            font= LanguageHelper.getFontRegular(context);
            editBtn.setTypeface(font);
            deleteBtn.setTypeface(font);
            editBackground = editBtn.getBackground();
        }

        public void bind(MyItem model) {
            // Hidden here; only the four-argument bind shows the status label.
            orderStatus.setVisibility(View.GONE);
            // A recycled row may still show the buttons and labels that another status set.
            deleteBtn.setVisibility(View.VISIBLE);
            editBtn.setText(context.getString(R.string.orders_edit));
            editBtn.setBackground(editBackground);
            deleteBtn.setText(context.getString(R.string.orders_delete));
            this.model = model;
            try {
                // An exception while starting the image load is printed and the rest of the row
                // still binds; the placeholder shows while loading and on failure.
                GlideApp.with(itemView).load(model.getAttributes().getMedicine().getImage()).centerCrop()
                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(orderImage);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The lang string resource picks the locale for number and month formatting.
            Locale locale = new Locale(context.getString(R.string.lang));
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
            DecimalFormat bigDecimalFormat = new DecimalFormat("#,###.#", symbols);
            orderTitle.setText(model.getAttributes().getMedicine().getName());
            Log.e("FVC",String.valueOf(model.getAttributes().getMedicine().getPrice()));
            Log.e("PRER", StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getAttributes().getPrice()) + " " + context.getText(R.string.currency),context.getString(R.string.lang)));
            // The price is formatted to two decimals in that locale and followed by the currency
            // text, then given to StringUtils.numToArabic with the language code; for 12.5 in an
            // English locale the text before that call is "12.50", a space and the currency.
            orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getAttributes().getPrice()) + " " + context.getText(R.string.currency),context.getString(R.string.lang)));
            // A null unit count is shown as 0: 3 boxes with no unit count give "3", the boxes
            // text, " - 0 " and the units text.
            if (model.getAttributes().getNumberOfItems() != null)
                orderCount.setText(
                        StringUtils.numToArabic(model.getAttributes().getNumberOfBoxes() + " " +
                                context.getString(R.string.boxes) + " - " + model.getAttributes().getNumberOfItems() + " " +
                                context.getString(R.string.units),context.getString(R.string.lang))

                );
            else
                orderCount.setText(StringUtils.numToArabic(
                        model.getAttributes().getNumberOfBoxes() + " " + context.getString(R.string.boxes)
                                + " - 0 " + context.getString(R.string.units),context.getString(R.string.lang)

                        )
                );
            Log.e("DAAAAAT",String.valueOf(model.getAttributes().getExpireDate()));
            // The expiry date is read as year-month-day and shown as month and year; under an
            // English locale "2024-05-28" becomes "May 2024".
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat displayFormat = new SimpleDateFormat("MMM yyyy", new Locale(context.getString(R.string.lang)));
            try {
                Date date = parseFormat.parse(model.getAttributes().getExpireDate());
                orderExpireDate.setText(displayFormat.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                // If parsing fails, the raw text is shown with "-28" removed, so "2024-05-28"
                // becomes "2024-05". A null date shows as empty text.
                String expireDate = model.getAttributes().getExpireDate();
                orderExpireDate.setText(expireDate != null ? expireDate.replace("-28", "") : "");
            }
            editLayout.setVisibility(View.GONE);
            orderCode.setText(StringUtils.numToArabic("# "+model.getCode(),context.getString(R.string.lang)));
            // presenter is only set by the four-argument bind, so a row without one uses the
            // adapter's presenter for this check.
            if (presenter == null)
                presenter = orderDetailsPresenter;
            // Uses the item's own status, not its attribute status. Example: status -1 shows the
            // edit row for user type 2 but hides it for user type 1, and status 3 shows it for any
            // user type.
            if (model.getStatus() == 3 || (model.getStatus() == -1 && presenter.getUserType()!=1))
                editLayout.setVisibility(View.VISIBLE);
            else
                editLayout.setVisibility(View.GONE);
        }
        /**
         * Runs the simple bind first so all its resets apply, then overrides the row; presenter
         * must be non-null because getUserType is called on it.
         */
        public void bind(MyItem model, Integer stat, Integer typ, OrderDetailsPresenter orderDetailsPresenter) {
            bind(model);
            this.model=model;
            presenter=orderDetailsPresenter;
            // User type 1 shows the status label and hides the edit row unless a status branch
            // turns it back on; the price comes from the medicine instead of the item attributes.
            if (presenter.getUserType()==1){
                editLayout.setVisibility(View.GONE);
                orderStatus.setVisibility(View.VISIBLE);
                if (String.valueOf(model.getAttributes().getMedicine().getPrice())!=null)
                    orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getAttributes().getMedicine().getPrice()) + " " + context.getText(R.string.currency),context.getString(R.string.lang)));
                else
                    orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)), "%.2f", model.getPrice()) + " " + context.getText(R.string.currency),context.getString(R.string.lang)));
                // For type 1 items: attribute status 5 shows one grey Receive button, 8 shows
                // Deliver and Refuse, 4, 7 and 9 show a status label, and any other status hides
                // the label.
                if (model.getType()==1){
                        orderCode.setText(StringUtils.numToArabic("# "+model.getCode(),context.getString(R.string.lang)));
                    if (model.getAttributes().getStatus() == 5) {
                        orderStatus.setVisibility(View.GONE);
                        editLayout.setVisibility(View.VISIBLE);
                        deleteBtn.setVisibility(View.GONE);
                        editBtn.setText(context.getString(R.string.receive));
                        editBtn.setBackgroundResource(R.drawable.bg_rounded_gry);
                        this.itemStatus=model.getAttributes().getStatus();
                        this.itemType=model.getType();
                    } else if (model.getAttributes().getStatus() == 8) {
                        orderStatus.setVisibility(View.GONE);
                        editLayout.setVisibility(View.VISIBLE);
                        editBtn.setText(context.getString(R.string.deliver));
                        editBtn.setBackgroundResource(R.drawable.bg_rounded_blue);
                        deleteBtn.setText(context.getString(R.string.refuse));
                        this.itemStatus=model.getAttributes().getStatus();
                        this.itemType=model.getType();
                    } else if (model.getAttributes().getStatus() == 4) {

                        orderStatus.setText(context.getString(R.string.delivered));
                        orderStatus.setBackgroundResource(R.drawable.delivered);
                    } else if (model.getAttributes().getStatus() == 7) {
                        if (presenter.getUserType()==1){
                            orderStatus.setText(context.getString(R.string.delivery_delivered_wait_confirmation));
                            orderStatus.setBackgroundResource(R.drawable.delivered);
                        }else {
                            orderStatus.setText(context.getString(R.string.delivered_wait_confirmation));
                            orderStatus.setBackgroundResource(R.drawable.delivered);
                        }
                    } else if (model.getAttributes().getStatus() == 9) {
                        orderStatus.setText(context.getString(R.string.refused));
                        orderStatus.setBackgroundResource(R.drawable.rejected);
                    }else {
                        orderStatus.setVisibility(View.GONE);
                    }}else{
                    orderCode.setText(StringUtils.numToArabic("# "+model.getCode(),context.getString(R.string.lang)));
                    // For other types: status 1 shows the default edit and delete labels, 3 shows
                    // Collect and Cancel, 5 and 6 show a label, and any other status hides it.
                    if (model.getAttributes().getStatus()==1){
                        orderStatus.setVisibility(View.GONE);
                        editLayout.setVisibility(View.VISIBLE);

                    } else if (model.getAttributes().getStatus()==3){
                        editBtn.setText(context.getString(R.string.collect));
                        editBtn.setBackgroundResource(R.drawable.bg_rounded_blue);
                        deleteBtn.setText(context.getString(R.string.cancel));
                        orderStatus.setVisibility(View.GONE);
                        editLayout.setVisibility(View.VISIBLE);

                    } else if (model.getAttributes().getStatus()==5){
                        orderStatus.setText(context.getString(R.string.collected));
                        orderStatus.setBackgroundColor(Color.parseColor("#28a745"));
                        orderStatus.setBackgroundResource(R.drawable.delivered);
                    } else if (model.getAttributes().getStatus()==6){
                        orderStatus.setText(context.getString(R.string.cancelled));
                        orderStatus.setBackgroundResource(R.drawable.rejected);
                    }else {
                        orderStatus.setVisibility(View.GONE);
                    }
                    // A typ of 2 hides the buttons whatever the status branch set.
                    if (typ==2)
                        editLayout.setVisibility(View.GONE);

                }
            }else{
                orderCode.setText(StringUtils.numToArabic("# "+model.getCode(),context.getString(R.string.lang)));
                // For other user types, attribute status 7 shows a waiting label in dark text and
                // a single Confirm button.
                if (model.getAttributes().getStatus()==7) {
                    orderStatus.setVisibility(View.VISIBLE);
                    if (presenter.getUserType()==1){
                        orderStatus.setText(context.getString(R.string.delivery_delivered_wait_confirmation));
                        orderStatus.setBackgroundResource(R.drawable.delivered);
                    }else {
                        orderStatus.setText(context.getString(R.string.delivered_wait_confirmation));
                        orderStatus.setBackgroundResource(R.drawable.delivered);
                    }
                    orderStatus.setTextColor(Color.parseColor("#002358"));
                    editLayout.setVisibility(View.VISIBLE);
                    editBtn.setText(context.getString(R.string.confirm));
                    editBtn.setBackgroundResource(R.drawable.bg_rounded_blue);
                    deleteBtn.setVisibility(View.GONE);
                    this.itemStatus=model.getStatus();
                    this.itemType=typ;
                } else {
                    Log.d("rowan parent pending=>", "" + stat);

                    // This only hides, so a row the simple bind made editable stays editable when
                    // its attribute status is 1 or 3.
                    if (model.getAttributes().getStatus()!=1 && model.getAttributes().getStatus()!=3)
                        editLayout.setVisibility(View.GONE);
                }
                // Even status 7 loses its Confirm button when typ is 2.
                if (presenter.getUserType()!=1 && typ==2)
                    editLayout.setVisibility(View.GONE);
            }
        }
        @OnClick(R.id.btn_edit)
        public void editItem() {
            // For type 1 items, each button label maps to a status change: Receive at status 5
            // requests 8 and Deliver at 8 requests 7 when the user type is 1, and Confirm at 7
            // requests 4 when it is not. Every other case, including Collect, calls collectOrder
            // with the item id. Requests go through the adapter's presenter, while the holder's
            // presenter supplies the user type.
            if (this.model.getAttributes().getStatus() == 5 && this.model.getType() == 1 && presenter.getUserType()==1)
                orderDetailsPresenter.orderItemChangeStatus(this.model.getAttributes().getId(), 8);
            else if (this.model.getAttributes().getStatus() == 8 && this.model.getType() == 1  && presenter.getUserType()==1)
                orderDetailsPresenter.orderItemChangeStatus(this.model.getAttributes().getId(), 7);
            else if (this.model.getAttributes().getStatus() == 7 && this.model.getType() == 1 && presenter.getUserType()!=1)
                orderDetailsPresenter.orderItemChangeStatus(this.model.getAttributes().getId(), 4);
            else
                orderDetailsPresenter.collectOrder(this.model.getId());

        }

        @OnClick(R.id.btn_delete)
        public void deleteItem() {

            // For type 1 items and user type 1, delete at status 5 requests status 2 and Refuse at
            // 8 requests 9, both through the holder's presenter; any other case calls cancelOrder
            // on the adapter's presenter with the item id and -1.0.
            if (this.model.getAttributes().getStatus() == 5 && this.model.getType() == 1 && presenter.getUserType()==1)
                presenter.orderItemChangeStatus(this.model.getAttributes().getId(), 2);
            else if (this.model.getAttributes().getStatus() == 8 && this.model.getType() == 1  && presenter.getUserType()==1){
                presenter.orderItemChangeStatus(this.model.getAttributes().getId(), 9);}
            else {
                Log.e("NONE", "DELETE");
                orderDetailsPresenter.cancelOrder(this.model.getId(), -1.0);
            }
        }
    }
}
