/*
 * Shows one medicine for adding to the add-items cart or for editing there, and turns the box and
 * unit counts the user types into cart rows or an update. The host must provide an
 * ActivityComponent, through which onAttach injects the presenter. Every message, dialog and save
 * call goes to that presenter. onViewCreated reads the fragment arguments and picks the mode: an
 * ItemModel argument means edit, and anything else is cast to OrderModel for add. The expiry
 * picker stores the chosen month in DateDialog, which the add-new and confirm buttons pass on with
 * the counts.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.add_items_cart.AddItemsCartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.ItemsAdapter;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.Utils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.MonthYearPickerDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

public class AddItemInternalFragment extends Fragment implements AddItemInternalListener {
    @BindView(R.id.layout_unit)
    FrameLayout layoutUnit;
    @BindView(R.id.layout_expiry_date)
    EditText tvExpiryDate;
    @BindView(R.id.item_image)
    ImageView ivImage;
    @BindView(R.id.item_name)
    TextView tvName;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.add_quantity_btn)
    ImageButton addBtn;
    @BindView(R.id.remove_quantity_btn)
    ImageButton removeBtn;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    @BindView(R.id.add_new)
    Button btAddNew;
    @BindView(R.id.box)
    EditText etBox;
    @BindView(R.id.unit)
    EditText etUnit;
    @BindView(R.id.spinner_unit)
    Spinner unitSpinner;
    @BindView(R.id.info)
    TextView txt_ingo;
    @Inject
    AddItemInternalPresenter presenter;
    @Inject
    Utils utils;
    /**
     * Raw "medicine" argument, kept only to decide between add mode and edit mode.
     */
    private Object object;
    @Inject
    ItemsAdapter itemsAdapter;
    /**
     * Row id, box count and unit count of the item being edited, read from the arguments with -1
     * when a key is absent; ID is later passed to updateItem.
     */
    int ID;
    int No_Boxs;
    int No_Units;
    /**
     * Raw text of the box and unit fields, read again on each button press before the checks run.
     */
    String Boxes;
    String Units;
    /**
     * Expiry date argument, parsed as yyyy-MM-dd in edit mode.
     */
    String EX_Date;
    private Unbinder unbinder;
    /**
     * Set only in add mode; toEditMedicine is set only in edit mode, so code reads one or the
     * other according to edit.
     */
    private OrderModel medicine;
    /**
     * Stepper value shown in tvQuantity; starts at 1 and in edit mode is loaded from the item's
     * box or ampule count.
     */
    private int quantity = 1;
    /**
     * Labels in spinner order: index 0 is the box label and index 1 the unit label, and each cart
     * row also stores one of them as its unit.
     */
    private String[] units;
    private Calendar calendar;
    private Typeface font;
    private ItemModel toEditMedicine;
    private boolean edit = false;
    /**
     * Expiry month passed to the cart and to updateItem: "yyyy-MM" from the argument in edit mode,
     * or year-month from the picker; it stays null until one of these sets it.
     */
    String DateDialog;

    /**
     * Injects this fragment through a subcomponent built from the host's ActivityComponent, so it
     * must run before any presenter call; a host without the provider or the right component type
     * fails here at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider hostComponentProvider = (UIHostComponentProvider) context;
        if (!(hostComponentProvider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ((ActivityComponent) hostComponentProvider.getComponent())
                .plus(new FragmentModule(this)).inject(this);
    }

    /**
     * Builds a full-width dialog on a transparent background but does not show it; its close icon
     * dismisses it. The text is the order medicine's description, so in edit mode, where medicine
     * is null, the text view keeps its layout content.
     */
    public Dialog showInfoDialog(Context context) {
        final Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.infodialog);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView btnRemove = dialog.findViewById(R.id.btn_remove);
        TextView descs = dialog.findViewById(R.id.tv_descs);
        btnRemove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (medicine != null) {
            descs.setText(medicine.getDescription());
        }
        return dialog;
    }

    /**
     * Binds the views again to this view, sets fonts and the box/unit spinner, then fills the
     * screen from the arguments. Any exception while reading them, such as a missing bundle, is
     * printed and the rest of the setup still runs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        font = LanguageHelper.getFontRegular(view.getContext());
        confirmBtn.setTypeface(font);
        btAddNew.setTypeface(font);
        tvExpiryDate.setTypeface(font);
        units = new String[]{getString(R.string.box), getString(R.string.unit)};
        ArrayAdapter unitSpinnerArrayAdapter = new ArrayAdapter(getActivity(), R.layout.item_unit_tv, units);
        unitSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitSpinnerArrayAdapter);
        try {
            Bundle bundle = getArguments();
            object = bundle.getParcelable("medicine");
            No_Boxs = bundle.getInt("BOX", -1);
            No_Units = bundle.getInt("Unit", -1);
            ID = bundle.getInt("ID", -1);
            EX_Date = bundle.getString("date");

            // Only an ItemModel enables edit; a null argument falls to the else branch, and the
            // first use of the null medicine throws into the outer catch.
            if (object instanceof ItemModel) {
                toEditMedicine = (ItemModel) object;
                edit = true;
            } else {
                medicine = (OrderModel) object;
                edit = false;
            }
            if (!edit) {
                tvName.setText(medicine.getName());
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));
                DecimalFormat decimalFormat = new DecimalFormat("#,###.#", decimalFormatSymbols);
                // Box price with two decimals in the app language's locale, then passed through
                // numToArabic for that language.
                tvPrice.setText(getString(R.string.box) + ": " + StringUtils.numToArabic(String.format(new Locale(getString(R.string.lang)), "%.2f", medicine.getBoxPrice()), getString(R.string.lang)) + " " + getString(R.string.currency));
                try {
                    GlideApp.with(ivImage).load(medicine.getImage()).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvName.setText(toEditMedicine.getName());
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));
                DecimalFormat decimalFormat = new DecimalFormat("#,###.#", decimalFormatSymbols);
                tvPrice.setText(StringUtils.numToArabic(toEditMedicine.getBoxPrice() + "", getString(R.string.lang)) + " " + getString(R.string.currency) + " " + getString(R.string.box));
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat dateFormatx = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-yyyy",Locale.ENGLISH);
                try {
                    // The argument is expected as yyyy-MM-dd. It is shown as MM-yyyy, with Arabic
                    // digits unless the presenter language is "en", and kept as yyyy-MM in
                    // DateDialog. If parsing fails, the raw string is shown and DateDialog is left
                    // unchanged.
                    Date date = dateFormat.parse(EX_Date);
                    tvExpiryDate.setText(dateFormat2.format(date));
                    if (presenter.getLang().equals("en")) {
                        tvExpiryDate.setText(dateFormat2.format(date));
                    } else {
                        tvExpiryDate.setText(StringUtils.numToArabic(dateFormat2.format(date), "ar"));
                    }
                    DateDialog = dateFormatx.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvExpiryDate.setText(EX_Date);
                }

                etBox.setText(String.valueOf(No_Boxs));
                etUnit.setText(String.valueOf(No_Units));

                // A non-zero box count takes precedence; otherwise the ampule count is used and
                // the spinner switches to the unit entry at index 1.
                if (toEditMedicine.getBoxesCount() != 0) {
                    quantity = toEditMedicine.getBoxesCount();
                } else {
                    quantity = toEditMedicine.getAmpuleCount();
                    unitSpinner.setSelection(1);
                }

                tvQuantity.setText(StringUtils.numToArabic(quantity + "", getString(R.string.lang)));

                try {
                    GlideApp.with(ivImage).load(toEditMedicine.getImage()).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        txt_ingo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog(v.getContext()).show();
            }
        });
        // The add-new listener exists only in add mode; in edit mode the button is hidden in the
        // else branch.
        if (!edit) {
            btAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same checks as confirmClicked, but the empty and all-zero warnings do not
                    // return. Such input then matches none of the three save branches, so nothing
                    // is saved. After any save the host activity is finished without opening the
                    // cart screen.
                    if (tvExpiryDate.getText().toString().isEmpty()) {
                        showWarningMessage(getString(R.string.pick_expiry_date));
                        return;
                    }
                    Boxes = etBox.getText().toString();
                    Units = etUnit.getText().toString();
                    // String.matches tests the whole string as a regex, so matches("") holds only
                    // for empty text and matches("0") only for exactly "0".
                    if (Boxes.matches("") && Units.matches("")) {

                        showWarningMessage(getString(R.string.enter_box_unit));
                    }
                    if (Boxes.equals("0") && Units.equals("0")) {
                        showWarningMessage(getString(R.string.enter_box_unit));
                    }
                    // The three conditions exclude each other. Both counts set gives a box row and
                    // a unit row, only boxes gives one box row, and only units gives one unit row.
                    // For example, 2 boxes and 5 units save two CartModel rows with quantities 2
                    // and 5, labelled units[0] and units[1].
                    if (!Boxes.matches("") && !Units.matches("") && !Boxes.matches("0") && !Units.matches("0")) {
                        Random random = new Random();
                        // Each row ID is drawn at random from all positive ints, so that rows
                        // do not share one.
                        int ID1 = random.nextInt(Integer.MAX_VALUE);
                        Log.e("ID1", String.valueOf(ID1));
                        CartModel cartModel = new CartModel(ID1, medicine, Integer.parseInt(Boxes), units[0], DateDialog, null);
                        presenter.saveToAddItemsCart(cartModel);
                        int ID2 = random.nextInt(Integer.MAX_VALUE);
                        Log.e("ID2", String.valueOf(ID2));
                        CartModel cartModel1 = new CartModel(ID2, medicine, Integer.parseInt(Units), units[1], DateDialog, null);
                        presenter.saveToAddItemsCart(cartModel1);
                        finish();
                    }
                    if (!Boxes.matches("") && !Boxes.matches("0") && (Units.matches("") || Units.matches("0"))) {
                        Random random = new Random();
                        int ID3 = random.nextInt(Integer.MAX_VALUE);
                        Log.e("ID3", String.valueOf(ID3));
                        CartModel cartModel = new CartModel(ID3, medicine, Integer.parseInt(Boxes), units[0], DateDialog, null);
                        presenter.saveToAddItemsCart(cartModel);
                        finish();
                    }
                    if ((Boxes.matches("") || Boxes.matches("0")) && !Units.matches("0") && !Units.matches("")) {
                        Random random = new Random();
                        int ID4 = random.nextInt(Integer.MAX_VALUE);
                        Log.e("ID4", String.valueOf(ID4));
                        CartModel cartModel = new CartModel(ID4, medicine, Integer.parseInt(Units), units[1], DateDialog, null);
                        presenter.saveToAddItemsCart(cartModel);
                        finish();
                    }
                }
            });
        } else {
            // In edit mode, a date already in the list is accepted. Otherwise more than 4 stored
            // dates triggers a warning, and the add-new button is hidden before the early
            // return.
            if (toEditMedicine.getExpiryDates().contains(new ExpiryDateModel(DateDialog, 0, 0))) {
            } else if (toEditMedicine.getExpiryDates().size() > 4) {
                btAddNew.setVisibility(View.GONE);
                showWarningMessage(getString(R.string.max_expiry_dates));
                return;
            }
            btAddNew.setVisibility(View.GONE);
        }
    }

    /**
     * Calls presenter.onResume, then adjusts the host's toolbar when the host is
     * HomeInternalActivity; with any other host the cast fails, the exception is swallowed and the
     * toolbar stays as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        try {
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hideNoti();
        } catch (Exception ex) {

        }

    }

    /**
     * Inflates the layout and keeps the Unbinder so that onDestroyView can release the bindings.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_item_internal, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * These view methods pass each call straight to the presenter.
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

    /**
     * Redraws the quantity in the app language's digits. The remove button is disabled at exactly
     * 1 and enabled above 1; a value below 1 leaves the button as it was.
     */
    @Override
    public void setupViews() {
        if (edit) {
            tvQuantity.setText(StringUtils.numToArabic(quantity + "", getString(R.string.lang)));
        } else {
            tvQuantity.setText(StringUtils.numToArabic(quantity + "", getString(R.string.lang)));
        }
        if (quantity == 1) {
            removeBtn.setEnabled(false);
        } else if (quantity > 1) {
            removeBtn.setEnabled(true);
        }
    }

    /**
     * Closes the host activity; if that call throws, for example after the fragment is detached,
     * the exception is printed.
     */
    @Override
    public void finish() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the month-year picker in the presenter's language; calendar is created on first use
     * and reused across picks.
     */
    @OnClick(R.id.layout_expiry_date)
    public void pickExpiryDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog(presenter.getLang());
        pickerDialog.setListener(new MonthYearPickerDialog.DatePickerListener() {
            @Override
            public void onDataSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The chosen year and month are stored in calendar with day 31.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, 31);
                Log.e("JHJHJ", "===" + presenter.getLang());
                // Shows month-year, with Arabic digits unless the language is "en". DateDialog
                // gets year-month with the month as the picker gives it, not zero-padded, unlike
                // the yyyy-MM string built in onViewCreated.
                if (presenter.getLang().equals("en")) {
                    tvExpiryDate.setText(month + "-" + year);
                } else {
                    tvExpiryDate.setText(StringUtils.numToArabic(String.valueOf(month), "ar") + "-" + StringUtils.numToArabic(String.valueOf(year), "ar"));
                }
                DateDialog = year + "-" + month;
            }

            @Override
            public void onError() {
                showWarningMessage(getString(R.string.select_valid_date));
            }
        });
        pickerDialog.show(getFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Both stepper buttons change quantity and call presenter.onResume, the same call made when
     * the fragment resumes; no bound is checked here.
     */
    @OnClick(R.id.add_quantity_btn)
    public void appendQuantityClicked() {
        quantity += 1;
        presenter.onResume();
    }

    @OnClick(R.id.remove_quantity_btn)
    public void removeQuantityClicked() {
        quantity -= 1;
        presenter.onResume();
    }

    /**
     * An expiry date must be shown before anything is saved. Add mode checks and saves like the
     * add-new button and then opens the cart screen; edit mode sends the counts to updateItem.
     */
    @OnClick(R.id.btn_confirm)
    public void confirmClicked() {
        if (tvExpiryDate.getText().toString().isEmpty()) {
            showWarningMessage(getString(R.string.pick_expiry_date));
            return;
        }

        if (!edit) {
            // An order medicine with more than five expiry dates, for example six, is refused;
            // each stored date is logged before the return.
            if (medicine.getExpiryDates().size() > 5) {
                showWarningMessage(getString(R.string.max_expiry_dates));
                for (int i = 0; i < medicine.getExpiryDates().size(); i++) {
                    Log.e("MOLO ", String.valueOf(medicine.getExpiryDates().get(i).getDate()));
                }

                return;
            }

            Boxes = etBox.getText().toString();
            Units = etUnit.getText().toString();
            // The empty and all-zero cases return here. A single "0" is treated like an empty
            // field, as on the "add new" path.
            if (Boxes.matches("") && Units.matches("")) {
                showWarningMessage(getString(R.string.enter_box_unit));
                return;
            }
            if (Boxes.equals("0") && Units.equals("0")) {
                showWarningMessage(getString(R.string.enter_box_unit));
                return;
            }
            // Same three exclusive save branches as add-new, each followed by opening
            // AddItemsCartActivity and finishing this screen.
            if (!Boxes.matches("") && !Units.matches("") && !Boxes.matches("0") && !Units.matches("0")) {
                Random random = new Random();
                int ID1 = random.nextInt(Integer.MAX_VALUE);
                Log.e("ID1", String.valueOf(ID1));
                CartModel cartModel = new CartModel(ID1, medicine, Integer.parseInt(Boxes), units[0], DateDialog, null);
                presenter.saveToAddItemsCart(cartModel);
                int ID2 = random.nextInt(Integer.MAX_VALUE);
                Log.e("ID2", String.valueOf(ID2));
                CartModel cartModel1 = new CartModel(ID2, medicine, Integer.parseInt(Units), units[1], DateDialog, null);
                presenter.saveToAddItemsCart(cartModel1);
                Intent intent = new Intent(getActivity(), AddItemsCartActivity.class);
                startActivity(intent);
                finish();
            }
            if (!Boxes.matches("") && !Boxes.matches("0") && (Units.matches("") || Units.matches("0"))) {
                Random random = new Random();
                int ID3 = random.nextInt(Integer.MAX_VALUE);
                Log.e("ID3", String.valueOf(ID3));
                CartModel cartModel = new CartModel(ID3, medicine, Integer.parseInt(Boxes), units[0], DateDialog, null);
                presenter.saveToAddItemsCart(cartModel);
                Intent intent = new Intent(getActivity(), AddItemsCartActivity.class);
                startActivity(intent);
                finish();
            }
            if ((Boxes.matches("") || Boxes.matches("0")) && !Units.matches("") && !Units.matches("0")) {
                Random random = new Random();
                int ID4 = random.nextInt(Integer.MAX_VALUE);
                Log.e("ID4", String.valueOf(ID4));
                CartModel cartModel = new CartModel(ID4, medicine, Integer.parseInt(Units), units[1], DateDialog, null);
                presenter.saveToAddItemsCart(cartModel);
                Intent intent = new Intent(getActivity(), AddItemsCartActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            // More than five stored dates is refused here too. Both fields must be non-empty, but
            // unlike add mode "0" is accepted, so 0 boxes and 3 units are sent as they are, with
            // the row ID and the medicine id.
            if (toEditMedicine.getExpiryDates().size() > 5) {
                showWarningMessage(getString(R.string.max_expiry_dates));
                return;
            }
            Boxes = etBox.getText().toString();
            Units = etUnit.getText().toString();
            if (!Boxes.matches("") && !Units.matches("")) {
                presenter.updateItem(ID, Integer.parseInt(Boxes), Integer.parseInt(Units), DateDialog, toEditMedicine.getMedicineId());
            } else {
                showWarningMessage("Please Enter Value of Boxes or Units");
            }

        }
    }
}
