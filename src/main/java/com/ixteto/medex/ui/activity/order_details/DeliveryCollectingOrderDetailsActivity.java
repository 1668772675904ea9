/*
 * Shows the details of a delivery order. onCreate injects the activity, reads an
 * OrderMedicineDeliveryModel from the "model" extra and fills the pharmacy fields and the item
 * list through setData. setModelDelivery does the same for a model received through the
 * OrderDetailsListener callback. Both methods hide the accept and reject buttons and pass the
 * model, with its item list rebuilt, to the injected MedicinesAdapterDeliveryActivity through
 * setItems. The reject dialog asks OrderDetailsPresenter to cancel the order using the stored id
 * and total, and the location button opens the pharmacy location as a URI.
 */
package com.ixteto.medex.ui.activity.order_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.Attribute;
import com.ixteto.medex.api.model.orders.Item;
import com.ixteto.medex.api.model.orders.MyItem;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.adapter.MedicinesAdapterDeliveryActivity;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryCollectingOrderDetailsActivity extends ParentActivity implements OrderDetailsListener {

    @BindView(R.id.tv_pharmacy_title)
    TextView tvPharmacyTitle;
    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.tv_dr_name)
    TextView tvDrName;
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.items_recycler)
    RecyclerView ordersRecycler;
    @BindView(R.id.location_button)
    Button locationBtn;
    @BindView(R.id.btn_reject)
    Button rejectBtn;
    @BindView(R.id.btn_accept)
    Button acceptBtn;
    @BindView(R.id.back)
  ImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    OrderDetailsPresenter presenter;
    @Inject
    MedicinesAdapterDeliveryActivity medicinesAdapter;

    /**
     * The order currently shown. The reject and location handlers read its id and pharmacy, so it
     * must be set before either button is pressed.
     */
    private OrderMedicineDeliveryModel orderModel;
    /**
     * The order price copied from the model and passed to cancelOrder. It stays 0 until a model
     * has been shown.
     */
    private double total = 0;

    private ActivityComponent component;
    private Typeface font;

    @Override
    protected void onCreate() {
        new LanguageHelper().initLanguage(this,true);
        font = LanguageHelper.getFontRegular(this);
        // locationBtn is a BindView field, so it must already be bound when this line runs.
        locationBtn.setTypeface(font);
        Log.e("JAJFJ", "COLLLLL");
        // presenter and medicinesAdapter are null until inject runs, so every presenter call has
        // to follow this line.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        presenter.onCreate();
        // Made visible here, but setData below sets both accept and reject to GONE.
        acceptBtn.setVisibility(View.VISIBLE);

        // If the extra is missing, the model is null and setData's catch swallows the resulting
        // exception, so the screen keeps its empty layout.
        orderModel = (OrderMedicineDeliveryModel) getIntent().getParcelableExtra("model");
        presenter.getUserType();
        setData(orderModel);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    protected int getLayout() {
        return R.layout.activity_delivery_order_details;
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
    public void showWarningMessage(String s) {
        presenter.showWarningMessage(s);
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
    public void showSuccessMessage(String s) {
        presenter.showSuccessMessage(s);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setModel(OrderMedicineModel model) {

    }

    /**
     * Rebuilds the list for a model received through the listener. For a collected order it keeps
     * type-2 items with status 1, 3 or 5. For a delivered order it keeps items whose status is not
     * 4, 2 or 9. In both cases it splits the kept items by attribute, replaces all_items with the
     * result and redraws.
     */
    @Override
    public void setModelDelivery(OrderMedicineDeliveryModel model) {

        // Logs the first item's status when there is one.
        if (!model.getItems().isEmpty())
            Log.e("FFG", "=-=-=-=-" + model.getItems().get(0).getStatus());
        // Updated so that reject and location act on the new model.
        this.orderModel = model;
        new LanguageUtils(this);
        tvPharmacyName.setText(model.getPharmacyModel().getPharmacyName());
        tvDrName.setText(model.getPharmacyModel().getName());
        tvPharmacyAddress.setText(model.getPharmacyModel().getAddress());
        tvPhone.setText(model.getPharmacyModel().getPhone());
        // Order price, later sent with a cancel request.
        total = model.getPrice();
        acceptBtn.setVisibility(View.GONE);
        rejectBtn.setVisibility(View.GONE);
        List<Item> items1 = new ArrayList<>();

        List<Item> orderItems = new ArrayList<>();
        // The loop runs over getItems() but indexes a copy of getAllItems(), so both lists need at
        // least the same length.
        List<Item> allItems = new ArrayList<>(model.getAllItems());
        // orderItems and items1 grow across passes, and every pass re-splits the whole list and
        // redraws. With two collected items A and B that both qualify, pass 0 sets all_items to
        // the split of A, and pass 1 sets it to the split of A and B. The last pass decides what
        // is shown.
        for (int j=0 ;j< model.getItems().size();j++) {
            if (  model.isCollected()) {
                if (allItems.get(j).getType() == 2 && (allItems.get(j).getStatus() == 1 || allItems.get(j).getStatus() == 3 || allItems.get(j).getStatus() == 5) ) {
                    allItems.get(j).setPharmacyModel(model.getPharmacyModel());
                    orderItems.add(allItems.get(j));
                }

                // items with several attributes are split into one entry per attribute
                List<Attribute> attributes = new ArrayList<>();
                List<Item> items = new ArrayList<>();
                for (int a = 0; a < orderItems.size(); a++) {

                    // Only an item with exactly one attribute is added as it is. Any other item
                    // goes through the attribute loop, which adds a copy of it per attribute.
                    if (orderItems.get(a).getAttributes().size()!= 1){
                        // With no attributes this loop runs zero times, so the item is left out.
                        // With three attributes it adds three copies, each holding one attribute.
                        for (int i = 0; i < orderItems.get(a).getAttributes().size(); i++) {
                            attributes = new ArrayList<>();

                            attributes.add(orderItems.get(a).getAttributes().get(i));
                            Item item2 = new Item(orderItems.get(a));
                            item2.getAttributes().clear();
                            item2.setAttributes(attributes);
                            items.add(item2);
                        }
                    }else {
                        items.add(orderItems.get(a));
                    }
                }

                Log.e("SIIXa", "gg" + String.valueOf(items.size()));
                // all_items is replaced with the filtered list; the outer loop reads the copy taken
                // before it.
                model.getAllItems().clear();
                model.setAll_items(items);
                // setItems runs once per pass of the outer loop.
                setItems(model);
            }




            // When an order is both collected and delivered, this block runs after the collected
            // one in the same pass, so its list replaces all_items.
            if (model.isDelivered()) {
                if (!(allItems.get(j).getStatus() == 4 || allItems.get(j).getStatus() == 2 || allItems.get(j).getStatus() == 9)) {
                    Log.e("rretr", "HHHHH");
                    allItems.get(j).setPharmacyModel(model.getPharmacyModel());
                    items1.add(allItems.get(j));
                }

                List<Attribute> attributes = new ArrayList<>();
                List<Item> items = new ArrayList<>();
                for (int a = 0; a < items1.size(); a++) {
                    if (items1.get(a).getAttributes().size()!= 1){


                        for (int i = 0; i < items1.get(a).getAttributes().size(); i++) {
                            attributes = new ArrayList<>();

                            attributes.add(items1.get(a).getAttributes().get(i));
                            Item item2 = new Item(items1.get(a));
                            item2.getAttributes().clear();
                            item2.setAttributes(attributes);
                            items.add(item2);
                        }
                    }else {
                        items.add(items1.get(a));
                    }
                }

                Log.e("SIIXa", "gg" + String.valueOf(items.size()));
                model.getAllItems().clear();
                model.setAll_items(items);
                setItems(model);
            }
        }

    }

    /**
     * For a collected order, keeps the type-2 items from all_items and expands each one into one
     * MyItem per attribute. It keeps the MyItems with status 1, 3 or 5, stores them as myItems and
     * redraws. Other orders only get the header fields and hidden buttons. all_items itself is
     * left as it is. Any exception, including one from a null model, is printed and swallowed.
     */
    public void setData(OrderMedicineDeliveryModel model) {

        try {
            this.orderModel = model;
            new LanguageUtils(this);
            tvPharmacyName.setText(model.getPharmacyModel().getPharmacyName());
            tvDrName.setText(model.getPharmacyModel().getName());
            tvPharmacyAddress.setText(model.getPharmacyModel().getAddress());
            tvPhone.setText(model.getPharmacyModel().getPhone());
            total = model.getPrice();
            acceptBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            List<Item> items = new ArrayList<>();
            List<MyItem> myItems = new ArrayList<>();
            if (model.isCollected()) {
                for (int j = 0; j < model.getAllItems().size(); j++) {
                    if (model.getAllItems().get(j).getType() == 2) {
                        model.getAllItems().get(j).setPharmacyModel(model.getPharmacyModel());
                        items.add(model.getAllItems().get(j));
                    }

                }

                // one MyItem per attribute of each item
                List<MyItem> myItemList = new ArrayList<>();
                for (int j = 0; j < items.size(); j++) {

                    // An item with attributes x and y and status 3 yields two MyItems, and both
                    // are kept. The same item with status 2 yields two MyItems, and neither is
                    // kept. An item with no attributes yields none.
                    for (int k = 0; k < items.get(j).getAttributes().size(); k++) {

                        MyItem myItem = new MyItem();
                        myItem.setId(items.get(j).getId());
                        myItem.setCode(items.get(j).getCode());
                        myItem.setType(items.get(j).getType());
                        myItem.setStatus(items.get(j).getStatus());
                        myItem.setPrice(items.get(j).getPrice());
                        // Each MyItem carries one Attribute rather than a list.
                        myItem.setAttributes(items.get(j).getAttributes().get(k));
                        myItemList.add(myItem);

                    }
                }
                for (int j = 0; j < myItemList.size(); j++) {
                    if (myItemList.get(j).getStatus() == 1 || myItemList.get(j).getStatus() == 3 || myItemList.get(j).getStatus() == 5) {

                        myItems.add(myItemList.get(j));
                    }

                }

                model.setMyItems(myItems);
                setItems(model);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    /**
     * Sets the layout manager and the shared adapter on every call and passes the model to the
     * adapter together with the presenter.
     */
    public void setItems(OrderMedicineDeliveryModel model) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordersRecycler.setLayoutManager(layoutManager);
        ordersRecycler.setAdapter(medicinesAdapter);
        ordersRecycler.setNestedScrollingEnabled(false);
        // setItems can run several times, for example once per pass in setModelDelivery. The count
        // check stops the spacing decoration from stacking up.
        if (ordersRecycler.getItemDecorationCount() == 0)
            ordersRecycler.addItemDecoration(new SpacesItemDecoration(this, R.dimen.spacing));
        medicinesAdapter.setData(model, -1, -1, presenter);
    }



    /**
     * Asks for confirmation before cancelling the order.
     */
    @OnClick(R.id.btn_reject)
    public void onRejectClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LanguageUtils utils = new LanguageUtils(this);
        String cancel, confirm;
        // A "lang" value of "ar" from LanguageUtils gives the Arabic title and message, and any
        // other value gives the English ones. Each text is wrapped in a font colour tag that
        // Html.fromHtml renders.
        if (utils.getString("lang").equals("ar")) {
            cancel = "<font color='#002358'>" + "إلغاء" + "</font>";
            confirm = "<font color='#002358'>" + "هل أنت متأكد أنك تريد إلغاء هذا الطلب؟" + "</font>";
        } else {
            cancel = "<font color='#002358'>" + "Cancel" + "</font>";
            confirm = "<font color='#002358'>" + "Are you sure you want to cancel this order?" + "</font>";
        }
        builder.setTitle(Html.fromHtml(cancel));
        builder.setMessage(Html.fromHtml(confirm));
        // The positive button cancels using the id and total of whatever orderModel holds when it
        // is pressed. The negative button only closes the dialog.
        builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) ->

                presenter.cancelOrder(orderModel.getId(), total)
        );
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.location_button)
    public void onLocationClicked() {

        Log.d("tracer>>>location", orderModel.getPharmacyModel().getLocation() + "");

        String message = "";
        try {
            // The pharmacy location string is opened with ACTION_VIEW as a URI. If this throws,
            // for example because no app handles the URI, the catch shows a not-found warning in
            // the language taken from "lang".
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(orderModel.getPharmacyModel().getLocation()));
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            LanguageUtils utils = new LanguageUtils(this);
            message = utils.getString("lang").equals("ar") ? "المكان غير متاح" : "Location Not Found";
            presenter.showWarningMessage(message);
        }

    }

    @OnClick(R.id.btn_accept)
    public void onAcceptClicked() {

    }

    /**
     * Opens a URL in another app.
     */
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://" + url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Starts the activity only when some app can handle the intent. Otherwise nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }


}
