/*
 * Shows the cart in the add-items flow. Dagger injects the presenter and cart adapter when the
 * fragment attaches, onCreateView binds the views and wires the toolbar and buttons, and the
 * presenter then feeds cart contents and balance back through the listener methods. Adapter
 * callbacks for quantity limits, saving and deleting items are forwarded to the presenter, and
 * message and dialog requests go to the presenter's helpers. Confirming either submits all items
 * or, for a guest, logs out and restarts at the login screen.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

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

import androidx.annotation.Nullable;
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
import com.ixteto.medex.base.ParentActivity;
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
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AddItemsCartFragment extends Fragment implements AddItemsCartListener, CartAdapter.CartClickListener {
    @Inject
    AddItemsCartPresenter presenter;

    @Inject
    CartAdapter itemsAdapter;

    private LinearLayoutManager manager;

    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;

    @BindView(R.id.txt_total)
    TextView totalPrice;
    @BindView(R.id.tv_credit)
    TextView Credit;
    /**
     * Set to this fragment only in setData with a non-null list; until then the clear-cart
     * confirmation does nothing.
     */
    private CartAdapter.CartClickListener listener;

    private Unbinder unbinder;
    private Typeface font;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    @BindView(R.id.btn_confirm)
    Button confirmBtn;

    @BindView(R.id.btn_add_more)
    Button addMoreBtn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Found inside the toolbar in onCreateView rather than bound by ButterKnife, so unbind does
     * not clear them.
     */
    ImageView imgBack;
    TextView txtClear;

    /**
     * Formats the amount with two decimals in the locale named by the lang string resource, so
     * 12.5 becomes 12.50. That figure goes between the recent-credit label and the currency text,
     * and the whole line is then passed with the language code through numToArabic.
     */
    @Override
    public void setBalance(double amount) {

        DecimalFormat decimalFormat = new DecimalFormat("#,###.#");

        Credit.setText(StringUtils.numToArabic(getString(R.string.recent_credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", amount) + " " + getText(R.string.currency), getString(R.string.lang)));
    }

    /**
     * Injection must finish here, before onCreateView and onResume touch the presenter or adapter.
     * A host that does not provide an ActivityComponent fails fast with an error naming the
     * required type. The subcomponent built with FragmentModule(this) supplies both injected
     * fields.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
        Object component = ((UIHostComponentProvider) context).getComponent();

        if (!(component instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }

        ((ActivityComponent) component).plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

    }

    /**
     * The presenter runs first. The host toolbar changes assume a HomeInternalActivity, and the
     * catch keeps a different host, or no host, from crashing the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.add_items));
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((ParentActivity) getActivity()).refreshTitle();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound here and released in onDestroyView. The font is applied after binding
        // because the buttons are null before it.
        View view = inflater.inflate(R.layout.fragment_add_items_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        font = LanguageHelper.getFontRegular(view.getContext());

        confirmBtn.setTypeface(font);
        addMoreBtn.setTypeface(font);

        imgBack = toolbar.findViewById(R.id.back);

        txtClear = toolbar.findViewById(R.id.txt_clear);

        // Asks for confirmation in the language stored under lang, using HTML font tags for the
        // title and message. Yes empties the cart and then calls refresh, which reruns the
        // presenter's onResume.
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                String s = "";
                String s1 = "";

                LanguageUtils languageUtils=new LanguageUtils(getContext());

                if (languageUtils.getString("lang").equals("ar")) {
                    s = "<font color='#002358'>حذف</font>";
                    s1 = "<font color='#002358'>هل أنت متأكد أنك تريد حذف هذا الصنف؟</font>";
                } else {
                    s = "<font color='#002358'>Delete</font>";
                    s1 = "<font color='#002358'>Are you sure you want to delete this item?</font>";
                }

                builder.setTitle(Html.fromHtml(s));

                builder.setMessage(Html.fromHtml(s1));
                builder.setPositiveButton(getContext().getString(android.R.string.yes), (dialogInterface, i) -> {
                    if (listener != null) {
                        listener.deleteAllCartItem();
                        listener.refresh();
                    }
                });
                builder.setNegativeButton(getContext().getString(android.R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
                builder.create().show();
            }
        });

        // Back and Add more both close the hosting activity.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        addMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
     * A null list hides both buttons and leaves the empty layout as it was. An empty list hides
     * the buttons and shows the empty layout, and any other list shows the buttons and hides it.
     * Each non-null call sets a new layout manager and attaches the adapter again before passing
     * it the list.
     */
    @Override
    public void setData(List<CartModel> data) {
        if (data != null) {

            if (data.size() == 0) {
                confirmBtn.setVisibility(View.GONE);
                addMoreBtn.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                confirmBtn.setVisibility(View.VISIBLE);
                addMoreBtn.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }

            manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            itemsRecycler.setLayoutManager(manager);
            itemsRecycler.setAdapter(itemsAdapter);
            itemsRecycler.setNestedScrollingEnabled(false);

            listener = this;
            itemsAdapter.setCartListener(this);

            // The guard keeps repeated setData calls from stacking spacing decorations.
            if (itemsRecycler.getItemDecorationCount() == 0)
                itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));

            itemsAdapter.setData(data);

        } else {
            confirmBtn.setVisibility(View.GONE);
            addMoreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Goes through the activity's back handling instead of finishing the activity directly.
     */
    @Override
    public void finish() {
        getActivity().onBackPressed();
    }

    /**
     * A non-guest submits every cart item. A guest is logged out, warned that an account is
     * needed, and sent to the login screen.
     */
    @OnClick(R.id.btn_confirm)
    public void confirmClicked() {
        if (!presenter.getGuest().equals("guest")) {
            presenter.addAllItems();
        } else {
            presenter.logout();

            presenter.showWarningMessage(getString(R.string.should_have_account));

            Intent intent = new Intent(getContext(), LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK starts login in a new task and removes the
            // existing activities, so Back cannot return to the cart.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Reruns the presenter's onResume, the same entry point used when the fragment resumes.
     */
    @Override
    public void refresh() {
        presenter.onResume();
    }


    @Override
    public void saveCartItem(CartModel cartItem) {
        presenter.saveToCart(cartItem);
    }

    /**
     * Adapter callback for a quantity limit; the warning goes through the presenter's toast
     * helper.
     */
    @Override
    public void maxBoxes() {
        showWarningMessage(getString(R.string.maxBoxes));

    }

    @Override
    public void maxUnits() {

        showWarningMessage(getString(R.string.maxUnits));

    }

    @Override
    public void deleteCartItem(CartModel cartItem) {
        presenter.deleteFromCart(cartItem);
    }

    @Override
    public void deleteAllCartItem() {
        presenter.deleteAllCart();
    }
}
