/*
 * Shows the cart screen. On attach it takes its presenter and cart adapter from the host
 * activity's Dagger component, and ButterKnife binds its views. Each resume calls
 * presenter.onResume, and the CartListener callbacks setData and setBalance update the screen.
 * setData fills the list, switches the summary views on or off and recomputes the order total,
 * which confirmClicked later compares with the presenter's credit. Adapter callbacks for save,
 * delete, delete all, refresh and the limit warnings are forwarded to the presenter. The message
 * and progress methods call back into the presenter's toast and dialog helpers.
 */
package com.ixteto.medex.ui.fragment.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.adapter.CartAdapter;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CartFragment extends Fragment implements CartListener, CartAdapter.CartClickListener {

    @Inject
    CartPresenter presenter;

    /**
     * This points at this fragment from the start, and setData assigns it again.
     */
    private CartAdapter.CartClickListener listener = this;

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
    @BindView(R.id.tv_credit)
    TextView Credit;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    @BindView(R.id.btn_add_more)
    Button addMoreBtn;
    @BindView(R.id.layout_subdata)
    LinearLayout dataLayout;
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.lin_total_amount)
    LinearLayout linTotalAmount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ImageView imgBack;
    /**
     * Order total from the most recent setData call, kept in a field so confirmClicked can compare
     * it with the credit. It stays 0 until setData runs with a non-null list.
     */
    double total = 0;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    TextView txtClear;
    private Typeface font;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    private LinearLayoutManager manager;

    @Inject
    CartAdapter itemsAdapter;
    private Unbinder unbinder;

    /**
     * Shows the credit with two decimals in the locale named by R.string.lang, then passes the
     * whole line through StringUtils.numToArabic for the same language. With an English locale, a
     * credit of 250.5 is written as 250.50 before the currency label is appended.
     */
    @Override
    public void setBalance(double recentCredit) {

        DecimalFormat df2 = new DecimalFormat("#,###.#");

        Credit.setText(StringUtils.numToArabic(getString(R.string.recent_credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", recentCredit) + " " + getText(R.string.currency), getString(R.string.lang)));
    }

    /**
     * Must complete before any presenter call. It throws unless the host implements
     * UIHostComponentProvider and its component is an ActivityComponent. It then builds a fragment
     * subcomponent around FragmentModule(this), which fills presenter and itemsAdapter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof UIHostComponentProvider))
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());

        ActivityComponent activityComponent;

        if (((UIHostComponentProvider) context).getComponent() instanceof ActivityComponent)
            activityComponent = (ActivityComponent) ((UIHostComponentProvider) context).getComponent();
        else
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());

        activityComponent
                .plus(new FragmentModule(this))
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands every resume to the presenter, including the first one after the view is created.
        presenter.onResume();
        // The toolbar changes need a HomeInternalActivity host. With any other host, or with no
        // activity, the cast or call throws, the exception is only logged, and the fragment
        // carries on.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.ordered));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hideNoti();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        // The Unbinder from this bind is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        font = LanguageHelper.getFontRegular(rootView.getContext());

        confirmBtn.setTypeface(font);
        addMoreBtn.setTypeface(font);
        // The back and clear controls are looked up inside the toolbar by hand because they are
        // not bound fields.
        imgBack = toolbar.findViewById(R.id.back);
        txtClear = toolbar.findViewById(R.id.txt_clear);
        // Clearing the cart first asks for confirmation. The title and message are chosen by the
        // saved lang value: Arabic when it equals ar, English otherwise. Only the positive button
        // deletes everything and then refreshes.
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                LanguageUtils languageUtils = new LanguageUtils(getContext());
                String s = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>حذف</font>" : "<font color='#002358'>Delete</font>";
                String msg = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>هل أنت متأكد أنك تريد حذف هذا الصنف؟</font>" : "<font color='#002358'>Are you sure you want to delete this item?</font>";
                builder.setTitle(Html.fromHtml(s));
                builder.setMessage(Html.fromHtml(msg));

                builder.setPositiveButton(getContext().getString(android.R.string.yes), (dialogInterface, i) -> {
                    // Goes through listener, which is this fragment, so the delete reaches the
                    // presenter and refresh runs presenter.onResume again.
                    listener.deleteAllCartItem();
                    listener.refresh();
                });

                builder.setNegativeButton(getContext().getString(android.R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());

                builder.create().show();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Adding more items just closes the host activity, the same as the back arrow.
        addMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view is not kept alive. The next
        // onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * These CartListener methods hand the message or progress request straight back to the
     * presenter, which owns the toast and dialog helpers.
     */
    @Override
    public void showWarningMessage(String msg) {
        presenter.showWarningMessage(msg);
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
    public void showSuccessMessage(String msg) {
        presenter.showSuccessMessage(msg);
    }

    @Override
    public void setData(List<CartModel> data) {
        // A null list hides the checkout controls and totals. Unlike an empty list, it neither
        // shows the empty layout nor touches the list or the stored total.
        if (data == null) {
            confirmBtn.setVisibility(View.GONE);
            addMoreBtn.setVisibility(View.GONE);
            linTotalAmount.setVisibility(View.GONE);
            tvSubtotal.setVisibility(View.GONE);
            dataLayout.setVisibility(View.GONE);
            tvTotalTitle.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
        } else {
            if (data.size() == 0) {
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

            // Whichever branch ran above, the subtotal and sub-data rows end up hidden for any
            // non-null list.
            tvSubtotal.setVisibility(View.GONE);
            dataLayout.setVisibility(View.GONE);
            // The layout manager and adapter are set again on every call, always reusing the same
            // injected adapter.
            manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            itemsRecycler.setLayoutManager(manager);
            itemsRecycler.setAdapter(itemsAdapter);
            itemsRecycler.setNestedScrollingEnabled(false);
            listener = this;
            // setData runs on every refresh, so the spacing decoration is added only the first
            // time; otherwise the gaps between rows would grow with each refresh.
            if (itemsRecycler.getItemDecorationCount() == 0) {
                itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
            }
            // The adapter reports quantity changes, deletions and limit hits back to this fragment
            // through CartClickListener.
            itemsAdapter.setCartListener(this);
            itemsAdapter.setIsCart(true);
            itemsAdapter.setData(data);
            tvItems.setText(data.size() + " " + getString(R.string.items));
            // sum adds one box price per line, whatever the quantity, while total prices the whole
            // order as boxes times quantity plus loose strips. For example, a line with box price
            // 30, 10 strips per box, quantity 2 and 3 strips adds 30 to sum and 60 + 3 × 3 = 69 to
            // total.
            double sum = 0, all = 0;
            // Reset here because total is a field and would otherwise keep the amount from the
            // previous list.
            total = 0;
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));
            DecimalFormat df2 = new DecimalFormat("#,###.#", otherSymbols);
            for (CartModel item : data) {

                sum += item.getOrderModel().getBoxPrice();
                total += item.getOrderModel().getBoxPrice() * item.getQuantity();

                // Loose strips are priced as a share of the box; without a strip count a box counts as two strips
                if (item.getOrderModel().getNumberOfStrips() != 0) {
                    total += ((item.getOrderModel().getBoxPrice() / item.getOrderModel().getNumberOfStrips()) * item.getStrips());
                } else {
                    total += ((item.getOrderModel().getBoxPrice() / 2.0f) * item.getStrips());
                }
            }
            tvPrice.setText(sum + " " + getString(R.string.currency));
            // Boxes and strips are counted over all lines. all is a double only to be cast back to
            // int for display.
            for (CartModel items : data) {
                all += items.getQuantity();
            }
            int st = 0;
            for (CartModel items : data) {
                st += items.getStrips();
            }
            tvNoBoxes.setText("" + (int) all);
            tvNoStrips.setText("" + st);
            // The total is shown with two decimals in the R.string.lang locale and then converted
            // by numToArabic, as setBalance does for the credit.
            tvTotal.setText(StringUtils.numToArabic(String.format(new Locale(getString(R.string.lang)), "%.2f", total) + " " + getText(R.string.currency), getString(R.string.lang)));
        }
    }

    /**
     * Starts HomeInternalActivity again instead of finishing the current screen.
     */
    @Override
    public void finishCart() {
        startActivity(new Intent(getContext(), HomeInternalActivity.class));
    }

    @OnClick(R.id.btn_confirm)
    public void confirmClicked() {

        // Any user whose presenter.getGuest() is not exactly guest may order, but only within
        // their credit. A guest is logged out, warned and sent to LoginActivity with the task
        // cleared, so pressing back cannot return to the cart.
        if (!presenter.getGuest().equals("guest")) {
            // The total must not exceed the credit; a total equal to the credit is accepted.
            if (total <= presenter.getCredit())
                presenter.addAllItems(total);
            else
                showWarningMessage(getString(R.string.not_enough_credit));
        } else {
            presenter.logout();
            presenter.showWarningMessage(getString(R.string.account_order));
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Runs after either branch so the host reloads user data. A host that is not a
        // HomeInternalActivity only logs the failure.
        try {
            ((HomeInternalActivity) getActivity()).refreshUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        // Refreshing re-runs the presenter's resume step, the same path that onResume takes.
        presenter.onResume();
    }

    @Override
    public void saveCartItem(CartModel cartModel) {
        presenter.saveToCart(cartModel);
    }

    @Override
    public void maxBoxes() {
        // Called by the adapter when a box or unit limit is reached. Only a warning is shown;
        // nothing is changed here.
        showWarningMessage(getString(R.string.maxBoxes));
    }

    @Override
    public void maxUnits() {
        showWarningMessage(getString(R.string.maxUnits));
    }

    @Override
    public void deleteCartItem(CartModel cartModel) {
        presenter.deleteFromCart(cartModel);
    }

    @Override
    public void deleteAllCartItem() {
        presenter.deleteAllCart();
    }
}
