/*
 * Shows one medicine order, fills its header, status, count and pharmacy views, and binds its
 * items to the injected adapter. The order is first read from preferences in onCreate and can
 * later be replaced by the presenter through setModel. editedModels keeps one cart entry per order
 * item: the count dialog edits those entries, and the save dialog sends the whole list to the
 * presenter with the running total. The user type from the presenter (1 or 0), the order's status
 * code and its type code decide which buttons show and which presenter call the finish button
 * makes. Cancel, edit and delete requests only reach the presenter after a confirm dialog, and
 * items added in AddItemActivity return through onActivityResult.
 */
package com.ixteto.medex.ui.activity.order_details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity;
import com.ixteto.medex.ui.activity.profile.ProfileActivity;
import com.ixteto.medex.ui.adapter.MedicinesAdapterActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

/**
 * Serves as the presenter's view callback and as the adapter's item listener, so edit and delete
 * taps on a row come back here with the row's position.
 */
public class OrderDetailsActivity extends ParentActivity implements OrderDetailsListener, MedicinesAdapterActivity.ItemsListener {

    /**
     * Set by component.inject in onCreate; it is null before that call, so nothing that runs
     * earlier may use it.
     */
    @Inject
    OrderDetailsPresenter presenter;

    /**
     * The same injected instance is reattached to the RecyclerView on every setItems call and gets
     * this activity as its item listener.
     */
    @Inject
    MedicinesAdapterActivity medicinesAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built from the application component plus this activity's module, then used once to inject
     * the fields above.
     */
    private ActivityComponent component;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_price)
    TextView tvTotal;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_no_boxes)
    TextView tvBoxesNumber;

    @BindView(R.id.tv_no_items)
    TextView tvUnitsNumber;

    @BindView(R.id.tv_quantity)
    TextView tvQuantity;

    @BindView(R.id.layout_pharmacy)
    LinearLayout pharmacyLayout;

    @BindView(R.id.tv_pharmacy_title)
    TextView tvPharmacyTitle;

    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;

    @BindView(R.id.pharmacy_image)
    ImageView pharmacyImage;

    @BindView(R.id.btn_finish)
    Button finishBtn;

    @BindView(R.id.btn_add_item)
    Button addItemBtn;

    @BindView(R.id.btn_save_changes)
    Button saveChangesBtn;

    @BindView(R.id.tv_items_number)
    TextView tvItems;

    @BindView(R.id.tv_items_price)
    TextView tvPrice;

    @BindView(R.id.items_recycler)
    RecyclerView ordersRecycler;

    /**
     * The order currently shown. Click handlers read its id, status and type, so every path that
     * replaces it must also rebuild editedModels.
     */
    private OrderMedicineModel orderModel;
    /**
     * Parallel to orderModel's items: entry i holds the editable box and unit counts of item i,
     * and editItem looks an entry up by the adapter position.
     */
    private ArrayList<OrderCartAPIModel> editedModels = new ArrayList<>();

    /**
     * Starts as the order's server price in setData, is adjusted by the refreshTotal methods, and
     * is sent with the cancel and update requests.
     */
    private double total = 0;

    /**
     * Looked up inside the toolbar in onCreate rather than bound by annotation.
     */
    ImageView back;

    /**
     * Matched in onActivityResult to recognise the AddItemActivity result.
     */
    public static final int REQUEST_ADD_ITEM = 67;

    @Override
    protected void onCreate() {
        // Injection must come first because presenter and medicinesAdapter stay null until inject
        // returns, and presenter.onCreate is the first use of them.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        presenter.onCreate();

        // Hidden at the start; setData later makes it visible again and then applies its own
        // rules.
        finishBtn.setVisibility(View.GONE);

            back = (ImageView) toolbar.findViewById(R.id.back);
            // The order comes from preferences under this fixed key, not from the intent. The
            // lines below dereference it, so a stored order must exist when this screen opens.
            orderModel = (OrderMedicineModel) PreferencesStore.getSharedOrderMedicineDetails(this, "save+order+medeicin");

            // User type 1 sees the pharmacy section; every other type has it hidden.
            if (presenter.getUserType() == 1) {
                pharmacyLayout.setVisibility(View.VISIBLE);
                tvPharmacyTitle.setVisibility(View.VISIBLE);
            } else {
                // For non-1 users the button reads cancel unless the status is 5; setData later
                // decides whether it shows at all.
                if (orderModel.getStatus() != 5) {
                    finishBtn.setVisibility(View.GONE);
                    finishBtn.setText(getString(R.string.cancel));
                }
                pharmacyLayout.setVisibility(View.GONE);
                tvPharmacyTitle.setVisibility(View.GONE);
            }

            // Seeds each cart entry with the item's own id, stock counts and expiry, so before any
            // edit the entries match the order exactly. This path does not clear the list, so it
            // relies on running once per activity.
            for (OrderModel model : orderModel.getItems()) {
                OrderCartAPIModel cartModel = new OrderCartAPIModel();
                cartModel.setMedicineId(model.getId());
                cartModel.setNumberOfBoxes(model.getBoxesStock());
                cartModel.setNumberOfItems(model.getItemsStock());
                cartModel.setExpireDate(model.getExpiryDate());
                editedModels.add(cartModel);
            }

            // Registered before setData, which passes the list to the adapter, so row taps can
            // reach editItem and deleteItem.
            medicinesAdapter.setItemsListener(this);

            // Runs after editedModels is built, so the list and the entries already line up when
            // the adapter gets its data.
            setData(orderModel);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.ordered_items);
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * These view callbacks hand the message or progress request straight to the presenter's method
     * of the same name.
     */
    @Override
    public void showWarningMessage(String message) {
        presenter.showWarningMessage(message);
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }

    @Override
    public void setModelDelivery(OrderMedicineDeliveryModel orderModel) {

    }

    /**
     * Lets the presenter close this screen, for example after a request it ran has finished.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Refresh path used by the presenter. It repeats the onCreate set-up on the new model;
     * clearing editedModels first keeps repeated calls from appending a second set of entries.
     */
    @Override
    public void setModel(OrderMedicineModel orderModel) {
        Log.e("dfg","dfg");
        this.orderModel = orderModel;

        if (presenter.getUserType() == 1) {
            pharmacyLayout.setVisibility(View.VISIBLE);
            tvPharmacyTitle.setVisibility(View.VISIBLE);
        } else {
            if (this.orderModel.getStatus() != 5) {
                finishBtn.setText(getString(R.string.cancel));
            }
            pharmacyLayout.setVisibility(View.GONE);
            tvPharmacyTitle.setVisibility(View.GONE);
        }

        // Rebuilds editedModels with one entry per item, in the same order as the item list.
        editedModels.clear();
        for (OrderModel model : this.orderModel.getItems()) {
            OrderCartAPIModel cartModel = new OrderCartAPIModel();
            cartModel.setMedicineId(model.getId());
            cartModel.setNumberOfBoxes(model.getBoxesStock());
            cartModel.setNumberOfItems(model.getItemsStock());
            cartModel.setExpireDate(model.getExpiryDate());
            editedModels.add(cartModel);
        }

        medicinesAdapter.setItemsListener(this);

        setData(this.orderModel);
    }

    /**
     * Fills every order view from the model. The whole body runs inside one try, so an exception
     * in any step skips all later steps, including binding the item list.
     */
    public void setData(OrderMedicineModel model) {
        try {
            // The code text is passed through numToArabic with the lang string resource, so digits
            // follow the app language.
            tvCode.setText(StringUtils.numToArabic(model.getCode(), getString(R.string.lang)));
            tvDate.setText(model.getDate());
            // The price is formatted to two decimals in the lang locale, then the currency is
            // appended; a price of 12.5 gives "12.50" followed by the currency text.
            tvTotal.setText(StringUtils.numToArabic(String.format(new Locale(getString(R.string.lang)), "%.2f" ,model.getPrice()) + " " +
                    getText(R.string.currency), getString(R.string.lang)));

            String statusTxt = "";
            // Status codes 1 to 9 each map to a label; any other code leaves the status text
            // empty.
            switch (model.getStatus()) {
                case 1:
                    statusTxt = getString(R.string.accepted);
                    break;
                case 2:
                    statusTxt = getString(R.string.rejected);
                    break;
                case 3:
                    statusTxt = getString(R.string.pending);
                    break;
                case 4:
                    statusTxt = getString(R.string.delivered);
                    break;
                case 5:
                    statusTxt = getString(R.string.collected);
                    break;
                case 6:
                    statusTxt = getString(R.string.cancelled);
                    break;
                case 7:
                    // Code 7 has two labels: one for user type 1 and one for everyone else.
                    if (presenter.getUserType() == 1) {
                        statusTxt = getString(R.string.delivery_delivered_wait_confirmation);
                    } else {
                        statusTxt = getString(R.string.delivered_wait_confirmation);
                    }
                    break;
                case 8:
                    statusTxt = getString(R.string.in_progress);
                    break;
                case 9:
                    statusTxt = getString(R.string.refused);
                    break;
            }
            tvStatus.setText(statusTxt);

            String typeTxt = "";
            switch (model.getType()) {
                case 1:
                    typeTxt = getString(R.string.ordered);
                    break;
                case 2:
                    typeTxt = getString(R.string.received);
                    break;
            }

            // The type label is computed and set, but its view is hidden on every call.
            tvType.setVisibility(View.GONE);

            tvType.setText(typeTxt);

            Log.e("dgadsf", model.getDate());
            // A date in the English pattern MMM dd, yyyy is shown again as yyyy/MM/dd in the lang
            // locale; if it does not parse, the raw string set above stays.
            SimpleDateFormat returnDate = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", new Locale(getString(R.string.lang)));
            try {
                Date date = returnDate.parse(model.getDate());
                tvDate.setText(formatter.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                tvDate.setText(model.getDate());
            }


            // Sums counts over all items: items with 2 and 3 boxes and 1 and 0 units give "5
            // boxes" and "1 units".
            int boxesNumber = 0;
            int itemsNumber = 0;
            for (OrderModel model2 : model.getItems()) {
                itemsNumber += model2.getItemsStock();
                boxesNumber += model2.getBoxesStock();
            }

            tvBoxesNumber.setText(StringUtils.numToArabic(String.valueOf(boxesNumber) + " " + getString(R.string.boxes), getString(R.string.lang)));
            tvUnitsNumber.setText(StringUtils.numToArabic(String.valueOf(itemsNumber) + " " + getString(R.string.units), getString(R.string.lang)));
            tvQuantity.setText(StringUtils.numToArabic(String.valueOf(boxesNumber) + " " + getString(R.string.boxes) + " - " + String.valueOf(itemsNumber) + " " + getString(R.string.units), getString(R.string.lang)));
            // Resets the running total to the server price, dropping any adjustment made by
            // refreshTotal before this call.
            this.total = model.getPrice();
            // Rules for the finish button, run in order on a shown button. Each one only hides it
            // or changes its text.
            finishBtn.setVisibility(View.VISIBLE);
            // Hides the button for user type 0 when the order has a receiver.
            if (model.hasReceiver() && presenter.getUserType() == 0) {
                finishBtn.setVisibility(View.GONE);
            }

            if (model.getStatus() == 4 && presenter.getUserType() == 1) {
                finishBtn.setVisibility(View.GONE);
            }

            // Taken together, the rules for user type 0 keep the button only when the status is 3
            // or 5, the type is not 2 and there is no receiver; status 1 passes this check but is
            // hidden further down.
            if (model.getStatus() != 1 && model.getStatus() != 3 && model.getStatus() != 5 && presenter.getUserType() == 0) {
                finishBtn.setVisibility(View.GONE);
            }

            if (model.getType() == 2 && presenter.getUserType() == 0) {
                finishBtn.setVisibility(View.GONE);
            }

            // For user type 1 and type 2 the button reads collect, which matches the collect
            // branch that onFinishClicked tests first.
            if (model.getType() == 2 && presenter.getUserType() == 1) {
                finishBtn.setText(R.string.collect);
            }

            if (model.getStatus() == 5 || model.getStatus() == 4) {
                presenter.getUserType();
            }

            if (model.getStatus() == 1 && presenter.getUserType() == 0) {
                finishBtn.setVisibility(View.GONE);
            }

            // Status 4 for user type 0 hides the button and also changes its text to confirm.
            if (model.getStatus() == 4 && presenter.getUserType() == 0) {
                finishBtn.setVisibility(View.GONE);
                finishBtn.setText(R.string.confirm);
            }

            if (model.getType() == 2 && presenter.getUserType() == 0) {
                finishBtn.setVisibility(View.GONE);
            }

            // Only user type 0 may edit, and only on a type 1 order with status 3 or 1 and no
            // sender; the adapter's editable flag and the add button follow the same test.
            if ((model.getStatus() == 3 ||
                    model.getStatus() == 1) &&
                    model.getType() == 1 &&
                    presenter.getUserType() == 0 &&
                    !model.hasSender()) {
                addItemBtn.setVisibility(View.VISIBLE);
                medicinesAdapter.setEditable(true);
            } else {
                addItemBtn.setVisibility(View.GONE);
                medicinesAdapter.setEditable(false);
            }

            // The pharmacy views have their own try, so a failure here, for example a missing
            // pharmacy model, is caught locally and the item list below is still bound.
            try {
                tvPharmacyName.setText(model.getPharmacyModel().getPharmacyName());
                GlideApp
                        .with(this)
                        .load(model.getPharmacyModel().getImage())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(pharmacyImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Binding the items comes last, after the editable flag has been set on the adapter.
            setItems(model.getItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(newBase);
    }

    /**
     * Installs a new vertical layout manager and the adapter on each call. The spacing decoration
     * is added only when none exists, so repeated calls do not stack spacing.
     */
    public void setItems(List<OrderModel> items) {
        Log.d("ScrollingItems", "Items: " + items.size());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ordersRecycler.setLayoutManager(layoutManager);
        ordersRecycler.setAdapter(medicinesAdapter);
        ordersRecycler.setNestedScrollingEnabled(false);
        if (ordersRecycler.getItemDecorationCount() == 0) {
            ordersRecycler.addItemDecoration(new SpacesItemDecoration(this, R.dimen.spacing));
        }

        // Status and type are read from the orderModel field, not from the items' owner, so that
        // field must be set before this runs; both callers do this.
        medicinesAdapter.setData(items, orderModel.getStatus(), orderModel.getType(), presenter);
    }

    /**
     * Opens the profile screen with the pharmacy model under the extra "model".
     */
    @OnClick(R.id.tv_pharmacy_name)
    public void onPharmacyClicked() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("model", orderModel.getPharmacyModel());
        startActivity(intent);
    }

    /**
     * Branch order matters: collect is tested before the general finish call for user type 1. User
     * type 0 with status 5 or 4 confirms. Any other user type 1 case finishes the order, and
     * everything left, such as user type 0 with status 3, opens the cancel dialog.
     */
    @OnClick(R.id.btn_finish)
    public void onFinishClicked() {
        if (orderModel.getType() == 2 && presenter.getUserType() == 1) {
            Log.d("Confirmation", "Collecting");
            presenter.collectOrder(orderModel.getId());
        } else if (orderModel.getStatus() == 5 && presenter.getUserType() == 0) {
            Log.d("Confirmation", "Confirming");
            presenter.confirmOrderPharmacy(orderModel.getId());
        } else if (orderModel.getStatus() == 4 && presenter.getUserType() == 0) {
            Log.d("Confirmation", "Confirming");
            presenter.confirmOrderPharmacy(orderModel.getId());
        } else if (presenter.getUserType() == 1) {
            presenter.finishOrder(orderModel.getId());
        } else {
            cancelOrder();
        }
    }

    /**
     * The title and message are chosen by comparing the stored "lang" value with "ar"; any other
     * value gets English. Yes sends the order id and the current total.
     */
    public void cancelOrder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String title;
        LanguageUtils languageUtils = new LanguageUtils(this);
        if (languageUtils.getString("lang").equals("ar")) {
            title = "<font color='#002358'>إلغاء</font>";
        } else {
            title = "<font color='#002358'>Cancel</font>";
        }

        String message;
        if (languageUtils.getString("lang").equals("ar")) {
            message = "<font color='#002358'>هل أنت متأكد أنك تريد إلغاء هذا الطلب؟</font>";
        } else {
            message = "<font color='#002358'>Are you sure you want to cancel this order?</font>";
        }

        builder.setTitle(Html.fromHtml(title));
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton(getString(android.R.string.yes),
                (dialog, which) -> presenter.cancelOrder(orderModel.getId(), total));
        builder.setNegativeButton(getString(android.R.string.cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * On yes, sends all of editedModels with the running total and the order id, so every entry
     * must still line up with the order's items.
     */
    @OnClick(R.id.btn_save_changes)
    public void onSaveChangesClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        String title;
        LanguageUtils languageUtils = new LanguageUtils(this);
        if (languageUtils.getString("lang").equals("ar")) {
            title = "<font color='#002358'>تعديل</font>";
        } else {
            title = "<font color='#002358'>Edit</font>";
        }

        String message;
        if (languageUtils.getString("lang").equals("ar")) {
            message = "<font color='#002358'>هل أنت متأكد أنك تريد تعديل الطلب؟</font>";
        } else {
            message = "<font color='#002358'>Are you sure you want to edit this order?</font>";
        }

        builder.setTitle(Html.fromHtml(title));
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton(getString(android.R.string.yes),
                (dialog, which) -> presenter.updateOrder(editedModels, total, orderModel.getId()));
        builder.setNegativeButton(getString(android.R.string.cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The result is handled in onActivityResult under REQUEST_ADD_ITEM.
     */
    @OnClick(R.id.btn_add_item)
    public void onAddItemClicked() {
        Intent intent = new Intent(this, AddItemActivity.class);
        startActivityForResult(intent, REQUEST_ADD_ITEM);
    }

    /**
     * Builds but does not show a dialog for one item's box and unit counts. The plus and minus
     * buttons write straight into cartModel, the item's editedModels entry. cartModel1 is a local
     * CartModel that holds the dialog's counters and the stock limits of the chosen expiry entry.
     * Unless confirm succeeds, the dismiss listener restores the entry's old counts.
     */
    public Dialog showCountDialog(Context context,
                                  OrderModel model,
                                  OrderCartAPIModel cartModel,
                                  int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cart_count);
        // Full width and wrapped height; the transparent window background lets the layout's own
        // background show instead of the default dialog frame.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Log.d("Ashraf", "Boxes before update: " + cartModel.getNumberOfBoxes());

        TextView tvName = (TextView) dialog.findViewById(R.id.tv_name);
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price);
        TextView tvQuantity = (TextView) dialog.findViewById(R.id.tv_quantity);
        TextView tvNumOfStrips = (TextView) dialog.findViewById(R.id.tv_strip_prices);
        TextView tvNumOfItems = (TextView) dialog.findViewById(R.id.tv_no_of_units);

        ImageView addQuantity = (ImageView) dialog.findViewById(R.id.add_quantity_btn);
        ImageView removeQuantity = (ImageView) dialog.findViewById(R.id.remove_quantity_btn);
        ImageView btnRemove = (ImageView) dialog.findViewById(R.id.btn_remove);

        ConstraintLayout stripsLayout = (ConstraintLayout) dialog.findViewById(R.id.strips_layout);
        TextView tvQuantityStrips = (TextView) dialog.findViewById(R.id.tv_quantity_strips);
        TextView tvStripsCount = (TextView) dialog.findViewById(R.id.tv_no_of_strips);

        ImageView addStrip = (ImageView) dialog.findViewById(R.id.add_quantity_btn_strip);
        ImageView removeStrip = (ImageView) dialog.findViewById(R.id.remove_quantity_btn_strip);

        Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);

        TextView tvExDate = (TextView) dialog.findViewById(R.id.ex_date);


        CartModel cartModel1;

        // With no expiry entries, one is built from the item's own expiry and stock, so the limits
        // equal the item's current counts; 3 boxes in stock caps the box counter at 3.
        if(model.getExpiryDates().size()==0){

            // The cart id is random over all positive ints. Negative stock counts are clamped to
            // 0 before they seed the dialog's counters.
            cartModel1 = new CartModel(new Random().nextInt(Integer.MAX_VALUE), model,
                    (model.getBoxesStock() > 0 ? model.getBoxesStock() : 0),
                    (model.getItemsStock() > 0 ? model.getItemsStock() : 0),
                    getString(R.string.box),new ExpiryDateModel(model.getExpiryDate(),(model.getItemsStock() > 0 ? model.getItemsStock() : 0),(model.getBoxesStock() > 0 ? model.getBoxesStock() : 0)));

        }
        else {

            // last expiry date entry matching the item's expiry date
            int index = 0;
            // Picks the last entry whose date equals the item's expiry date; if none matches,
            // index stays 0 and the first entry is used.
            for (int i = 0; i < model.getExpiryDates().size(); i++) {
                if (model.getExpiryDates().get(i).getDate().equals(model.getExpiryDate()))
                    index = i;
            }

            ArrayList<ExpiryDateModel> myList = model.getExpiryDates();
            ExpiryDateModel element = new ExpiryDateModel(model.getExpiryDate(), 0,0);

            Log.e("SSSII", String.valueOf(myList.indexOf(element)));

            // Same counters as above, but the limits come from the selected expiry entry instead
            // of the item's stock.
            cartModel1 = new CartModel(new Random().nextInt(Integer.MAX_VALUE), model,
                    (model.getBoxesStock() > 0 ? model.getBoxesStock() : 0),
                    (model.getItemsStock() > 0 ? model.getItemsStock() : 0),
                    getString(R.string.box),model.getExpiryDates().get(index));
        }

        Log.e("ccdc",cartModel1.getExpiryDateModel().getDate());


        tvName.setText(model.getName());
        DecimalFormat format = new DecimalFormat("#,###.#");
        // The strip price is the box price divided by the strip count; a box price of 30 and 10
        // strips shows "3.00". With 0 strips the text is fixed at 0.0 so there is no division.
        if (model.getNumberOfStrips() != 0) {
            tvNumOfStrips.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", (float) (model.getBoxPrice() / model.getNumberOfStrips())) + " " + getString(R.string.currency));
        }
        else {
            tvNumOfStrips.setText( "0.0 " + getString(R.string.currency));
        }

        // An expiry in yyyy-MM-dd form is shown as MMM yyyy in the lang locale; if it does not
        // parse, the raw string is shown.
        SimpleDateFormat returnDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("MMM yyyy", new Locale(context.getString(R.string.lang)));
        try {
            Date date = returnDate.parse(cartModel1.getExpiryDateModel().getDate());
            Log.e("ccdc",formatter.format(date));
            tvExDate.setText(String.valueOf(formatter.format(date)));
        } catch (Exception e) {
            e.printStackTrace();
            tvExDate.setText(cartModel1.getExpiryDateModel().getDate());
        }

        Log.e("daaaas", String.valueOf(model.getExpiryDates().size()));
        tvPrice.setText(String.format(new Locale(getString(R.string.lang)), "%.2f" ,model.getBoxPrice()) + " " + getString(R.string.currency));

        stripsLayout.setVisibility(View.VISIBLE);
        tvQuantity.setText(StringUtils.numToArabic(cartModel1.getQuantity() + "", getString(R.string.lang)));
        tvQuantityStrips.setText(StringUtils.numToArabic(cartModel1.getStrips() + "", getString(R.string.lang)));

        // The strips row is hidden when the selected expiry entry has no units.
        if (cartModel1.getExpiryDateModel().getNumberOfItems() == 0) {
            stripsLayout.setVisibility(View.GONE);
        }

        // Minus-box starts disabled at 0 boxes, or at 1 box with 0 strips, so one tap cannot drop
        // both counts to zero; 1 box with 2 strips leaves it enabled.
        if ((cartModel1.getQuantity() == 0 || cartModel1.getQuantity() == 1) && cartModel1.getStrips() == 0) {
            removeQuantity.setEnabled(false);
        } else {
            if (cartModel1.getQuantity() == 0) {
                removeQuantity.setEnabled(false);
            } else {
                removeQuantity.setEnabled(true);
            }
        }

        // The same rule applied to strips: minus-strip starts disabled at 0 strips, or at 1 strip
        // with 0 boxes.
        if ((cartModel1.getStrips() == 0 || cartModel1.getStrips() == 1) && cartModel1.getQuantity() == 0) {
            removeStrip.setEnabled(false);
        } else {
            if (cartModel1.getStrips() == 0) {
                removeStrip.setEnabled(false);
            } else {
                removeStrip.setEnabled(true);
            }
        }


        addQuantity.setOnClickListener(v -> {
            Log.e("NNNNM", String.valueOf(cartModel1.getExpiryDateModel().getNumberOfBoxes()));
            // The cap is the box count of the expiry entry: with a limit of 3 and 3 chosen, the
            // tap shows a warning and changes nothing.
            if (cartModel1.getQuantity() + 1 > cartModel1.getExpiryDateModel().getNumberOfBoxes()) {
                showWarningMessage(getString(R.string.maxBoxes));
            } else {
                // The shared entry is written before the local counter, using the same new value,
                // so both agree after the tap.
                cartModel.setNumberOfBoxes(cartModel1.getQuantity() + 1);
                cartModel1.setQuantity(cartModel1.getQuantity() + 1);

                tvQuantity.setText(StringUtils.numToArabic(cartModel1.getQuantity() + "", getString(R.string.lang)));
                if ((cartModel1.getQuantity() == 0 || cartModel1.getQuantity() == 1) && cartModel1.getStrips() == 0) {
                    removeQuantity.setEnabled(false);
                } else {
                    removeQuantity.setEnabled(true);
                    if (cartModel1.getQuantity() == 0) {
                        removeQuantity.setEnabled(false);
                    }
                }
            }
        });

        // There is no lower-bound check here; going below the minimum is stopped only by the
        // enabled state set after each change.
        removeQuantity.setOnClickListener(v -> {
            cartModel.setNumberOfBoxes(cartModel1.getQuantity() - 1);

            cartModel1.setQuantity(cartModel1.getQuantity() - 1);

            tvQuantity.setText(StringUtils.numToArabic(cartModel1.getQuantity() + "", getString(R.string.lang)));
            if ((cartModel1.getQuantity() == 0 || cartModel1.getQuantity() == 1) && cartModel1.getStrips() == 0) {
                removeQuantity.setEnabled(false);
            } else {
                if (cartModel1.getQuantity() == 0) {
                    removeQuantity.setEnabled(false);
                } else {
                    removeQuantity.setEnabled(true);
                }
            }
            // At 0 boxes a single remaining strip cannot be removed either, so the pair never
            // reaches zero and zero through this button.
            if (cartModel1.getQuantity() == 0 && cartModel1.getStrips() <= 1) {
                removeStrip.setEnabled(false);
            }

        });

        addStrip.setOnClickListener(v -> {
            // The cap is the expiry entry's unit count, checked the same way as boxes.
            if (cartModel1.getStrips() + 1 > cartModel1.getExpiryDateModel().getNumberOfItems()) {
                showWarningMessage(getString(R.string.maxUnits));
            } else {
                cartModel.setNumberOfItems(cartModel1.getStrips() + 1);
                cartModel1.setStrips(cartModel1.getStrips() + 1);
                tvQuantityStrips.setText(StringUtils.numToArabic(cartModel1.getStrips() + "", getString(R.string.lang)));

                if ((cartModel1.getStrips() == 0 || cartModel1.getStrips() == 1) && cartModel1.getQuantity() == 0) {
                    removeStrip.setEnabled(false);
                } else {
                    removeStrip.setEnabled(true);
                    if (cartModel1.getQuantity() == 0) {
                        removeQuantity.setEnabled(false);
                    } else {
                        removeQuantity.setEnabled(true);
                    }
                }
            }
        });

        removeStrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like removing a box, this only lowers the count; the branches below set both
                // minus buttons for the new state.
                cartModel.setNumberOfItems(cartModel1.getStrips() - 1);
                cartModel1.setStrips(cartModel1.getStrips() - 1);
                tvQuantityStrips.setText(StringUtils.numToArabic(cartModel1.getStrips() + "", getString(R.string.lang)));

                Log.e("Strips", String.valueOf(cartModel1.getStrips()));
                Log.e("Quantitty", String.valueOf(cartModel1.getQuantity()));


                if ((cartModel1.getStrips() == 0 || cartModel1.getStrips() == 1) && cartModel1.getQuantity() == 0){
                    removeStrip.setEnabled(false);
                    removeQuantity.setEnabled(false);
                }
                else {
                    removeStrip.setEnabled(true);
                    if (cartModel1.getStrips() == 0 && cartModel1.getQuantity()==1)
                        removeQuantity.setEnabled(false);
                    if (cartModel1.getStrips() == 0)
                        removeStrip.setEnabled(false);
                    if (cartModel1.getStrips() != 0 && cartModel1.getQuantity() != 0)
                        removeQuantity.setEnabled(true);
                }


            }
        });

        // Snapshots the entry's counts before any tap, since the listeners above run only later,
        // on clicks. The one-element array is a flag the lambdas can set.
        final int oldBoxes = cartModel.getNumberOfBoxes();
        final int oldItems = cartModel.getNumberOfItems();
        final boolean[] confirmed = {false};
        // Closing without confirming leaves confirmed false, so the dismiss listener restores the
        // snapshot.
        btnRemove.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnConfirm.setOnClickListener(v -> {
            Log.d("Ashraf", "Boxes after update: " + cartModel.getNumberOfBoxes());
            // Zero boxes and zero units is refused with a warning; the dialog still closes and,
            // being unconfirmed, restores the old counts.
            if (cartModel.getNumberOfBoxes() == 0 && cartModel.getNumberOfItems() == 0) {
                showWarningMessage(getString(R.string.enter_box_unit));
            } else {
                // Sends the item's order-line id and the new counts, then marks the dialog
                // confirmed so the dismiss listener keeps the edited entry.
                presenter.editItem(model.getItemOrderId(), cartModel.getNumberOfBoxes(), cartModel.getNumberOfItems());
                confirmed[0] = true;
            }
            dialog.dismiss();
        });

        dialog.setOnDismissListener(d -> {
            if (!confirmed[0]) {
                cartModel.setNumberOfBoxes(oldBoxes);
                cartModel.setNumberOfItems(oldItems);
            }
        });

        return dialog;
    }

    /**
     * Removes the item's old cost from total and adds the edited cost. With a box price of 20 and
     * 4 strips, an old line of 2 boxes and 1 unit removes 45, a new line of 3 boxes and 0 units
     * adds 60, and total rises by 15. When the strip count is 0, the code divides the box price by
     * 2 instead.
     */
    public void refreshTotal(OrderModel model, OrderCartAPIModel cartModel) {
        this.total = this.total - (double) (model.getBoxPrice() * model.getBoxesStock());
        if (model.getNumberOfStrips() != 0) {
            this.total = this.total - (double) ((model.getBoxPrice() / model.getNumberOfStrips()) * model.getItemsStock());
        } else {
            this.total = this.total - (double) ((model.getBoxPrice() / 2) * model.getItemsStock());
        }
        this.total = this.total + (double) (model.getBoxPrice() * cartModel.getNumberOfBoxes());
        if (model.getNumberOfStrips() != 0) {
            this.total = this.total + (double) ((model.getBoxPrice() / model.getNumberOfStrips()) * cartModel.getNumberOfItems());
        } else {
            this.total = this.total + (double) ((model.getBoxPrice() / 2) * cartModel.getNumberOfItems());
        }
    }

    /**
     * Only the subtracting half of the method above: the item's whole old cost is taken out of
     * total.
     */
    public void refreshTotal(OrderModel model) {
        this.total = this.total - (double) (model.getBoxPrice() * model.getBoxesStock());
        if (model.getNumberOfStrips() != 0) {
            this.total = this.total - (double) ((model.getBoxPrice() / model.getNumberOfStrips()) * model.getItemsStock());
        } else {
            this.total = this.total - (double) ((model.getBoxPrice() / 2) * model.getItemsStock());
        }
    }

    @Override
    public void editItem(OrderModel model, int pos) {
        // The adapter position indexes editedModels, and the dialog is shown as soon as it is
        // built.
        showCountDialog(this, model, editedModels.get(pos), pos).show();
    }

    @Override
    public void deleteItem(OrderModel model, int pos) {
        // Deleting the only row opens the cancel-order dialog instead, so an order is never left
        // with no items.
        if (medicinesAdapter.getItemCount() == 1) {
            cancelOrder();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            String title;
            LanguageUtils languageUtils = new LanguageUtils(this);
            if (languageUtils.getString("lang").equals("ar")) {
                title = "<font color='#002358'>إلغاء</font>";
            } else {
                title = "<font color='#002358'>Delete</font>";
            }

            String message;
            if (languageUtils.getString("lang").equals("ar")) {
                message = "<font color='#002358'>هل أنت متأكد أنك تريد إلغاء هذا الصنف؟</font>";
            } else {
                message = "<font color='#002358'>Are you sure you want to delete this item?</font>";
            }

            builder.setTitle(Html.fromHtml(title));
            builder.setMessage(Html.fromHtml(message));

            builder.setPositiveButton(getString(android.R.string.yes),
                    (dialog, which) -> presenter.deleteItem(model.getItemOrderId(), orderModel.getId()));
            builder.setNegativeButton(getString(android.R.string.cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_ITEM && resultCode == Activity.RESULT_OK) {
            // The added item comes back as a CartModel under the extra "model"; updateOrderModel
            // is called before any of its fields are read.
            CartModel cartModel = data.getParcelableExtra("model");
            cartModel.updateOrderModel();
            // Sends the box and strip counts, the expiry date, the medicine id from the cart's
            // order model and the current order id.
            presenter.addItem(cartModel.getQuantity(),
                    cartModel.getStrips(),
                    cartModel.getExpiryDate(),
                    cartModel.getOrderModel().getId(),
                    orderModel.getId());
        }
    }

    /**
     * Recounts from editedModels, so the views show the edited counts rather than the server
     * stock. Unlike setData, the counts skip numToArabic.
     */
    public void refreshData() {
        int itemsNumber = 0;
        int boxesNumber = 0;
        for (OrderCartAPIModel cartModel : editedModels) {
            itemsNumber += cartModel.getNumberOfItems();
            boxesNumber += cartModel.getNumberOfBoxes();
        }
        tvBoxesNumber.setText(String.valueOf(boxesNumber) + " " + getString(R.string.boxes));
        tvUnitsNumber.setText(String.valueOf(itemsNumber) + " " + getString(R.string.units));
        tvQuantity.setText(String.valueOf(boxesNumber) + " " + getString(R.string.boxes) + " - " + String.valueOf(itemsNumber) + " " + getString(R.string.units));

        // The total shown comes from the adapter, not from the total field that cancel and update
        // send.
        double total = medicinesAdapter.getTotalPrice();

        tvTotal.setText(StringUtils.numToArabic(total + " " + getString(R.string.currency), getString(R.string.lang)));
    }
}
