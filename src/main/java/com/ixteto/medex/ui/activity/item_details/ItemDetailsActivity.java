/*
 * Shows one medicine's details: image, name, description, box and strip prices, and up to five
 * expiry rows with box and unit counts. The data comes from the launching intent as an ItemModel
 * when source is 0, or as an OrderModel when source is 1, 3 or 4. The source value read in
 * onCreate decides which setData overload runs, which buttons appear and which title is used. For
 * source 0, edit opens AddItemInternalActivity for the checked expiry and delete goes through the
 * presenter. Otherwise, confirm opens a count dialog that builds a CartModel. That model is either
 * returned as the activity result (source 4) or merged into the cart through the presenter, after
 * which a bottom sheet offers the next step.
 */
package com.ixteto.medex.ui.activity.item_details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.add_item_internal.AddItemInternalActivity;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

/**
 * Acts as the ItemDetailsListener for the injected presenter, and also passes its own message and
 * progress calls back to that presenter.
 */
public class ItemDetailsActivity extends ParentActivity implements ItemDetailsListener {

    @BindView(R.id.btn_confirm)
    Button confirmBtn;

    @BindView(R.id.btn_delete)
    Button deleteBtn;

    @BindView(R.id.btn_edit)
    Button editBtn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.item_description)
    TextView descriptionTv;

    @BindView(R.id.info)
    TextView txt_ingo;

    @BindView(R.id.item_name)
    TextView nameTv;

    @BindView(R.id.item_image)
    ImageView imageView;

    @BindView(R.id.tv_box_price)
    TextView boxPriceTv;

    @BindView(R.id.tv_boxes_number)
    TextView boxesNumberTv;

    @BindView(R.id.tv_strip_price)
    TextView stripPriceTv;

    @BindView(R.id.tv_strips_number)
    TextView stripsNumberTv;

    @BindView(R.id.tv_price_unit_title)
    TextView unitPriceTitleTv;

    /**
     * Title above the expiry rows; it is hidden when the shown model has no expiry dates.
     */
    @BindView(R.id.tv_expiry)
    TextView expiryTitle;

    /**
     * The five radio buttons are the expiry rows. The handlers read the checked button's position
     * in expiryDates as an index into the model's expiry list.
     */
    @BindView(R.id.radioExpiry1)
    RadioButton expiryDate1;

    @BindView(R.id.radioExpiry2)
    RadioButton expiryDate2;

    @BindView(R.id.radioExpiry3)
    RadioButton expiryDate3;

    @BindView(R.id.radioExpiry4)
    RadioButton expiryDate4;

    @BindView(R.id.radioExpiry5)
    RadioButton expiryDate5;

    /**
     * Count labels paired one-to-one with the five expiry radio buttons; each shows that entry's
     * boxes and units.
     */
    @BindView(R.id.tv_expiry_1_count)
    TextView expiryCount1;

    @BindView(R.id.tv_expiry_2_count)
    TextView expiryCount2;

    @BindView(R.id.tv_expiry_3_count)
    TextView expiryCount3;

    @BindView(R.id.tv_expiry_4_count)
    TextView expiryCount4;

    @BindView(R.id.tv_expiry_5_count)
    TextView expiryCount5;

    /**
     * Group holding the expiry radio buttons. getCheckedRadioButtonId gives -1 when nothing is
     * checked, which the handlers turn into index -1.
     */
    @BindView(R.id.rg_expiry)
    RadioGroup expiryDates;

    @BindView(R.id.back)
    ImageView imgBack;
    /**
     * Edit and delete container; onCreate shows it for source 0, and setData shows it for source
     * 2.
     */
    @BindView(R.id.layout_my_item_options)
    LinearLayout myOptionsLayout;

    /**
     * Bold font for the current language, loaded in onCreate and reused by the dialogs and bottom
     * sheet built later. Those must therefore run after onCreate.
     */
    private Typeface font;
    private ActivityComponent component;
    /**
     * Set only on the order path (source 1, 3 or 4); the confirm handler and the count dialog read
     * it.
     */
    private OrderModel orderModel;
    /**
     * Selects the mode. Without a "source" extra it keeps the default 0, so the item path with
     * edit and delete is taken.
     */
    private int source;

    /**
     * Set only on the item path (source 0). The info dialog prefers it when non-null, and delete
     * uses its id. onEditClicked may replace it with a matching entry from orderslist.
     */
    private ItemModel model;
    /**
     * Item entries passed in the "orders" extra on the item path; onEditClicked searches them by
     * expiration date.
     */
    private ArrayList<ItemModel> orderslist;
    @Inject
    ItemDetailsPresenter presenter;



    @Override
    protected void onCreate() {
        // Language setup runs before anything reads R.string.lang, because the font, number
        // formats and texts below all depend on it.
        new LanguageHelper().initLanguage(this,true);
        // Builds the activity-scoped component from the application one. The inject call must come
        // before presenter.onCreate, since presenter is null until injected.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        presenter.onCreate();

        font = LanguageHelper.getFontBold(this,getString(R.string.lang));

        confirmBtn.setTypeface(font);
        deleteBtn.setTypeface(font);
        editBtn.setTypeface(font);

        expiryDate1.setTypeface(font);
        expiryDate2.setTypeface(font);
        expiryDate3.setTypeface(font);
        expiryDate4.setTypeface(font);
        expiryDate5.setTypeface(font);



        // getIntExtra's -1 default is only reached when the extra exists, so a missing extra
        // leaves source at 0.
        if (getIntent().hasExtra("source")){
            source = getIntent().getIntExtra("source",-1);
        }
        // Item path. Both the "orders" list and the "model" item are read before setData fills the
        // views.
        if (source==0){
            orderslist = getIntent().getParcelableArrayListExtra("orders");
            Log.e("fghj",orderslist.get(0).getDescription());
            model = getIntent().getParcelableExtra("model");
            setData(model);
        }
        else{
            // Sources 1, 3 and 4 carry an OrderModel under the same "model" key. Any other source
            // fills no views.
            if (source==1
                || source==3
                || source==4){
                orderModel = getIntent().getParcelableExtra("model");
                setData(orderModel);
            }

        }



        // Edit and delete are offered only for the item path.
        if (source==0){
            myOptionsLayout.setVisibility(View.VISIBLE);
            editBtn.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.VISIBLE);
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The info label opens a dialog showing the full description of whichever model was
        // loaded.
        txt_ingo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog=showInfoDialog(view.getContext());
                dialog.show();
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the language on each return to the activity, for example after a change made
        // in another screen.
        new LanguageHelper().initLanguage(this,true);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_item_details;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        // Order sources get the order-items title; every other source, including 0, gets the
        // add-items title.
        if (source==1
        || source==3
        || source==4){
           return getString(R.string.order_items);
        }
        return getString(R.string.add_items);
    }

    @Override
    protected int getCloseIconType() {
        return 0;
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

    /**
     * Fills every detail view from an ItemModel. Any exception thrown along the way is caught and
     * printed, so views set before the failure keep their new values and the rest keep their old
     * ones.
     */
    public void setData(ItemModel itemModel){
        try {
            // Loads the image with Glide; the placeholder is shown while loading and again if
            // loading fails.
            GlideApp.with(this)
                    .load(itemModel.getImage())
                    .placeholder(R.drawable.placeholder)
                    .fitCenter()
                    .error(R.drawable.placeholder)
                    .into(imageView);

            nameTv.setText(itemModel.getName());
            descriptionTv.setText(itemModel.getDescription());

            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));


            DecimalFormat df = new DecimalFormat("#,###.#", symbols);

            // Box price is formatted to two decimals in the language's locale, then passed through
            // StringUtils.numToArabic with the language code, and the currency is appended. For
            // example, 12.5 becomes "12.50" before conversion.
            boxPriceTv.setText(StringUtils.numToArabic(String.format(new Locale(getString(R.string.lang)), "%.2f", itemModel.getBoxPrice()), getString(R.string.lang)) + " " + getString(R.string.currency));

            // With no strips the strip price and its title are hidden, so the text set just after
            // is not visible. Otherwise the price per strip is box price divided by strip count,
            // for example 30 / 10 gives "3.00".
            if (itemModel.getStripsCount() == 0) {
                stripPriceTv.setVisibility(View.GONE);
                unitPriceTitleTv.setVisibility(View.GONE);
                stripPriceTv.setText(StringUtils.numToArabic("" + String.format(new Locale(getString(R.string.lang)), "%.2f", itemModel.getBoxPrice() / itemModel.getStripsCount()), getString(R.string.lang)) + " " + getString(R.string.currency));
            } else {
                stripPriceTv.setText(StringUtils.numToArabic("" + String.format(new Locale(getString(R.string.lang)), "%.2f", itemModel.getBoxPrice() / itemModel.getStripsCount()), getString(R.string.lang)) + " " + getString(R.string.currency));
            }

            // Each of the first five expiry entries fills its own row with its formatted date and
            // a "boxes - units" label. Entries after the fifth have no row and are not shown.
            for (int i = 0; i < itemModel.getExpiryDates().size(); i++) {

                ExpiryDateModel expiryDateModel = itemModel.getExpiryDates().get(i);


                int numberOfBoxes = 0;
                int numberOfItems = 0;
                if (i < 3) {
                    numberOfBoxes += expiryDateModel.getNumberOfBoxes();
                    numberOfItems += expiryDateModel.getNumberOfItems();
                }

                if (i == 0) {
                    // Removes every occurrence of "-28" from the formatted date before showing it.
                    expiryDate1.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount1.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 1) {
                    expiryDate2.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount2.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 2) {
                    expiryDate3.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount3.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 3) {
                    expiryDate4.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount4.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 4) {
                    expiryDate5.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount5.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                }
            }

            // The confirm button appears for sources 1 and 4. The empty-list check below runs
            // afterwards, so it can hide the button again.
            if (source==1 ||
            source==4){
                confirmBtn.setVisibility(View.VISIBLE);
            }
            else if (source==2){
                myOptionsLayout.setVisibility(View.VISIBLE);
            }

            // Row visibility follows the list size: 0 hides all rows, the expiry title and the
            // confirm button, and sizes 1 to 5 show that many rows. With six or more entries none
            // of these branches runs, so visibility stays as the layout set it.
            if (itemModel.getExpiryDates().size()==0){
                expiryDate1.setVisibility(View.GONE);
                expiryCount1.setVisibility(View.GONE);
                expiryDate2.setVisibility(View.GONE);
                expiryCount2.setVisibility(View.GONE);
                expiryDate3.setVisibility(View.GONE);
                expiryCount3.setVisibility(View.GONE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
                confirmBtn.setVisibility(View.GONE);
                expiryTitle.setVisibility(View.GONE);
            }

            else if (itemModel.getExpiryDates().size() == 1){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.GONE);
                expiryCount2.setVisibility(View.GONE);
                expiryDate3.setVisibility(View.GONE);
                expiryCount3.setVisibility(View.GONE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (itemModel.getExpiryDates().size()==2){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.GONE);
                expiryCount3.setVisibility(View.GONE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (itemModel.getExpiryDates().size()==3){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.VISIBLE);
                expiryCount3.setVisibility(View.VISIBLE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (itemModel.getExpiryDates().size()==4){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.VISIBLE);
                expiryCount3.setVisibility(View.VISIBLE);
                expiryDate4.setVisibility(View.VISIBLE);
                expiryCount4.setVisibility(View.VISIBLE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (itemModel.getExpiryDates().size()==5){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.VISIBLE);
                expiryCount3.setVisibility(View.VISIBLE);
                expiryDate4.setVisibility(View.VISIBLE);
                expiryCount4.setVisibility(View.VISIBLE);
                expiryDate5.setVisibility(View.VISIBLE);
                expiryCount5.setVisibility(View.VISIBLE);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same filling as the ItemModel overload, but for an OrderModel. The box price is not passed
     * through numToArabic here, and the loop also adds up totalBoxes for the two count labels at
     * the end.
     */
    public void setData(OrderModel orderModel) {

        try {
            GlideApp.with(this)
                    .load(orderModel.getImage())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);

            nameTv.setText(orderModel.getName());
            descriptionTv.setText(orderModel.getDescription());


            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));

            DecimalFormat df = new DecimalFormat("#,###.#", symbols);
            boxPriceTv.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", orderModel.getBoxPrice()) + " " + getString(R.string.currency));

            // Zero strips hides the strip price and its title; otherwise the strip price is the
            // box price divided by the strip count.
            if (orderModel.getNumberOfStrips() == 0) {
                stripPriceTv.setVisibility(View.GONE);
                unitPriceTitleTv.setVisibility(View.GONE);
                stripPriceTv.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", orderModel.getBoxPrice() / orderModel.getNumberOfStrips()) + " " + getString(R.string.currency));
            } else {
                stripPriceTv.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", orderModel.getBoxPrice() / orderModel.getNumberOfStrips()) + " " + getString(R.string.currency));
            }

            // only the first three expiry dates count towards the box total
            int totalBoxes = 0;


            for (int i = 0; i < orderModel.getExpiryDates().size(); i++) {

                ExpiryDateModel expiryDateModel = orderModel.getExpiryDates().get(i);


                int numberOfBoxes = 0;
                int numberOfItems = 0;
                if (i < 3) {
                    numberOfBoxes += expiryDateModel.getNumberOfBoxes();
                    numberOfItems += expiryDateModel.getNumberOfItems();
                }

                // For boxes [2, 4, 1, 7] the total ends at 7, because the fourth entry adds 0.
                totalBoxes += numberOfBoxes;

                if (i == 0) {
                    expiryDate1.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount1.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 1) {
                    expiryDate2.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount2.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 2) {
                    expiryDate3.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount3.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 3) {
                    expiryDate4.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount4.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                } else if (i == 4) {
                    expiryDate5.setText(expiryDateModel.getDateFormated().replace("-28", ""));
                    expiryCount5.setText(StringUtils.numToArabic(expiryDateModel.getNumberOfBoxes() + " " + getString(R.string.boxes) + " - " + expiryDateModel.getNumberOfItems() + " " + getString(R.string.units), getString(R.string.lang)));
                }
            }

            if (source==1 ||
                    source==4){
                confirmBtn.setVisibility(View.VISIBLE);
            }
            else if (source==2){
                myOptionsLayout.setVisibility(View.VISIBLE);
            }

            // Uses the same visibility rules by list size as the ItemModel overload, including
            // hiding the confirm button and expiry title when the list is empty.
            if (orderModel.getExpiryDates().size()==0){
                expiryDate1.setVisibility(View.GONE);
                expiryCount1.setVisibility(View.GONE);
                expiryDate2.setVisibility(View.GONE);
                expiryCount2.setVisibility(View.GONE);
                expiryDate3.setVisibility(View.GONE);
                expiryCount3.setVisibility(View.GONE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
                confirmBtn.setVisibility(View.GONE);
                expiryTitle.setVisibility(View.GONE);
            }
            else if (orderModel.getExpiryDates().size() == 1){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.GONE);
                expiryCount2.setVisibility(View.GONE);
                expiryDate3.setVisibility(View.GONE);
                expiryCount3.setVisibility(View.GONE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (orderModel.getExpiryDates().size()==2){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.GONE);
                expiryCount3.setVisibility(View.GONE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (orderModel.getExpiryDates().size()==3){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.VISIBLE);
                expiryCount3.setVisibility(View.VISIBLE);
                expiryDate4.setVisibility(View.GONE);
                expiryCount4.setVisibility(View.GONE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (orderModel.getExpiryDates().size()==4){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.VISIBLE);
                expiryCount3.setVisibility(View.VISIBLE);
                expiryDate4.setVisibility(View.VISIBLE);
                expiryCount4.setVisibility(View.VISIBLE);
                expiryDate5.setVisibility(View.GONE);
                expiryCount5.setVisibility(View.GONE);
            }
            else if (orderModel.getExpiryDates().size()==5){
                expiryDate1.setVisibility(View.VISIBLE);
                expiryCount1.setVisibility(View.VISIBLE);
                expiryDate2.setVisibility(View.VISIBLE);
                expiryCount2.setVisibility(View.VISIBLE);
                expiryDate3.setVisibility(View.VISIBLE);
                expiryCount3.setVisibility(View.VISIBLE);
                expiryDate4.setVisibility(View.VISIBLE);
                expiryCount4.setVisibility(View.VISIBLE);
                expiryDate5.setVisibility(View.VISIBLE);
                expiryCount5.setVisibility(View.VISIBLE);
            }

            // Both labels receive the same totalBoxes value as a float with two decimals, for
            // example 7 becomes "7.00".
            boxesNumberTv.setText("" + String.format(new Locale(getString(R.string.lang)), "%.2f", (float) totalBoxes));
            stripsNumberTv.setText("" + String.format(new Locale(getString(R.string.lang)), "%.2f", (float) totalBoxes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    /**
     * Opens the count dialog only when the checked expiry entry has at least one box or unit. With
     * nothing checked, idx is -1, no clause matches and the warning is shown. Each clause tests
     * idx first, so only the chosen entry's counts are read.
     */
    @OnClick(R.id.btn_confirm)
    public void confirmClicked() {

        int radioId = expiryDates.getCheckedRadioButtonId();
        View slectedRB = expiryDates.findViewById(radioId);

        int idx = expiryDates.indexOfChild(slectedRB);
        Log.d("idx===>", idx+"");

        if ((idx==0 && (orderModel.getExpiryDates().get(0).getNumberOfBoxes() + orderModel.getExpiryDates().get(0).getNumberOfItems() > 0)) ||
                (idx==1 && (orderModel.getExpiryDates().get(1).getNumberOfBoxes() + orderModel.getExpiryDates().get(1).getNumberOfItems() > 0)) ||
                (idx==2 && (orderModel.getExpiryDates().get(2).getNumberOfBoxes() + orderModel.getExpiryDates().get(2).getNumberOfItems() > 0)) ||
                (idx==3 && (orderModel.getExpiryDates().get(3).getNumberOfBoxes() + orderModel.getExpiryDates().get(3).getNumberOfItems() > 0)) ||
                (idx==4 && (orderModel.getExpiryDates().get(4).getNumberOfBoxes() + orderModel.getExpiryDates().get(4).getNumberOfItems() > 0))) {

            Random rnd = new Random();
            int n = rnd.nextInt(Integer.MAX_VALUE);
            // A new cart line starts at one box and zero strips, tied to the chosen expiry entry.
            // The id is random over all positive ints, so that lines do not share one.
            CartModel cartModel = new CartModel
                    (n,
                    orderModel,
                    1,
                    0,
                    getString(R.string.box),
                    orderModel.getExpiryDates().get(idx));

            // The dialog edits cartModel in place, and its own confirm button decides where the
            // model goes.
            Dialog dialog = showCountDialog(this, cartModel, idx);
            dialog.show();

        } else {
            presenter.showWarningMessage(getString(R.string.no_items_in_date));
        }

    }

    /**
     * Starts editing the checked expiry entry of an own item and closes this screen. With nothing
     * checked it returns at once.
     */
    @OnClick(R.id.btn_edit)
    public void onEditClicked() {
        int radioId = expiryDates.getCheckedRadioButtonId();
        View slectedRB = expiryDates.findViewById(radioId);

        int idx = expiryDates.indexOfChild(slectedRB);
        Log.e("IDXX",String.valueOf(idx));
        if (idx < 0) {
            return;
        }
        Log.e("IDXXfc",String.valueOf(model.getExpiryDates().get(idx).getNumberOfBoxes()));
        // Finds the orderslist entry whose expiration date equals the checked expiry's date. The
        // loop does not stop early, so the last match wins. With no match, model keeps its current
        // value.
        for (int i = 0; i < orderslist.size(); i++) {
            if (orderslist.get(i).getExpirationDate().equals(model.getExpiryDates().get(idx).getDate())){
                model=orderslist.get(i);
            }
        }
        Log.e("bnhg",String.valueOf(model.getId()));
        Intent intent = new Intent(ItemDetailsActivity.this, AddItemInternalActivity.class);
        // The extras come from the model chosen above, reading its own expiry list at the same
        // index idx. That model must therefore have at least idx + 1 expiry entries.
        intent.putExtra("medicine",model);
        intent.putExtra("no_boxes",model.getExpiryDates().get(idx).getNumberOfBoxes());
        intent.putExtra("no_units",model.getExpiryDates().get(idx).getNumberOfItems());
        intent.putExtra("date",model.getExpiryDates().get(idx).getDate());
        intent.putExtra("ID",model.getId());
        startActivity(intent);
        // Finishes so that returning from the edit screen does not show this screen with stale
        // data.
        finish();
    }

    /**
     * Asks for confirmation before deleting. Only "yes" calls presenter.deleteItem with the
     * current model's id, and cancel just closes the dialog.
     */
    @OnClick(R.id.btn_delete)
    public void onDeleteClicked() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LanguageUtils languageUtils=new LanguageUtils(this);
        String title;
        // The title and message text depend on the "lang" value stored in LanguageUtils: "ar" gets
        // the Arabic text and any other value gets English. Both are wrapped in a font-color tag
        // and rendered through Html.fromHtml.
        if(languageUtils.getString("lang").equals("ar")) {
            title= "<font color='#002358'>"+"حذف"+"</font>";
        }else {
            title=  "<font color='#002358'>"+"Delete"+"</font>";;
        }
        dialog.setTitle(Html.fromHtml(title));
        String message;
        if(languageUtils.getString("lang").equals("ar")) {
            message= "<font color='#002358'>"+"هل أنت متأكد أنك تريد حذف هذا الصنف؟"+"</font>";
        }else {
            message=  "<font color='#002358'>"+"Are you sure you want to delete this item?"+"</font>";;
        }

        dialog.setMessage(Html.fromHtml(message));
        dialog.setPositiveButton(getString(android.R.string.yes), (di, i) -> presenter.deleteItem(model.getId()));
        dialog.setNegativeButton(getString(android.R.string.cancel), (di, i) -> {
            di.dismiss();
        });
        AlertDialog dialog2 = dialog.create();
        dialog2.show();
    }

    /**
     * Builds the quantity dialog for one expiry entry. It shows name, box price, strip price and
     * the numeric expiry date, and lets the user step boxes and strips with plus and minus buttons
     * that change cartModel directly. Minus buttons are disabled whenever pressing them would
     * leave zero boxes and zero strips, or go below zero.
     */
    public Dialog showCountDialog(Context context, CartModel cartModel, int idx) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cart_count);

        // The window is stretched to full width with a transparent background, so the layout's own
        // shape is what shows.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView nameTv = dialog.findViewById(R.id.tv_name);
        TextView priceTv = dialog.findViewById(R.id.tv_price);
        TextView stripPricesTv = dialog.findViewById(R.id.tv_strip_prices);
        TextView quantityTv = dialog.findViewById(R.id.tv_quantity);
        TextView unitsTv = dialog.findViewById(R.id.tv_no_of_units);
        ImageView addQuantityBtn = dialog.findViewById(R.id.add_quantity_btn);
        ImageView removeQuantityBtn = dialog.findViewById(R.id.remove_quantity_btn);
        ImageView closeDialogBtn = dialog.findViewById(R.id.btn_remove);
        ConstraintLayout stripsLayout = dialog.findViewById(R.id.strips_layout);
        TextView quantityTvStrips = dialog.findViewById(R.id.tv_quantity_strips);
        TextView unitsTvStrips = dialog.findViewById(R.id.tv_no_of_strips);
        TextView expiry = dialog.findViewById(R.id.ex_date);
        ImageView addQuantityBtnStrips = dialog.findViewById(R.id.add_quantity_btn_strip);
        ImageView removeQuantityBtnStrips = dialog.findViewById(R.id.remove_quantity_btn_strip);
        Button confirmBtn = dialog.findViewById(R.id.btn_confirm);
        confirmBtn.setTypeface(font);

        nameTv.setText(orderModel.getName());
        DecimalFormat df = new DecimalFormat("#,###.#");
        priceTv.setText(StringUtils.numToArabic("" + orderModel.getBoxPrice(), getString(R.string.lang)) + " " + context.getString(R.string.currency));

        // A strip count of 0 shows "0.0" instead of dividing.
        if (orderModel.getNumberOfStrips() != 0) {
            stripPricesTv.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", orderModel.getBoxPrice() / orderModel.getNumberOfStrips()) + " " + getString(R.string.currency));
        } else {
            stripPricesTv.setText("0.0" + " " + getString(R.string.currency));
        }

        expiry.setText(orderModel.getExpiryDates().get(idx).getDateFormatednum());

        stripsLayout.setVisibility(View.VISIBLE);
        quantityTv.setText(StringUtils.numToArabic("" + cartModel.getQuantity(), getString(R.string.lang)));
        quantityTvStrips.setText(StringUtils.numToArabic("" + cartModel.getStrips(), getString(R.string.lang)));
        // When the chosen expiry entry has no units, the strip controls are hidden and only boxes
        // can be chosen.
        if (cartModel.getExpiryDateModel().getNumberOfItems() == 0) {
            stripsLayout.setVisibility(View.GONE);
        }

        // The box minus button starts disabled when boxes are 0, or when boxes are 1 with no
        // strips. With the initial 1 box and 0 strips, it is disabled, as is the strip minus
        // button.
        if ((cartModel.getQuantity() == 0 || cartModel.getQuantity() == 1) && cartModel.getStrips() == 0) {
            removeQuantityBtn.setEnabled(false);
        } else {
            if (cartModel.getQuantity() == 0) {
                removeQuantityBtn.setEnabled(false);
            } else {
                removeQuantityBtn.setEnabled(true);
            }
        }

        if ((cartModel.getStrips() == 0 || cartModel.getStrips() == 1) && cartModel.getQuantity() == 0) {
            removeQuantityBtnStrips.setEnabled(false);
        } else {
            if (cartModel.getStrips() == 0) {
                removeQuantityBtnStrips.setEnabled(false);
            } else {
                removeQuantityBtnStrips.setEnabled(true);
            }
        }


        addQuantityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stops at the entry's box stock. With 3 boxes in stock and quantity 3, 3 + 1 > 3
                // shows the maxBoxes warning and leaves the quantity unchanged.
                if (cartModel.getQuantity() + 1 > cartModel.getExpiryDateModel().getNumberOfBoxes()) {
                    showWarningMessage(getString(R.string.maxBoxes));
                } else {
                    cartModel.setQuantity(cartModel.getQuantity() + 1);
                    quantityTv.setText(StringUtils.numToArabic("" + cartModel.getQuantity(), getString(R.string.lang)));

                    // After adding, the box minus button is enabled unless boxes are 1 with no
                    // strips. For example, going from 1 to 2 boxes enables it.
                    if ((!(cartModel.getQuantity() == 0) && !(cartModel.getQuantity() == 1)) || !(cartModel.getStrips() == 0)) {
                        removeQuantityBtn.setEnabled(true);
                        if (cartModel.getQuantity() == 0) {
                            removeQuantityBtn.setEnabled(false);
                        }
                    } else {
                        removeQuantityBtn.setEnabled(false);
                    }
                }

            }
        });
        removeQuantityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No bound is checked here. The button is kept disabled when a decrement would
                // reach an invalid state, but performClick at the end of this method still calls
                // this listener.
                cartModel.setQuantity(cartModel.getQuantity() - 1);
                quantityTv.setText(StringUtils.numToArabic("" + cartModel.getQuantity(), getString(R.string.lang)));

                if ((cartModel.getQuantity() == 0 || cartModel.getQuantity() == 1) && cartModel.getStrips() == 0) {
                    removeQuantityBtn.setEnabled(false);
                } else {
                    if (cartModel.getQuantity() == 0) {
                        removeQuantityBtn.setEnabled(false);
                    } else {
                        removeQuantityBtn.setEnabled(true);
                    }
                }
            }
        });

        addQuantityBtnStrips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both checks compare the strip count with the expiry entry's unit count. With 2
                // units in stock and 2 strips chosen, the second check fires and shows
                // maxNumUnits.
                if (cartModel.getStrips() > cartModel.getExpiryDateModel().getNumberOfItems()) {
                    showWarningMessage(getString(R.string.maxUnits));
                } else if (cartModel.getStrips() == orderModel.getExpiryDates().get(idx).getNumberOfItems()) {
                    showWarningMessage(getString(R.string.maxNumUnits));
                } else {

                    cartModel.setStrips(cartModel.getStrips() + 1);
                    quantityTvStrips.setText(StringUtils.numToArabic("" + cartModel.getStrips(), getString(R.string.lang)));

                    // After adding a strip, the strip minus button is enabled unless this is the
                    // only strip and there are no boxes. The box minus button is enabled whenever
                    // there is at least one box.
                    if ((cartModel.getStrips() == 0 || cartModel.getStrips() == 1) && cartModel.getQuantity() == 0) {
                        removeQuantityBtnStrips.setEnabled(false);
                    } else {
                        removeQuantityBtnStrips.setEnabled(true);
                        if (cartModel.getQuantity() == 0) {
                            removeQuantityBtn.setEnabled(false);
                        } else {
                            removeQuantityBtn.setEnabled(true);
                        }
                    }
                }

            }
        });

        removeQuantityBtnStrips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartModel.setStrips(cartModel.getStrips() - 1);
                quantityTvStrips.setText(StringUtils.numToArabic("" + cartModel.getStrips(), getString(R.string.lang)));

                // After removing a strip, both minus buttons are updated. For example, 1 box and 0
                // strips disables both, while 2 boxes and 0 strips disables only the strip minus
                // button.
                if ((cartModel.getStrips() == 0 || cartModel.getStrips() == 1) && cartModel.getQuantity() == 0) {
                    removeQuantityBtnStrips.setEnabled(false);
                } else {
                    removeQuantityBtnStrips.setEnabled(true);
                    if (cartModel.getStrips() == 0 && cartModel.getQuantity() == 1) {
                        removeQuantityBtn.setEnabled(false);
                    }
                    if (cartModel.getStrips() == 0) {
                        removeQuantityBtnStrips.setEnabled(false);
                    }
                    if (!(cartModel.getStrips() == 0))
                        removeQuantityBtn.setEnabled(true);
                }

            }
        });

        closeDialogBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A line with no boxes and no strips is refused. Source 4 returns the line to the
                // caller as the activity result instead of touching the cart.
                if (cartModel.getStrips() == 0 && cartModel.getQuantity() == 0) {
                    showWarningMessage(getString(R.string.enter_box_unit));
                } else if (source==4) {
                    cartModel.setExpiryDate(orderModel.getExpiryDates().get(idx).getDate());
                    Intent intent = new Intent();
                    intent.putExtra("cartModel", cartModel);
                    setResult(RESULT_OK, intent);
                    finish();

                }else {


                    Boolean isContained = false;
                    List<CartModel> cartModelList = new ArrayList<>();
                    // Works on a copy of the stored cart, so the merge can replace one entry and
                    // write the whole list back.
                    cartModelList.addAll(presenter.getFromCart());



                    Log.e("dsfaz",cartModel.getExpiryDateModel().getDate());


                    // merge with an existing cart entry for the same item and expiry date
                    for (int i = 0; i < cartModelList.size(); i++) {
                        // An entry with the same order id and the same expiry date is merged
                        // instead of added as a second line.
                        if (cartModelList.get(i).getOrderModel().getId() == cartModel.getOrderModel().getId() && cartModel.getExpiryDateModel().getDate().equals(cartModelList.get(i).getExpiryDate())) {

                            Log.e("dsfz","INNN");
                            isContained = true;

                            // Combined amounts may not exceed the expiry entry's stock. With 5
                            // boxes in stock, 3 already in the cart and 3 chosen, 6 > 5 shows
                            // maxBoxes. Nothing is saved, and the dialog stays open because
                            // isContained is already true.
                            if (cartModel.getExpiryDateModel().getNumberOfBoxes() < (cartModel.getQuantity() + cartModelList.get(i).getQuantity())) {
                                showWarningMessage(getString(R.string.maxBoxes));
                            } else if (cartModel.getExpiryDateModel().getNumberOfItems() < (cartModel.getStrips() + cartModelList.get(i).getStrips())) {
                                showWarningMessage(getString(R.string.maxUnits));
                            } else {

                                cartModel.setExpiryDate(orderModel.getExpiryDates().get(idx).getDate());
                                // The merged line carries the summed boxes and strips and takes
                                // the old entry's place in the list.
                                cartModel.setQuantity(cartModel.getQuantity() + cartModelList.get(i).getQuantity());
                                cartModel.setStrips(cartModel.getStrips() + cartModelList.get(i).getStrips());
                                cartModelList.set(i, cartModel);
                                // The cart is then cleared and rewritten from the list, so the
                                // list with the merged line is what the cart holds at the end.
                                presenter.saveToCart(cartModel);
                                presenter.deleteAllCart();
                                presenter.saveALlToCart(cartModelList);
                                dialog.dismiss();
                                showBottomSheetDialog(idx);

                            }
                        }

                    }
                    // With no matching entry the line is saved as new, and the success sheet
                    // follows.
                    if (!isContained) {
                        Log.e("dsfz","INNNsssssss");

                        cartModel.setExpiryDate(orderModel.getExpiryDates().get(idx).getDate());
                        presenter.saveToCart(cartModel);
                        dialog.dismiss();
                        showBottomSheetDialog(idx);
                    }


                }

            }
        });

        // For an entry with no boxes, the dialog switches to units by pressing the buttons in
        // code. From 1 box and 0 strips, adding a strip gives 1 strip when units exist, then
        // removing a box leaves 0 boxes. If the entry also has no units, the strip step only warns
        // and the line ends at 0 and 0.
        if (orderModel.getExpiryDates().get(idx).getNumberOfBoxes() == 0) {
            addQuantityBtnStrips.performClick();
            removeQuantityBtn.performClick();

        }

        return dialog;
    }

    /**
     * After a cart save, offers two exits. Both dismiss the sheet and finish this activity, and
     * one of them first opens CartActivity on its "cart" tab.
     */
    public void showBottomSheetDialog(int idx) {

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View layout = View.inflate(this, R.layout.layout_order_success, null);
        dialog.setContentView(layout);
        ((View) layout.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        Button orderAnother = dialog.findViewById(R.id.btn_order_another);
        Button confirm = dialog.findViewById(R.id.btn_confirm);
        orderAnother.setTypeface(font);
        confirm.setTypeface(font);

        orderAnother.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        confirm.setOnClickListener(v -> {
            Intent intent = new Intent(ItemDetailsActivity.this, CartActivity.class);
            intent.putExtra("tab", "cart");
            startActivity(intent);
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    /**
     * Builds the info dialog with a close button. It shows the item's description when model is
     * set, otherwise the order's description, so it relies on one of the two having been loaded in
     * onCreate.
     */
    public Dialog showInfoDialog(Context context) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.infodialog);

        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView closeDialogBtn = dialog.findViewById(R.id.btn_remove);
        TextView closeDialogBtncld = dialog.findViewById(R.id.tv_descs);


        closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        if (model != null) {

            closeDialogBtncld.setText(model.getDescription());
        } else {

            closeDialogBtncld.setText(orderModel.getDescription());
        }
        return dialog;
    }

}
