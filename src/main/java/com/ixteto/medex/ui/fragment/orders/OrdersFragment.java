/*
 * Shows a searchable, pageable list of in-stock orders with a price filter and the user's credit.
 * Dagger fills presenter and ordersAdapter in onAttach. onViewCreated then wires a 500 ms
 * debounced text search, the keyboard search action and pull-to-refresh, and starts loading with
 * presenter.onCreate. Results come back through the OrdersListener methods: setData drops
 * zero-stock items, then installs, replaces or appends the list, and a scroll listener requests
 * the next page at the bottom. The price picker returns a ceiling that triggers a priced search.
 */
package com.ixteto.medex.ui.fragment.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;
import com.ixteto.medex.ui.adapter.MedicinesAdapter;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class OrdersFragment extends Fragment implements OrdersListener {
    @BindView(R.id.orders_recycler)
    RecyclerView ordersRecycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    MedicinesAdapter ordersAdapter;
    Typeface font;
    @Inject
    OrdersPresenter presenter;
    @BindView(R.id.loadingBar)
    ProgressBar progressBar;
    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    private LinearLayoutManager manager;
    /**
     * Last in-stock list passed to setData; searchData filters it locally.
     */
    private List<OrderModel> data;
    /**
     * Paging gate: cleared when a next page is requested and set again by setData, so only one
     * loadNextPage runs per page that arrives.
     */
    private boolean loading = true;
    /**
     * Tells setData whether new data replaces the list (a search) or extends it (a next page);
     * setData resets it after use.
     */
    boolean search = false;
    private int price = 0;
    /**
     * Highest box price seen, truncated to int, and sent to the price picker as its upper bound.
     * It only grows; refresh does not reset it.
     */
    private int maxPrice = 0;
    /**
     * Replaced rather than reused on each keystroke, because a cancelled Timer cannot schedule
     * again.
     */
    private Timer timer = new Timer();
    private final int DELAY = 500; // in ms
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection needs the host activity's component, so any other host fails on attach.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider hostComponentProvider = (UIHostComponentProvider) context;

        if (!(hostComponentProvider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }

        ActivityComponent hostComponent = (ActivityComponent) hostComponentProvider.getComponent();
        // Builds a fragment subcomponent around this fragment and injects presenter and
        // ordersAdapter before any view callback uses them.
        hostComponent.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.order_items));
        font = LanguageHelper.getFontRegular(view.getContext());
        etSearch.setTypeface(font);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "abc" quickly cancels the pending tasks for "a" and "ab"; only
                // the task scheduled after "c" runs, 500 ms later, and searches "abc".
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the timer thread and marks the next setData as a
                                // replacing result; the search itself runs on the UI thread
                                // because it reads etSearch.
                                search = true;
                                try {
                                    // After detach getActivity returns null, and the resulting
                                    // exception is swallowed, so a late task does nothing.
                                    getActivity().runOnUiThread(() -> presenter
                                            .search(etSearch.getText().toString().toLowerCase().trim()));
                                } catch (Exception ignore) {
                                }
                            }
                        },
                        DELAY
                );
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search key is consumed by returning true; other actions go to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Same debounce as typing; a detached fragment is skipped on the timer thread.
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                search = true;
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(() -> presenter
                                            .search(etSearch.getText().toString().toLowerCase().trim()));
                                }
                            }
                        },
                        DELAY
                );
                return true;
            } else {

                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // With manager null, the next setData rebuilds the layout manager and sets the fresh
            // list instead of appending to the old one.
            manager = null;
            presenter.onCreate();
            tvPrice.setText(getString(R.string.filter_with_price));
            swipeRefreshLayout.setRefreshing(false);

        });
        manager = null;
        // Reset here because fields outlive the view: when the fragment comes back from the back
        // stack, the new RecyclerView would otherwise get no layout manager or adapter.
        presenter.onCreate();

    }

    /**
     * Keeps orders whose lowercased name contains the trimmed, lowercased query and shows them
     * through setData, which replaces the list because search is set. Example: query "Pan "
     * matches "Panadol". Does nothing before the first setData. setData stores the result back
     * into data, so a later call filters the narrowed list.
     */
    public void searchData() {
        if (data != null) {
            search = true;
            List<OrderModel> temp = new ArrayList<>();
            for (OrderModel d : data) {
                if (d.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase().trim())) {
                    temp.add(d);
                }
            }
            setData(temp);
        }

    }

    /**
     * Sends the trimmed query, with its case kept, and the price ceiling to the presenter, and
     * sets search so the next setData replaces the list.
     */
    public void searchWithPrice(int price) {
        search = true;
        presenter.searchWithPrice(etSearch.getText().toString().trim(), price);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The casts assume a HomeInternalActivity host; any exception is only logged, so toolbar
        // updates cannot stop the resume.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.order_items));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showCart();
            ((HomeInternalActivity) getActivity()).showBurger();

            ((HomeInternalActivity) getActivity()).show48();
            ((HomeInternalActivity) getActivity()).showwish();
            ((HomeInternalActivity) getActivity()).shownot();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ((HomeInternalActivity) getActivity()).hideCart();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_orders, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);

        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending debounced search so it does not read etSearch after unbind clears it.
        timer.cancel();
        unbinder.unbind();
    }

    @Override
    public void showWarningMessage(@NonNull String message) {
        // Messages and dialogs are forwarded to the presenter instead of being shown here.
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
    public void setData(List<OrderModel> data) {
        try {
            // Reopens paging because a new page has arrived.
            loading = true;
            List<OrderModel> inStock = new ArrayList<>();
            inStock.clear();
            // Keeps orders whose box stock plus item stock is above zero, and tracks the top box
            // price. Example: 0 boxes and 3 items is kept, 0 and 0 is dropped. A null list throws
            // here and is caught below, leaving the adapter unchanged.
            for (OrderModel order : data) {
                if (order.getBoxPrice() > maxPrice) {
                    maxPrice = (int) order.getBoxPrice();
                }

                Log.d("Desoky", "search" + (order.getBoxesStock() + order.getItemsStock()));
                if ((order.getBoxesStock() + order.getItemsStock()) > 0) {
                    inStock.add(order);
                }

            }
            this.data = inStock;
            try {

                // First data since the view was created or refreshed: installs the layout manager,
                // adapter and spacing, then sets the list outright.
                if (manager == null) {
                    manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    ordersRecycler.setLayoutManager(manager);
                    ordersRecycler.setAdapter(ordersAdapter);
                    ordersRecycler.setNestedScrollingEnabled(false);

                    // The check stops spacing from stacking when the same RecyclerView is set up
                    // again after a refresh.
                    if (ordersRecycler.getItemDecorationCount() == 0) {
                        ordersRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                    }

                    ordersAdapter.setData(this.data);
                } else {
                    if (search) {
                        // Passes the in-stock subset on both the search and append paths.
                        ordersAdapter.setData(this.data);

                    } else {
                        ordersAdapter.appendData(this.data);
                    }

                }
                search = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On a downward scroll, requests the next page once the visible rows reach the end.
        // Example: 10 items, first visible at 6 and 4 visible gives 6+4 >= 10, so loading clears
        // and loadNextPage runs; later scrolls wait for the next setData.
        if (ordersRecycler != null) {
            ordersRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = manager.getChildCount();
                        totalItemCount = manager.getItemCount();
                        pastVisiblesItems = manager.findFirstVisibleItemPosition();

                        if (loading) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                presenter.loadNextPage();
                            }
                        }

                    }
                }
            });
        }

    }

    @Override
    public void setBalance(double balance) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###.#");
        // Formats the balance to two decimals in the locale named by the lang string and passes
        // the whole label through StringUtils.numToArabic for that language. Example: 1234.5
        // becomes "1234.50". The raw balance also goes to the host activity.
        tvRecentCredit.setText(StringUtils.numToArabic(getString(R.string.recent_credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", balance) + " " + getText(R.string.currency), getString(R.string.lang)));
        ((HomeInternalActivity) getActivity()).SetCredit(balance);
    }

    @OnClick(R.id.layout_filter)
    public void openPrices() {
        Intent with = new Intent(getActivity(), PickPriceActivity.class);
        // The picker gets the highest box price seen as its limit, and its answer returns under
        // request code 13.
        with.putExtra("maxPrice", maxPrice);
        startActivityForResult(with, 13);
    }

    @OnClick(R.id.tv_price)
    public void openPricesTv() {
        Intent with = new Intent(getActivity(), PickPriceActivity.class);
        with.putExtra("maxPrice", maxPrice);
        startActivityForResult(with, 13);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Any OK result is read as a price, and a missing extra gives 0. Example: a price of
            // 200 sets the label to "up to 200" and runs a priced search.
            price = data.getIntExtra("price", 0);
            tvPrice.setText(getString(R.string.price) + " : " + getString(R.string.up_to) + " " + price + " " + getString(R.string.currency));
            searchWithPrice(price);
        }
    }

    @Override
    public void showLoadingBar() {
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingBar() {
        // The null check lets this run after onDestroyView; the other three indicator methods need
        // bound views.
        if (progressBar != null) {
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchBar() {
        if (searchProgressBar.getVisibility() == View.GONE) {
            searchProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSearchBar() {
        if (searchProgressBar.getVisibility() == View.VISIBLE) {
            searchProgressBar.setVisibility(View.GONE);
        }
    }
}
