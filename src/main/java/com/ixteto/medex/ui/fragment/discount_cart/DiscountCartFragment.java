/*
 * Shows the stored discount cart, totals it, and lets the user check out or empty it. On every
 * onResume or refresh the presenter pushes data in through setData and setBalance. setData
 * rebuilds visibility, the list and the totals, and keeps the order total in a field that
 * confirmClicked later compares with the stored balance. Row edits from the adapter and the
 * toolbar actions go back to the presenter, and a guest is logged out and sent to the login screen
 * instead of ordering.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.adapter.DiscountCartAdapter;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DiscountCartFragment extends Fragment implements DiscountCartListener, DiscountCartAdapter.CartClickListener {

    private Unbinder unbinder;

    @Inject
    DiscountCartPresenter presenter;

    @Inject
    DiscountCartAdapter itemsAdapter;

    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;

    @BindView(R.id.tv_items)
    TextView tvItems;
    @BindView(R.id.price)
    TextView tvPrice;
    @BindView(R.id.number_of_boxes)
    TextView tvNoBoxes;
    @BindView(R.id.number_of_strips)
    TextView tvNoStrips;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;

    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;

    @BindView(R.id.layout_subdata)
    LinearLayout dataLayout;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.btn_add_more)
    Button addMoreBtn;
    @BindView(R.id.lin_total_amount)
    LinearLayout linTotalAmount;
    @BindView(R.id.tv_credit)
    TextView Credit;

    /**
     * Bound to the confirm button. A signed-in user orders the whole cart only if the last
     * computed total fits the stored balance; otherwise a warning toast shows. For a guest, the
     * server and local session are logged out and LoginActivity opens as the root of a new task,
     * which clears the back stack.
     */
    @OnClick(R.id.btn_confirm)
    public void confirmClicked(){

        // The guest flag is read from the preference store, and any value other than "guest"
        // counts as a signed-in user.
        if (!presenter.getGuest().equals("guest")) {

            // A total equal to the stored balance is accepted. The total is the value computed by
            // the last setData call.
            if (total <= presenter.getCredit()) {
                presenter.addAllItems(total);
            } else {
                showWarningMessage(getString(R.string.not_enough_credit));
            }
        }else {
            presenter.logout();

            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs after either branch. The cast fails if the host is not HomeInternalActivity, and
        // that error is only logged.
        try {
            ((HomeInternalActivity) getActivity()).refreshUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Looked up inside the toolbar in onCreateView rather than bound, so unbind does not clear it.
     */
    ImageView imgBack;

    /**
     * Also looked up inside the toolbar, so it stays set after unbind.
     */
    TextView txtClear;

    private DiscountCartAdapter.CartClickListener listener;
    private LinearLayoutManager manager;

    /**
     * Sum of box price times count from the latest setData. setData resets it to zero before
     * summing, and confirmClicked sends it as the order amount.
     */
    double total = 0.0d;

    @Override
    public void setBalance(double balance) {
        DecimalFormat myFormatter = new DecimalFormat("#,###.#");

        // The balance is printed with two decimals in the locale of the app language string, and
        // the whole label with currency then goes through StringUtils.numToArabic with that
        // language.
        Credit.setText(StringUtils.numToArabic(getString(R.string.recent_credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", balance) + " " + getText(R.string.currency), getString(R.string.lang)));
    }

    /**
     * Dagger injects the presenter and adapter here, before any view exists, so onResume and
     * setData can rely on both. The host must supply an ActivityComponent; any other host fails at
     * once with an exception or assertion.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UIHostComponentProvider) {
            Object uiComponent = ((UIHostComponentProvider) context).getComponent();
            if (uiComponent instanceof ActivityComponent) {
                ((ActivityComponent) uiComponent)
                        .plus(new FragmentModule(this))
                        .inject(this);
            } else {
                throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
            }
        } else {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * Reloads the cart and balance each time the screen comes to the front, then adjusts the host
     * toolbar for the cart. Errors from a host that is not HomeInternalActivity are logged and
     * ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        try{
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.cart));

            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hideNoti();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Views are bound first because the toolbar field must be set before the back and clear
     * controls can be found inside it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.discount_fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        imgBack = (ImageView) toolbar.findViewById(R.id.back);
        txtClear = (TextView) toolbar.findViewById(R.id.txt_clear);

        // The clear control asks for confirmation before emptying the whole cart. Title and
        // message are Arabic when the "lang" value from LanguageUtils is "ar" and English
        // otherwise.
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(getContext() );
                LanguageUtils languageUtils = new LanguageUtils(getContext());
                String title;
                String msg;
                if (languageUtils.getString("lang").equals("ar")) {
                    title = "<font color='#002358'>حذف</font>";
                    msg = "<font color='#002358'>هل أنت متأكد أنك تريد حذف هذا الصنف؟</font>";
                } else {
                    title = "<font color='#002358'>Delete</font>";
                    msg = "<font color='#002358'>Are you sure you want to delete this item?</font>";
                }
                alert.setTitle(Html.fromHtml(title));
                alert.setMessage(Html.fromHtml(msg));
                alert.setPositiveButton(getContext().getString(android.R.string.yes), (dialog, whichButton) -> {

                    // Calls go straight to this fragment, so clear works before any setData call.
                    // After deleting, refresh reloads the emptied cart.
                    DiscountCartFragment.this.deleteAllCartItem();
                    DiscountCartFragment.this.refresh();

                });
                alert.setNegativeButton(getContext().getString(android.R.string.cancel), (dialog1, whichButton) -> {

                    dialog1.dismiss();
                });
                alert.create().show();

            }
        });

        // Both back and add-more finish the host activity rather than leaving only this fragment.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });

        addMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });

        return view;
    }

    /**
     * Clears every bound view field, so any view access after this point finds null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * These four methods route feedback through the presenter, which holds the toast and progress
     * dialog helpers.
     */
    @Override
    public void showWarningMessage(String text) {
        presenter.showWarningMessage(text);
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
    public void showSuccessMessage(String text) {
        presenter.showSuccessMessage(text);
    }

    /**
     * A null list hides the order controls. An empty list hides them too and shows the empty
     * layout, and a non-empty list shows them. Every non-null call also resets the recycler, the
     * adapter rows and all totals.
     */
    @Override
    public void setData(List<DiscountOrderModel> orderModels) {

        if(orderModels != null) {
            if (orderModels.size() == 0) {
                confirmBtn.setVisibility(View.GONE);
                addMoreBtn.setVisibility(View.GONE);
                linTotalAmount.setVisibility(View.GONE);
                tvSubtotal.setVisibility(View.GONE);
                dataLayout.setVisibility(View.GONE);
                tvTotalTitle.setVisibility(View.GONE);
                tvTotal.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {

                confirmBtn.setVisibility(View.VISIBLE);
                linTotalAmount.setVisibility(View.VISIBLE);
                addMoreBtn.setVisibility(View.VISIBLE);
                tvSubtotal.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.VISIBLE);
                tvTotalTitle.setVisibility(View.VISIBLE);
                tvTotal.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
            // Subtotal and sub-data rows stay hidden whatever the cart holds
            tvSubtotal.setVisibility(View.GONE);
            dataLayout.setVisibility(View.GONE);
            manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            itemsRecycler.setLayoutManager(manager);
            itemsRecycler.setAdapter(itemsAdapter);
            itemsRecycler.setNestedScrollingEnabled(false);

            listener = this;

            // setData runs on every resume and refresh, so this check stops the spacing decoration
            // from being added again and stacking.
            if (itemsRecycler.getItemDecorationCount() == 0) {
                itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
            }

            // The adapter gets this fragment as its cart listener and the cart mode flag before it
            // receives the rows.
            itemsAdapter.setCartListener(this);
            itemsAdapter.setIsCart(true);
            itemsAdapter.setData(orderModels);

            // The item count is the number of rows, not the number of boxes.
            tvItems.setText(orderModels.size() + " " + getString(R.string.items));

            double price = 0;
            total=0;
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));

            DecimalFormat myFormatter = new DecimalFormat("#,###.#", symbols);

            // Each row adds its box price once to price and price times count to total. For rows
            // (10.0, 3) and (5.5, 2), price is 15.5, total is 41.0, and the box count below is 5.
            for (DiscountOrderModel orderModel : orderModels) {
                price += orderModel.getBoxPrice();
                total += orderModel.getBoxPrice() * orderModel.getNum();
            }
            // The price is not formatted, so 15.5 prints as "15.5" and a whole value prints with a
            // trailing ".0".
            tvPrice.setText(price + " " + getString(R.string.currency));
            int noBoxes = 0;
            for (DiscountOrderModel orderModel : orderModels) {
                noBoxes += orderModel.getNum();
            }
            tvNoBoxes.setText(noBoxes + "");

            // Uses the same formatting as the balance: 41.0 becomes "41.00" in the language's
            // locale before the currency is added and the numeral conversion runs.
            tvTotal.setText(StringUtils.numToArabic(String.format(new Locale(getString(R.string.lang)), "%.2f", total) + " " + getText(R.string.currency), getString(R.string.lang)));
        } else {
            confirmBtn.setVisibility(View.GONE);
            addMoreBtn.setVisibility(View.GONE);
            linTotalAmount.setVisibility(View.GONE);
            tvSubtotal.setVisibility(View.GONE);
            dataLayout.setVisibility(View.GONE);
            tvTotalTitle.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
        }

    }

    /**
     * Starts HomeInternalActivity after a successful order. The current activity is not finished
     * here.
     */
    @Override
    public void finishCart() {

        startActivity(new Intent(getContext(),  HomeInternalActivity.class));
    }

    /**
     * Re-reads the cart and balance, so the presenter calls setData and setBalance again.
     */
    @Override
    public void refresh() {
        presenter.onResume();
    }

    /**
     * Adapter callbacks that save or delete a row only update the preference store and do not
     * re-render the list themselves.
     */
    @Override
    public void saveCartItem(DiscountOrderModel orderModel) {
        presenter.saveToCart(orderModel);
    }

    @Override
    public void maxBoxes() {
        showWarningMessage(getString(R.string.maxBoxes));
    }

    @Override
    public void maxUnits() {
        showWarningMessage(getString(R.string.maxUnits));
    }

    @Override
    public void DiscountdeleteCartItem(DiscountOrderModel orderModel) {
        presenter.deleteFromCart(orderModel);
    }

    /**
     * Empties the stored discount cart. The clear dialog follows this with refresh to redraw the
     * screen.
     */
    @Override
    public void deleteAllCartItem() {
        presenter.deleteAllCart();

    }
}
