/*
 * Shows one delivery order's pharmacy details and its item list, and lets the user cancel the
 * order or open the pharmacy location. onCreate injects the presenter and adapter, takes the order
 * from the intent's "model" extra and passes it to setData. setData fills the pharmacy views,
 * filters the items into MyItem rows and hands the model through setItems to the injected adapter. setModelDelivery,
 * the listener callback, rebuilds the list a different way on the same shared orderModel and total
 * fields. The other listener callbacks forward unchanged to the presenter.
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
import com.ixteto.medex.api.model.orders.OrderDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.utils.PreferencesStore;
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

public class DeliveryOrderDetailsActivity extends ParentActivity implements OrderDetailsListener {

    @Inject
    OrderDetailsPresenter presenter;

    @BindView(R.id.location_button)
    Button locationBtn;

    @BindView(R.id.btn_accept)
    Button acceptBtn;

    @BindView(R.id.btn_reject)
    Button rejectBtn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;

    @BindView(R.id.tv_dr_name)
    TextView tvDrName;

    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_pharmacy_title)
    TextView tvPharmacyTitle;

    @BindView(R.id.items_recycler)
    RecyclerView ordersRecycler;

    @BindView(R.id.back)
    ImageView imgBack;


    @Inject
    MedicinesAdapterDeliveryActivity medicinesAdapter;


    /**
     * Price of the order on screen, set by setData or setModelDelivery and sent with the cancel
     * request. It stays 0 if neither of them reached the assignment.
     */
    private double total = 0;

    /**
     * Order on screen, replaced by setData and setModelDelivery and read by the reject and
     * location handlers, which throw if it is still null.
     */
    private OrderMedicineDeliveryModel orderModel;

    private ActivityComponent component;
    private Typeface font;

    @Override
    protected void onCreate() {
        new LanguageHelper().initLanguage(this, true);
        // The activity component is the application component extended with an ActivityModule for
        // this activity. inject must run before presenter or medicinesAdapter is touched, since
        // both are null until then.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        presenter.onCreate();
        acceptBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        orderModel = intent.getParcelableExtra("model");
        // the pharmacy title is only shown to user type 1
        if (presenter.getUserType() != 1) {
            tvPharmacyTitle.setVisibility(View.GONE);
        }

        // Any exception inside setData is caught there, so a bad model leaves the views partly
        // filled instead of stopping onCreate before the font and back handler are set.
        setData(orderModel);
        font = LanguageHelper.getFontRegular(this);
        locationBtn.setTypeface(font);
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
    protected String getActivityTitle() {
        return getString(R.string.ordered_items);
    }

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
    public void finishActivity() {
        finish();
    }

    @Override
    public void setModel(OrderMedicineModel orderModel) {

    }

    @Override
    public void setModelDelivery(OrderMedicineDeliveryModel orderModel) {
        Log.e("FFG", "=-=-=-=-" + ((OrderDeliveryModel) orderModel.getItems().get(0)).getStatus());

        this.orderModel = orderModel;
        LanguageUtils languageUtils = new LanguageUtils(this);
        // setup UI
        tvPharmacyName.setText(orderModel.getPharmacyModel().getPharmacyName());
        tvDrName.setText(orderModel.getPharmacyModel().getName());
        tvPharmacyAddress.setText(orderModel.getPharmacyModel().getAddress());
        tvPhone.setText(orderModel.getPharmacyModel().getPhone());
        total = orderModel.getPrice();

        // Accept and reject are both hidden here, whatever onCreate set earlier.
        acceptBtn.setVisibility(View.GONE);
        rejectBtn.setVisibility(View.GONE);

        List<Item> items = new ArrayList<>();
        List<Item> items_collected = new ArrayList<>();

        // For each index i, the item at i in getAllItems(), as it stood before the loop, is tested
        // against the collected or delivered rule. The whole list is then rebuilt and passed to
        // setItems, so the adapter is refreshed once per pass.
        List<Item> allItems = new ArrayList<>(orderModel.getAllItems());
        for (int i = 0; i < orderModel.getItems().size(); i++) {


            // Collected orders keep only type 2 items whose status is 1, 3 or 5, each given the
            // order's pharmacy model. For example, a type 2 item with status 3 is kept, and one
            // with status 4 is not.
            if (orderModel.isCollected()) {
                if(allItems.get(i).getType()==2){
                    if(allItems.get(i).getStatus()==1||allItems.get(i).getStatus()==3||allItems.get(i).getStatus()==5){
                        Log.e("MRM","HHHHH");
                        allItems.get(i).setPharmacyModel(orderModel.getPharmacyModel());
                        items_collected.add(allItems.get(i));
                    }


                }

                List<Attribute> attributeList = new ArrayList<>();

                List<Item> mitemList= new ArrayList<>();
                Item item = new Item();

                // Items with exactly one attribute are added as they are. An item with three
                // attributes is added as three copies of it, each holding one of them. An item
                // with no attributes is not added at all.
                for (int j=0;j<items_collected.size();j++) {
                    if (items_collected.get(j).getAttributes().size() != 1) {

                        for (int kk=0;kk<items_collected.get(j).getAttributes().size();kk++) {
                            attributeList = new ArrayList<>();
                            attributeList.add(items_collected.get(j).getAttributes().get(kk));

                            item=new Item(items_collected.get(j));
                            item.getAttributes().clear();
                            item.setAttributes(attributeList);
                            mitemList.add(item);

                        }



                    }
                    else {
                        mitemList.add(items_collected.get(j));
                    }
                }


                Log.e("SIIXa","gg"+mitemList.size());
                // Replacing getAllItems() makes the filtered list the model's item list for later
                // passes and for the adapter.
                orderModel.getAllItems().clear();
                orderModel.setAll_items(mitemList);

                setItems(orderModel);
            }


            // Delivered orders keep items of any type whose status is not 2, 4 or 9, and then go
            // through the same attribute step as the collected branch. For example, status 1 is
            // kept and status 9 is dropped.
            if (orderModel.isDelivered()) {
                if(allItems.get(i).getStatus()!=4&&allItems.get(i).getStatus()!=2 && allItems.get(i).getStatus()!=9 ){
                    Log.e("rretr","HHHHH");
                    allItems.get(i).setPharmacyModel(orderModel.getPharmacyModel());
                    items.add(allItems.get(i));
                }

                List<Attribute> attributeList = new ArrayList<>();

                List<Item> mitemList= new ArrayList<>();
                Item item = new Item();

                for (int j=0;j<items.size();j++) {
                    if (items.get(j).getAttributes().size() != 1) {

                        for (int kk=0;kk<items.get(j).getAttributes().size();kk++) {
                            attributeList = new ArrayList<>();
                            attributeList.add(items.get(j).getAttributes().get(kk));

                            item=new Item(items.get(j));
                            item.getAttributes().clear();
                            item.setAttributes(attributeList);
                            mitemList.add(item);

                        }



                    }
                    else {
                        mitemList.add(items.get(j));
                    }
                }


                Log.e("SIIXa","gg"+mitemList.size());
                orderModel.getAllItems().clear();
                orderModel.setAll_items(mitemList);


                setItems(orderModel);
            }


        }
    }


    /**
     * Unlike setModelDelivery, this builds a separate MyItem list and leaves getAllItems() as it
     * is. Only delivered orders reach setItems, so for any other order the recycler gets no
     * adapter from this method.
     */
    public void setData(OrderMedicineDeliveryModel orderModel) {
        // Any exception in the body, such as a null pharmacy model, is caught and printed. The
        // views filled before it keep their text.
        try {
            this.orderModel = orderModel;
            LanguageUtils languageUtils = new LanguageUtils(this);
            // setup UI
            tvPharmacyName.setText(orderModel.getPharmacyModel().getPharmacyName());
            tvDrName.setText(orderModel.getPharmacyModel().getName());
            tvPharmacyAddress.setText(orderModel.getPharmacyModel().getAddress());
            tvPhone.setText(orderModel.getPharmacyModel().getPhone());
            total = orderModel.getPrice();

            acceptBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);

            List<Item> items = new ArrayList<>();
            List<MyItem> myItemList = new ArrayList<>();
            if (orderModel.isDelivered()) {

                for (int j = 0; j < orderModel.getAllItems().size(); j++) {
                    // Type 2 items are left out of the delivered list, and every other type gets
                    // the order's pharmacy model attached.
                    if (orderModel.getAllItems().get(j).getType()!=2) {

                        orderModel.getAllItems().get(j).setPharmacyModel(orderModel.getPharmacyModel());
                        items.add(orderModel.getAllItems().get(j));
                    }

                }
                // one entry per attribute of each item
                List<MyItem> items_all = new ArrayList<>();
                // Each item becomes one MyItem per attribute, copying id, code, type, status and
                // price. For example, an item with two attributes yields two rows with the same
                // price, and an item with no attributes yields none.
                for(int j=0;j<items.size();j++){
                    for(int kk=0;kk<items.get(j).getAttributes().size();kk++) {
                        MyItem item=new MyItem();
                        item.setId(items.get(j).getId());
                        item.setCode(items.get(j).getCode());
                        item.setType(items.get(j).getType());
                        item.setStatus(items.get(j).getStatus());
                        item.setPrice(items.get(j).getPrice());
                        item.setAttributes(items.get(j).getAttributes().get(kk));

                        items_all.add(item);
                    }


                }


                // Rows whose status is 2, 4 or 9 are dropped. For example, rows with statuses 1, 4
                // and 6 keep the first and the last.
                for(int k=0;k<items_all.size();k++){
                    if(items_all.get(k).getStatus()!=4&&items_all.get(k).getStatus()!=2 && items_all.get(k).getStatus()!=9 ){
                        myItemList.add(items_all.get(k));
                    }
                }

                // The rows are stored as the model's MyItems, and setItems gives the whole model
                // to the adapter.
                orderModel.setMyItems(myItemList);
                setItems(orderModel);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * The layout manager and adapter are set on every call, but the spacing decoration is added
     * only when none exists yet. Without that check, the repeated calls from setModelDelivery
     * would stack the spacing.
     */
    public void setItems(OrderMedicineDeliveryModel orderModel) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordersRecycler.setLayoutManager(layoutManager);
        ordersRecycler.setAdapter(medicinesAdapter);
        ordersRecycler.setNestedScrollingEnabled(false);
        if (ordersRecycler.getItemDecorationCount() == 0)
            ordersRecycler.addItemDecoration(new SpacesItemDecoration(this, R.dimen.spacing));
        medicinesAdapter.setData(orderModel, -1, -1, presenter);
    }


    @OnClick(R.id.btn_accept)
    public void onAcceptClicked() {

    }

    /**
     * Asks for confirmation before cancelling, with title and message picked by the stored "lang"
     * value: the Arabic text when it equals "ar" and English otherwise. Only the positive button
     * calls cancelOrder, passing the order id and the current total.
     */
    @OnClick(R.id.btn_reject)
    public void onRejectClicked() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LanguageUtils languageUtils = new LanguageUtils(this);
        String dialogTitle = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>إلغاء</font>" : "<font color='#002358'>Cancel</font>";
        String dialogBody = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>هل أنت متأكد أنك تريد إلغاء هذا الطلب؟</font>" : "<font color='#002358'>Are you sure you want to cancel this order?</font>";
        // Html.fromHtml turns the font colour tag in the strings into styled text.
        alertDialogBuilder.setTitle(Html.fromHtml(dialogTitle));
        alertDialogBuilder.setMessage(Html.fromHtml(dialogBody));
        alertDialogBuilder.setPositiveButton(getString(android.R.string.yes), (di, i) -> {
            presenter.cancelOrder(orderModel.getId(), total);
        });
        alertDialogBuilder.setNegativeButton(getString(android.R.string.cancel), (di, i) -> {
            di.dismiss();
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Opens the pharmacy location string as an ACTION_VIEW URI. If parsing or starting the
     * activity throws, for example when no app handles it, a localized not-found warning is shown
     * through the presenter instead. The log line before the try still throws when orderModel or
     * its pharmacy model is null.
     */
    @OnClick(R.id.location_button)
    public void onLocationClicked() {
        Log.d("tester>>>location", "" + orderModel.getPharmacyModel().getLocation());
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderModel.getPharmacyModel().getLocation()));
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            String errorMsg = new LanguageUtils(this).getString("lang").equals("ar") ? "المكان غير متاح" : "Location Not Found";
            presenter.showWarningMessage(errorMsg);
        }

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://" + url);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_delivery_order_details;
    }
}
