/*
 * Lists cart items in a RecyclerView, one row per CartModel, with name, price, image, expiry,
 * separate box and strip counters with plus and minus buttons, and a delete button. Row handlers
 * edit the bound CartModel in place, then call the CartClickListener to save it and refresh.
 * setCartListener must therefore run before any tap. The shared isCart flag turns on stock caps
 * from the model's expiry date entry and shows the strip counter.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    /**
     * setData and appendData copy elements into this list, so rows change only through those
     * calls, while the CartModel objects themselves are shared and edited by the row handlers.
     */
    private List<CartModel> orders = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private CartClickListener listener;
    /**
     * Affects only rows bound or tapped after setIsCart, which does not notify a change.
     */
    private boolean isCart = false;
    private Context context;
    private PreferencesStore preferenceStore;

    @Inject
    CartAdapter(Context context, PreferencesStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        layoutInflater = LayoutInflater.from(context);
    }


    public void setCartListener(CartClickListener cartListener) {
        this.listener = cartListener;
    }

    public void setIsCart(boolean c) {
        isCart = c;
    }

    public void setData(List<CartModel> data) {
        try {
            // If data is null, addAll throws after the clear; the catch leaves the list empty and
            // notifyDataSetChanged is skipped.
            orders.clear();
            orders.addAll(data);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setData, there is no catch, and the whole list is redrawn rather than only the new
     * range.
     */
    public void appendData(List<CartModel> data) {
        orders.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.tv_quantity) TextView tvQuantity;
        @BindView(R.id.tv_no_of_units) TextView tvNumUnits;
        @BindView(R.id.add_quantity_btn) ImageView addBtn;
        @BindView(R.id.remove_quantity_btn) ImageView removeBtn;
        @BindView(R.id.btn_remove)
        FrameLayout deleteBtn;
        @BindView(R.id.strips_layout)
        ConstraintLayout stripsLayout;
        @BindView(R.id.tv_quantity_strips)
        TextView  tvQuantityStrips;
        @BindView(R.id.tv_no_of_strips)
        TextView tvNumStrips;
        @BindView(R.id.add_quantity_btn_strip) ImageView addBtnStrips;
        @BindView(R.id.remove_quantity_btn_strip) ImageView removeBtnStrips;
        @BindView(R.id.image)
        ImageView medImg;
        @BindView(R.id.expire)
        TextView tvExpire;

        private CartModel model;
        View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Runs CartAdapter$ViewHolder_ViewBinding, which fills the view fields and wires the
            // five click handlers below, so the fields exist before bind is called.
            ButterKnife.bind(this, itemView);
        }

        public void bind(CartModel item) {
            // Kept so the click handlers edit the item this row currently shows; RecyclerView
            // calls bind again whenever the holder is reused.
            model = item;

            // When getOrderModel is null, the name, price, image and expiry views are not written
            // here.
            if (model.getOrderModel() != null) {
                tvName.setText(model.getOrderModel().getName());
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale(context.getString(R.string.lang)));
                DecimalFormat format = new DecimalFormat("#,###.#", decimalFormatSymbols);
                tvPrice.setText(context.getString(R.string.price) + ": " + StringUtils.numToArabic(model.getOrderModel().getBoxPrice()+"", context.getString(R.string.lang)) + " " + context.getString(R.string.currency));
                try {
                    // Glide shows the placeholder for failed loads; the catch only covers
                    // exceptions thrown while building the request.
                    GlideApp.with(context).load(model.getOrderModel().getImage()).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(medImg);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Tries a full yyyy-MM-dd date first and falls back to yyyy-MM; both show as
                // MM-yyyy. If both fail, tvExpire is left empty.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-yyyy", new Locale(context.getString(R.string.lang)));
                // Cleared first so a row reused from another item does not keep that item's expiry
                // when parsing fails.
                tvExpire.setText("");
                try {
                    Date date = formatter.parse(model.getExpiryDate());
                    Log.e("ccdc",simpleDateFormat1.format(date));
                    tvExpire.setText(String.valueOf(simpleDateFormat1.format(date)));

                } catch (Exception e) {
                    e.printStackTrace();
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(model.getExpiryDate());
                        tvExpire.setText(simpleDateFormat1.format(date));

                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    if (date != null) {
                        Log.e("ccdc",simpleDateFormat1.format(date));
                        Log.e("ccdcsa",model.getExpiryDate());
                        tvExpire.setText(simpleDateFormat1.format(date));
                    }
                }




            }
            Log.e("UNNNNIT",model.getUnit());

            // Matches either of two literal unit names; any other value is labelled as boxes.
            if (model.getUnit().equals("Unit")||model.getUnit().equals("وحدة")) {
                tvNumUnits.setText(context.getString(R.string.units));
            }else {
                tvNumUnits.setText(context.getString(R.string.boxes));
            }


            tvQuantity.setText(StringUtils.numToArabic(model.getQuantity()+"", context.getString(R.string.lang)));
            // && binds tighter than ||, so minus is disabled at zero boxes or at one box with no
            // strips, keeping the item from reaching zero of both; quantity 1 with strips 0
            // disables it, and quantity 1 with strips 2 enables it.
            if(model.getQuantity() == 0 || model.getQuantity() == 1 && model.getStrips() == 0)
                removeBtn.setEnabled(false);
            else if(model.getQuantity()==0){
                removeBtn.setEnabled(false);
            }
            else {
                removeBtn.setEnabled(true);
            }
            try {
                tvQuantityStrips.setText(StringUtils.numToArabic("" + model.getStrips(), context.getString(R.string.lang)));
                // Same rule for strips: disabled at zero strips, or at one strip with no boxes.
                if (model.getStrips() == 0 || model.getStrips() == 1  && model.getQuantity() == 0)
                    removeBtnStrips.setEnabled(false);
                else if(model.getStrips()==0){
                    removeBtnStrips.setEnabled(false);
                }else {
                    removeBtnStrips.setEnabled(true);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            Log.e("hall","hohoho"+isCart);

            // The strip counter shows only in cart mode while the expiry entry has items. Outside
            // cart mode its visibility is left as the layout sets it, and getExpiryDateModel is
            // never read.
            if (isCart){
               stripsLayout.setVisibility(View.VISIBLE);

            }

                if (isCart &&model.getExpiryDateModel().getNumberOfItems() == 0)
            stripsLayout.setVisibility(View.GONE);


        }

        @OnClick(R.id.add_quantity_btn)
        public void appendQuantityClicked(){
            if(isCart){
                Log.e("LLLddol","add item");
                // In cart mode boxes are capped by the expiry entry's box stock: with quantity 5
                // and getNumberOfBoxes 5, 6 > 5 calls maxBoxes, and nothing changes or is saved.
                if((model.getQuantity() + 1) > model.getExpiryDateModel().getNumberOfBoxes()){
                    listener.maxBoxes();
                }else{
                    model.setQuantity((model.getQuantity() + 1));
                    tvQuantity.setText(StringUtils.numToArabic(model.getQuantity()+"", context.getString(R.string.lang)));
                    if(model.getQuantity() == 0 || model.getQuantity() == 1 && model.getStrips() == 0)
                        removeBtn.setEnabled(false);
                    else
                        {removeBtn.setEnabled(true);
                            if(model.getQuantity()==0){
                                removeBtn.setEnabled(false);
                            }}
                    listener.saveCartItem(model);
                    listener.refresh();
                }
            }else{
                // Outside cart mode there is no cap, and minus is enabled only above one box,
                // regardless of strips.
                model.setQuantity((model.getQuantity() + 1));
                tvQuantity.setText(StringUtils.numToArabic(model.getQuantity()+"", context.getString(R.string.lang)));
                if(model.getQuantity() == 1){
                    removeBtn.setEnabled(false);
                }else if(model.getQuantity()>1){
                    removeBtn.setEnabled(true);}
                listener.saveCartItem(model);
                listener.refresh();
            }

        }

        @OnClick(R.id.remove_quantity_btn)
        public void removeQuantityClicked(){
            Log.e("LLLol","remove item");

                // No lower bound is checked here; only the disabled state set by bind and the
                // other handlers keeps the count at or above the floor.
                model.setQuantity((model.getQuantity() - 1));
                tvQuantity.setText(StringUtils.numToArabic(model.getQuantity()+"", context.getString(R.string.lang)));
                if(model.getQuantity() == 0 || model.getQuantity() == 1 && model.getStrips() == 0)
                    removeBtn.setEnabled(false);
                else if(model.getQuantity()==0){
                    removeBtn.setEnabled(false);
                }else {
                    removeBtn.setEnabled(true);
                }
                listener.saveCartItem(model);
                listener.refresh();


        }

        @OnClick(R.id.add_quantity_btn_strip)
        public void appendQuantityStripsClicked(){
            if(isCart){
                Log.e("LLLol","is cart");
                // Strips are capped by getNumberOfItems of the expiry entry; passing it calls
                // maxUnits and leaves the model unchanged.
                if((model.getStrips() + 1) > model.getExpiryDateModel().getNumberOfItems()){
                    listener.maxUnits();
                }else{
                model.setStrips((model.getStrips() + 1));
                tvQuantityStrips.setText(StringUtils.numToArabic(model.getStrips()+"", context.getString(R.string.lang)));
                if(model.getStrips() == 0 || model.getStrips() == 1 && model.getQuantity() == 0)
                    removeBtnStrips.setEnabled(false);
                else {
                    removeBtnStrips.setEnabled(true);
                    if(model.getStrips()==0){
                        removeBtnStrips.setEnabled(false);
                    }
                }
                listener.saveCartItem(model);
                listener.refresh();}
            }else{
                Log.e("LLLol","is not  cart");
                // Outside cart mode there is no cap, and minus is enabled only above one strip.
                model.setStrips((model.getStrips() + 1));
                tvQuantityStrips.setText(StringUtils.numToArabic(model.getStrips()+"", context.getString(R.string.lang)));
                if(model.getStrips() == 1){
                    removeBtnStrips.setEnabled(false);}
                    else if(model.getStrips()>1){
                        removeBtnStrips.setEnabled(true);
                    }
                listener.saveCartItem(model);
                listener.refresh();
            }

        }

        @OnClick(R.id.remove_quantity_btn_strip)
        public void removeQuantityStripsClicked(){

                // As with boxes, the decrement relies on removeBtnStrips being disabled at the
                // floor.
                model.setStrips((model.getStrips() - 1));
                tvQuantityStrips.setText(StringUtils.numToArabic(model.getStrips()+"", context.getString(R.string.lang)));
                if(model.getStrips() == 0 || model.getStrips() == 1 && model.getQuantity() == 0)
                    removeBtnStrips.setEnabled(false);
                else {
                    removeBtnStrips.setEnabled(true);
                    if(model.getStrips()==0){
                        removeBtnStrips.setEnabled(false);
                    }
                }
                listener.saveCartItem(model);
                listener.refresh();

        }
        @OnClick(R.id.btn_remove)
        public void deleteBtn(){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LanguageUtils languageUtils= new LanguageUtils(context);
            String title = "<font color='#002358'>حذف</font>";
            String message = "<font color='#002358'>هل أنت متأكد أنك تريد حذف هذا الصنف؟</font>";
            // The dialog follows the stored "lang" value: Arabic text when it equals "ar", English
            // otherwise.
            if (languageUtils.getString("lang").equals("ar")){
                title = "<font color='#002358'>حذف</font>";
                message = "<font color='#002358'>هل أنت متأكد أنك تريد حذف هذا الصنف؟</font>";}
            else{
                title = "<font color='#002358'>Delete</font>";
                message = "<font color='#002358'>Are you sure you want to delete this item?</font>";}
            builder.setTitle(Html.fromHtml(title));
            builder.setMessage(Html.fromHtml(message));

            // Deletion happens only on the positive button and goes through the listener; the
            // adapter's own list is not edited here.
            builder.setPositiveButton(context.getString(android.R.string.yes), (dialog, which) -> {
                listener.deleteCartItem(model);
                listener.refresh();
            });

            builder.setNegativeButton(context.getString(android.R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });

            AlertDialog alert = builder.create();


            alert.show();

        }
    }

    /**
     * Row callbacks: saveCartItem after each accepted count change, deleteCartItem after a
     * confirmed delete, refresh after either, and maxBoxes or maxUnits when a cart-mode increase
     * would pass the stock.
     */
    public interface CartClickListener {
        void deleteCartItem(CartModel cartModel);
        void saveCartItem(CartModel model);
        void deleteAllCartItem();
        void refresh();
        void maxUnits();
        void maxBoxes();
    }
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Ids are plain positions, so they do not stay with an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
