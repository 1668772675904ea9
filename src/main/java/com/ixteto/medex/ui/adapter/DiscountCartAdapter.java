/*
 * Holds the cart lines in its own list, refilled by setData, and draws each in item_discount_cart
 * through ViewHolder.bind. The row buttons edit the bound DiscountOrderModel in place and report
 * to a CartClickListener. A count change calls saveCartItem and then refresh, hitting the cap
 * calls maxBoxes, and a confirmed delete calls DiscountdeleteCartItem and then refresh.
 * setCartListener must be called before any click, and setIsCart decides whether the stock cap
 * applies.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the discount cart's lines with a box counter; in the cart the count is capped by the
 * line's box stock.
 */
public class DiscountCartAdapter extends RecyclerView.Adapter<DiscountCartAdapter.ViewHolder> {

    private List<DiscountOrderModel> orders = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private CartClickListener listener;
    /**
     * False by default, so the add button has no upper limit until setIsCart(true) is called.
     */
    private boolean isCart = false;
    private Context context;
    private PreferencesStore preferenceStore;

    @Inject
    DiscountCartAdapter(Context context, PreferencesStore preferenceStore) {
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

    public void setData(List<DiscountOrderModel> data) {
        // If data is null, addAll throws after clear has already run, so the list is left empty;
        // the exception is only printed and no change is notified.
        try {
            orders.clear();
            orders.addAll(data);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_discount_cart, parent, false));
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
        @BindView(R.id.add_quantity_btn) ImageView addBtn;
        @BindView(R.id.remove_quantity_btn) ImageView removeBtn;
        @BindView(R.id.btn_remove)
        FrameLayout deleteBtn;
        @BindView(R.id.image)
        ImageView medImg;
        @BindView(R.id.expire)
        TextView tvExpire;

        private DiscountOrderModel model;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DiscountOrderModel item) {
            model = item;
            // Uses the resource language, not the saved "lang" preference that deleteBtn reads.
            String lang = context.getString(R.string.lang);

            tvName.setText(model.getName());
            // The box price is turned into text by string concatenation before numToArabic, so no
            // decimal formatting is applied here.
            tvPrice.setText(context.getString(R.string.price) + ": " + StringUtils.numToArabic(model.getBoxPrice() + "", lang) + " " + context.getString(R.string.currency));
            try {
                // Image errors show the placeholder; anything Glide throws is printed and the rest
                // of the row still binds.
                GlideApp.with(context).load(model.getImage()).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(medImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvExpire.setText(model.getExpiryDateFormated());
            tvQuantity.setText(StringUtils.numToArabic(model.getNum() + "", lang));
            // A line keeps at least one box; the delete button removes it.
            removeBtn.setEnabled(model.getNum() > 1);
        }

        @OnClick(R.id.add_quantity_btn)
        public void appendQuantityClicked() {
            // The cap applies in the cart only. With num 5 and box stock 5, 6 > 5, so maxBoxes is
            // called and nothing changes; outside the cart num becomes 6.
            if (isCart && (model.getNum() + 1) > model.getBoxesStock()) {
                listener.maxBoxes();
            } else {
                // model is the same object held in orders, so the new count is already in the
                // adapter's data before saveCartItem runs.
                model.setNum(model.getNum() + 1);
                listener.saveCartItem(model);
                listener.refresh();
            }
        }

        @OnClick(R.id.remove_quantity_btn)
        public void removeQuantityClicked() {
            // The floor comes from bind, which disables this button when num is 1 or less; for
            // example, num 3 is saved as 2.
            model.setNum(model.getNum() - 1);
            listener.saveCartItem(model);
            listener.refresh();
        }

        @OnClick(R.id.btn_remove)
        public void deleteBtn() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LanguageUtils languageUtils = new LanguageUtils(context);
            String title;
            String message;
            // Dialog text follows the saved "lang" value: "ar" gives the Arabic pair and any other
            // value gives the English pair.
            if (languageUtils.getString("lang").equals("ar")) {
                title = "<font color='#002358'>حذف</font>";
                message = "<font color='#002358'>هل أنت متأكد أنك تريد حذف هذا الصنف؟</font>";
            } else {
                title = "<font color='#002358'>Delete</font>";
                message = "<font color='#002358'>Are you sure you want to delete this item?</font>";
            }
            // Html.fromHtml applies the font colour markup to the title and the message.
            builder.setTitle(Html.fromHtml(title));
            builder.setMessage(Html.fromHtml(message));

            // Deletion happens only on the positive button; cancel just dismisses the dialog.
            builder.setPositiveButton(context.getString(android.R.string.yes), (dialog, which) -> {
                listener.DiscountdeleteCartItem(model);
                listener.refresh();
            });
            builder.setNegativeButton(context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());

            builder.create().show();
        }
    }

    public interface CartClickListener {
        void DiscountdeleteCartItem(DiscountOrderModel orderModel);
        void saveCartItem(DiscountOrderModel orderModel);
        void deleteAllCartItem();
        void refresh();
        void maxUnits();
        void maxBoxes();
    }

    /**
     * The id is the row position, so it changes when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
