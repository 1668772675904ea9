/*
 * Shows the items of one order as item_order_items rows and lets the user act on each item through
 * edit and delete buttons. The one-argument setData fills only the list. The four-argument setData
 * also sets an order status, a type and an OrderDetailsPresenter; rows then use the richer bind
 * when both status and type are non-zero. Button taps either ask the presenter to change the
 * item's status or pass the model and position to the ItemsListener. The list is also edited in
 * place by setItem, appendItem and removeItem, and getTotalPrice sums it.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MedicinesAdapterActivity extends RecyclerView.Adapter<MedicinesAdapterActivity.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;

    private PreferencesStore preferenceStore;

    private List<OrderModel> orders = new ArrayList<>();
    @Inject
    OrderDetailsPresenter orderDetailsPresenter;

    /**
     * status and type stay 0 until the four-argument setData runs, and while either one is 0,
     * onBindViewHolder uses the plain bind.
     */
    private Integer status=0;
    private boolean editable;
    private Integer type=0;

    /**
     * Must be set before any tap reaches the fallback branch of editItem or deleteItem, because
     * both call it directly.
     */
    private ItemsListener itemsListener;

    @Inject
    MedicinesAdapterActivity(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        layoutInflater = LayoutInflater.from(context);
    }
    public interface  ItemsListener{
        void editItem(OrderModel model,int position);
        void deleteItem(OrderModel model,int position);
    }
    public void setItemsListener(ItemsListener itemsListener) {
        this.itemsListener = itemsListener;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Leaves status, type and presenter from any earlier four-argument call in place.
     */
    public void setData(List<OrderModel> items) {
        try {
            orders.clear();
            orders.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null items list throws inside the try and is only printed. The list is left cleared, and
     * status, type and presenter keep their old values.
     */
    public void setData(List<OrderModel> items,Integer status,Integer type,OrderDetailsPresenter  presenter) {
        try {
            orders.clear();
            orders.addAll(items);
            this.status = status;
            this.type = type;
            this.orderDetailsPresenter = presenter;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void appendData(List<OrderModel> items) {
        orders.addAll(items);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_order_items, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The presenter is copied to the holder before either bind, because the plain bind and the
        // button handlers read holder.presenter.
        holder.presenter = orderDetailsPresenter;
        // Both values must be non-zero: status 1 with type 2 picks the four-argument bind, while
        // status 1 with type 0 picks the plain one.
        if(status!=0&&type!=0) {
            Log.e("ggds",String.valueOf(orders.get(position).getStatus()));

            holder.bind(orders.get(position),status,type,orderDetailsPresenter);
        }
        else
            holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
    /**
     * Changes the counts of the model at position in place without notifying the adapter, so the
     * caller must refresh the row. getTotalPrice sees the new counts at once.
     */
    public void setItem(int position , OrderCartAPIModel itemOrderAPIModel){

        orders.get(position).setBoxesStock(itemOrderAPIModel.getNumberOfBoxes());
        orders.get(position).setItemsStock(itemOrderAPIModel.getNumberOfItems());

    }
    /**
     * Like setItem, this changes the list without a notify call, so the caller must report the
     * insertion.
     */
    public void appendItem(OrderModel itemOrderAPIModel){
        orders.add(itemOrderAPIModel);
    }
    /**
     * Removes by index and shifts later items down by one. The caller must report the removal.
     */
    public void removeItem(int position){
       orders.remove(position);
    }

    /**
     * Each item adds boxes times box price, plus items times a per-strip price of box price
     * divided by numberOfStrips. A zero items count skips that division. For example, 2 boxes at
     * 10, with 3 items and 5 strips, give 20 + 3 * (10 / 5) = 26.
     */
    public double getTotalPrice() {
        double total = 0d;

        for(OrderModel temp : orders){
            total += temp.getBoxesStock()*temp.getBoxPrice() + (temp.getItemsStock()==0 ? 0d : temp.getItemsStock()*(temp.getBoxPrice()/temp.getNumberOfStrips()));
        }
        return  total;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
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

        @BindView(R.id.edit_layout)
        LinearLayout editLayout;
        @BindView(R.id.btn_edit)
        Button editBtn;
        @BindView(R.id.btn_delete)
        Button deleteBtn;
        private OrderModel model;

        private final Typeface font;
        public OrderDetailsPresenter  presenter;
        /**
         * All these transitions pass the item order id to the presenter. With type 1 and user type
         * 1, status 5 becomes 8 and status 8 becomes 7. With type 1 and any other user type,
         * status 7 becomes 4. Every other case goes to the listener. itemStatus and itemType are
         * non-zero only when the four-argument bind set them, so after a plain bind every tap goes
         * to the listener.
         */
        @OnClick(R.id.btn_edit)
        public void editItem(){
            if(itemStatus==5 && itemType == 1 && presenter.getUserType()==1)
                presenter.orderItemChangeStatus(model.getItemOrderId(),8);
            else if(itemStatus==8 && itemType == 1 && presenter.getUserType()==1)
                presenter.orderItemChangeStatus(model.getItemOrderId(),7);
             else if(itemStatus==7 && itemType == 1 && presenter.getUserType()!=1)
                presenter.orderItemChangeStatus(model.getItemOrderId(),4);
            else
           itemsListener.editItem(model,getAdapterPosition());
        }
        /**
         * With type 1 and user type 1, status 5 becomes 2 and status 8 becomes 9. Everything else
         * goes to the listener with the holder's current adapter position.
         */
        @OnClick(R.id.btn_delete)
        public void deleteItem(){
            if(itemStatus==5 && itemType == 1 && presenter.getUserType()==1)
                presenter.orderItemChangeStatus(model.getItemOrderId(),2);
            else if(itemStatus==8 && itemType == 1 && presenter.getUserType()==1)
                presenter.orderItemChangeStatus(model.getItemOrderId(),9);
            else
                itemsListener.deleteItem(model,getAdapterPosition());
        }

        /**
         * Reset to 0 on each plain bind and set again only by the four-argument bind, for the
         * states whose buttons change status. This keeps a recycled row from carrying a previous
         * item's action.
         */
        private Integer itemStatus=0;
        private Integer itemType=0;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            font = LanguageHelper.getFontRegular(context);
            editBtn.setTypeface(font);
            deleteBtn.setTypeface(font);
        }

        /**
         * Plain bind. It reads presenter.getUserType() when the status is -1, so it needs the
         * presenter set on the holder before it runs.
         */
        public void bind(OrderModel model) {

            this.model = model;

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

            DecimalFormatSymbols symbol = new DecimalFormatSymbols(new Locale(context.getString(R.string.lang)));
            DecimalFormat format = new DecimalFormat("#,###.#", symbol);
            orderTitle.setText(model.getName());

            orderPrice.setText(StringUtils.numToArabic(String.format(new Locale(context.getString(R.string.lang)),
                    "%.2f", model.getBoxPrice()) + " " + context.getText(R.string.currency), context.getString(R.string.lang)));

            orderCount.setText(StringUtils.numToArabic(model.getBoxesStock() + " " + context.getString(R.string.boxes) + " - " + model.getItemsStock() + " " + context.getString(R.string.units), context.getString(R.string.lang)));

            // String.replace removes every occurrence of "-28" in the formatted date, not only a
            // trailing one.
            orderExpireDate.setText(model.getExpiryDateFormated().replace("-28",""));

            // Defaults go back to a hidden edit layout and a visible delete button before the
            // status checks. This undoes what a previous item set on a recycled holder.
            editLayout.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
            itemStatus=0;
            itemType=0;
            Log.d("Tamsin===>",""+model.getStatus());
            // Short-circuit evaluation means the user type is read only when the status is -1, so
            // only that case needs a presenter.
            if(model.getStatus()==3||(model.getStatus()==-1&&presenter.getUserType()!=1))
            {
                editLayout.setVisibility(View.VISIBLE);
                orderStatus.setBackgroundResource(R.color.white);

            }
            else {
                editLayout.setVisibility(View.GONE);
            }

        }

        /**
         * Runs the plain bind first so the shared fields and default buttons are in place, then
         * overrides the status label, price text and buttons. The presenter field is assigned only
         * after the plain bind, which therefore uses whatever presenter onBindViewHolder already
         * set on the holder.
         */
        public void bind(OrderModel model,Integer status,Integer type,OrderDetailsPresenter  orderDetailsPresenter) {
            this.bind(model);
            this.model = model;
            this.presenter = orderDetailsPresenter;
            Log.e("Tamsin2 bind pending",""+status);
            Log.e("Tamsin2 bind type",""+type);
            Log.e("Tamsin2 bind getStatus",""+model.getStatus());
            Log.e("Tamsin2 bind UserType",""+presenter.getUserType());
            Log.e("UserTypesssssss", String.valueOf(this.presenter.getUserType()));


            // For user type 1, the price shows the raw box price value rather than the two-decimal
            // format the plain bind used.
            if(presenter.getUserType()==1){
                editLayout.setVisibility(View.GONE);
                orderStatus.setVisibility(View.VISIBLE);
                orderPrice.setText(StringUtils.numToArabic(model.getBoxPrice() + " " + context.getString(R.string.currency), context.getString(R.string.lang)));
                // Type 1 rows label each item by its status. Buttons are shown only for status 5
                // (receive) and status 8 (delivered or refuse), so every other status keeps the
                // edit layout hidden from the line above.
                if(type==1) {
                    if(model.getStatus()==5)
                    {
                        Log.e("FFGG", "TEST");
                        orderStatus.setText(context.getString(R.string.pending));
                        orderStatus.setTextColor(Color.parseColor("#002358"));

                        editLayout.setVisibility(View.VISIBLE);
                        // Only a receive action is offered here. The plain bind shows the delete
                        // button again when this row is recycled.
                        deleteBtn.setVisibility(View.GONE);
                        editBtn.setText(context.getString(R.string.receive));

                        itemStatus=model.getStatus();
                        itemType=type;
                    }
                   else if(model.getStatus()==8)
                    {
                        orderStatus.setText(context.getString(R.string.receiveded_from_medex));
                        orderStatus.setTextColor(Color.parseColor("#007bff"));
                        editLayout.setVisibility(View.VISIBLE);
                        editBtn.setText(context.getString(R.string.delivered));
                        deleteBtn.setText(context.getString(R.string.refuse));
                        itemStatus=model.getStatus();
                        itemType=type;
                    } else if(model.getStatus()==4)
                    {
                        orderStatus.setText(context.getString(R.string.delivered));
                        orderStatus.setTextColor(Color.parseColor("#28a745"));


                    }else if(model.getStatus()==7){
                        if(presenter.getUserType()==1)
                            orderStatus.setText(context.getString(R.string.delivery_delivered_wait_confirmation));
                        else
                            orderStatus.setText(context.getString(R.string.delivered_wait_confirmation));
                        orderStatus.setTextColor(Color.parseColor("#28a745"));
                    }
                      else if(model.getStatus()==9)
                    {
                        orderStatus.setText(context.getString(R.string.refused));
                        orderStatus.setTextColor(Color.parseColor("#dc3545"));

                    }
                }
                   else
                    {
                        // Other types map statuses 1, 3 and 5 to the accepted, pending and
                        // collected labels, and hide the status text for anything else. For type 2
                        // the edit layout is hidden again.
                        if(model.getStatus()==1)
                        {
                            Log.e("daf","sfg");
                            orderStatus.setText(context.getString(R.string.accepted));
                            orderStatus.setTextColor(Color.parseColor("#007bff"));


                        }

                        else if(model.getStatus()==3)
                        {
                            orderStatus.setText(context.getString(R.string.pending));
                            orderStatus.setTextColor(Color.parseColor("#002358"));


                        }
                        else if(model.getStatus()==5)
                        {
                            orderStatus.setText(context.getString(R.string.collected));
                            orderStatus.setTextColor(Color.parseColor("#28a745"));

                        }
                        else
                        {
                            orderStatus.setVisibility(View.GONE);

                        }

                    if(type==2)
                    editLayout.setVisibility(View.GONE);
                }


                }
            else {
                // For other user types, the status shows through background drawables instead of
                // text colours. A status 3 item in an order of status 6 shows as cancelled;
                // otherwise status 3 opens the edit layout.
                Log.e("fxgf", String.valueOf(model.getStatus()));

                if (model.getStatus() == 1) {
                    orderStatus.setText(context.getString(R.string.pending));
                    orderStatus.setBackgroundResource(R.drawable.pending);

                } else if(model.getStatus()==3&&status==6)
                {
                    orderStatus.setText(context.getString(R.string.cancelled));
                    orderStatus.setBackgroundResource(R.drawable.rejected);
                }
                else if (model.getStatus() == 3) {
                    editLayout.setVisibility(View.VISIBLE);
                    orderStatus.setBackgroundResource(R.color.transparent_white);

                }
                else if(model.getStatus()==5||model.getStatus()==8)
                {
                    orderStatus.setText(context.getString(R.string.in_progress));
                    orderStatus.setBackgroundResource(R.drawable.pending);

                }
                else   if(model.getStatus()==2)
                {
                    orderStatus.setText(context.getString(R.string.rejected));
                    orderStatus.setBackgroundResource(R.drawable.rejected);

                }
                else  if(model.getStatus()==9)
                {
                    orderStatus.setText(context.getString(R.string.refused));
                    orderStatus.setBackgroundResource(R.drawable.rejected);

                }
                else  if(model.getStatus()==4)
                {
                    orderStatus.setText(context.getString(R.string.delivered));
                    orderStatus.setBackgroundResource(R.drawable.delivered);

                } if( model.getStatus()==7) {
                    // This block follows a separate if, not an else-if, so it is checked after the
                    // chain above for every status. Status 7 offers only a confirm button, which
                    // editItem turns into status 4.
                    orderStatus.setText(context.getString(R.string.delivered));
                    orderStatus.setBackgroundResource(R.drawable.delivered);
                    Log.e("sdfgsdfg","rffg");
                    editLayout.setVisibility(View.VISIBLE);
                    deleteBtn.setVisibility(View.GONE);
                    editBtn.setText(context.getString(R.string.confirm));

                    itemStatus=model.getStatus();
                    itemType=type;
                }
                else if (status != 1 && status != 3)
                    editLayout.setVisibility(View.GONE);

                // The else above hides the edit layout for items not at status 7 unless the order
                // status is 1 or 3. For example, a status 3 item in an order of status 2 loses its
                // buttons. Type 2 rows then hide the layout in every case.
                if(presenter.getUserType()!=1)
                    if(type==2)
                        editLayout.setVisibility(View.GONE);

        }

        }




    }

}
