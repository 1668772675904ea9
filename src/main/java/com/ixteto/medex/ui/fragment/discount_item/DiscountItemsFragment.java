/*
 * Shows a list of discount items, one page at a time, with a search box, and lets the user pick
 * counts before opening DiscountCartActivity. onAttach injects the presenter and adapter from the
 * host's activity component. onViewCreated then wires the search box, swipe refresh and create
 * button, and calls presenter.onCreate. The presenter answers through the DiscountItemsListener
 * callbacks, above all setData, which merges every received row into data and feeds the adapter.
 * The shared flags manager and search decide whether setData rebuilds the list, replaces it or
 * appends to it. The selection is rebuilt from data and saved through the presenter.
 */
package com.ixteto.medex.ui.fragment.discount_item;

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
import android.widget.Button;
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
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.DiscountItemsAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class DiscountItemsFragment extends Fragment implements DiscountItemsListener {

    @Inject
    DiscountItemsPresenter presenter;
    @Inject
    DiscountItemsAdapter itemsAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_create_order)
    Button btn_create;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadingBar)
    ProgressBar progressBar;
    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;

    private int pastVisiblesItems;
    private Unbinder unbinder;
    private int visibleItemCount;
    /**
     * Holds every row received in this view's life, together with the count picked on each
     * (getNum). Selections are read from here, not from the adapter.
     */
    private List<DiscountOrderModel> data = new ArrayList<>();
    /**
     * Rebuilt from data on each create-button click and in updateCartData; only rows with a
     * nonzero count are kept.
     */
    private List<DiscountOrderModel> Selected_data = new ArrayList<>();
    private List<OrderModel> searchData = new ArrayList<>();
    /**
     * A null value marks the next setData as a fresh start, which attaches the layout manager and
     * adapter and replaces the adapter contents. Refresh resets it to null.
     */
    private LinearLayoutManager manager;
    private int totalItemCount;
    private boolean loading = true;
    /**
     * Set just before a search request so that the next setData replaces the adapter contents
     * instead of appending; setData clears it again.
     */
    private boolean search = false;
    /**
     * Replaced on every keystroke, because a cancelled Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    private final int DELAY = 500; // 500 milliseconds
    private Typeface font;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must hand out a component; any other host fails at attach time.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        Object hostComponent = ((UIHostComponentProvider) context).getComponent();

        // Injection happens in onAttach, so presenter and itemsAdapter are set before
        // onViewCreated uses them. The fragment module is built from this fragment.
        if (hostComponent instanceof ActivityComponent) {
            ((ActivityComponent) hostComponent)
                    .plus(new FragmentModule(this))
                    .inject(this);
        } else
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
    }

    public DiscountItemsFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.collected_orderss));

        font = LanguageHelper.getFontRegular(view.getContext());
        etSearch.setTypeface(font);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the pending search and schedules a new one, so only
                // the last edit within DELAY triggers a request. For example, keys at 0, 100 and
                // 200 ms give one search at about 700 ms.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                                   @Override
                                   public void run() {
                                       // Runs on the timer thread. The request is posted to the UI
                                       // thread and is skipped when the fragment no longer has an
                                       // activity.
                                       search = true;
                                       Activity activity = getActivity();
                                       if (activity != null) {
                                           // Reads the text when the timer fires, not when the key
                                           // was pressed, and lowercases and trims it.
                                           activity.runOnUiThread(() -> presenter.search(etSearch.getText().toString().toLowerCase().trim()));
                                       }
                                   }
                               },
                        DELAY
                );

            }
        });
        // The keyboard search action searches at once, without waiting for the debounce.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = true;
                presenter.search(etSearch.getText().toString().toLowerCase().trim());
                return true;
            }
            // Other editor actions return false so the default handling still runs.
            return false;
        });
        // Refresh clears manager so the next setData rebuilds the list. Clearing the text also
        // fires the text watcher, which schedules a search with an empty query after DELAY. The
        // spinner is stopped at once rather than when data arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            manager = null;
            etSearch.setText("");
            presenter.onCreate();
            swipeRefreshLayout.setRefreshing(false);
        });

        // The first setData for this view sets up the RecyclerView.
        manager = null;
        itemsAdapter.setListener(this);
        presenter.onCreate();

        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: data holding three rows with counts 0, 2 and 1 selects two rows. The
                // selection is saved only when it is not empty, so an empty pick leaves whatever
                // was saved before; the cart opens in either case.
                Selected_data.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getNum() != 0) {
                        Selected_data.add(data.get(i));
                    }
                }
                Log.e("SIZEEa", String.valueOf(Selected_data.size()));
                if (Selected_data.size() != 0) {
                    presenter.setDiscountsItems(Selected_data);

                }
                Intent intent = new Intent(getActivity(), DiscountCartActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Filters rows already loaded by name on the client; the result goes through setData, which
     * moves those rows to the end of data.
     */
    public void searchData() {
        ArrayList<DiscountOrderModel> list = new ArrayList<>();
        for (DiscountOrderModel item : data) {
            if (item.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase().trim())) {
                list.add(item);
            }
        }
        setData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The host casts and calls are best-effort: a host of another type, or no activity at all,
        // only prints the exception.
        try {
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).hideCart();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).DiscountshowAddItemsCart();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).shownot();
            ((HomeInternalActivity) getActivity()).showToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ((HomeInternalActivity) getActivity()).hideAddItemsCart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending search before unbind nulls etSearch, which the timer task reads.
        timer.cancel();
        unbinder.unbind();
    }

    /**
     * These four listener methods hand back to the presenter, which owns the Utils used for toasts
     * and the progress dialog.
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
    public void setData(List<DiscountOrderModel> models) {
        try {
            loading = true;
            Log.e("PaginationMaster222", "Models: " + models.size());
            itemsRecycler.removeAllViews();
            // Results always accumulate in data, searches included, so the button and
            // updateCartData scan every page and search result received. A row received again
            // replaces its earlier copy and keeps the count picked on it.
            for (DiscountOrderModel model : models) {
                // Runs backwards so that remove(i) does not skip the element that shifts into slot
                // i. A row whose id is already present takes over the old count, and the old copy
                // is dropped; data.addAll below then puts the new copy at the end.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (data.get(i).getId() == model.getId()) {
                        model.setNum(data.get(i).getNum());
                        data.remove(i);
                    }
                }
            }
            data.addAll(models);
            // First load on this view, or after refresh. The decoration is added only when none
            // exists, since refresh reuses the same RecyclerView and would otherwise stack another
            // spacing on each rebuild.
            if (manager == null) {
                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                itemsRecycler.setLayoutManager(manager);
                itemsRecycler.setAdapter(itemsAdapter);
                if (itemsRecycler.getItemDecorationCount() == 0) {
                    itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                }
                // The adapter receives only this batch, while data keeps everything received.
                itemsAdapter.setData(models);

            } else {
                // Search results replace the shown list; plain page loads are appended.
                if (search) {
                    itemsAdapter.setData(models);
                } else {
                    itemsAdapter.appendData(models);
                }
            }
            search = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by the presenter on resume. Unlike the button, it saves the selection even when empty
     * and then shows the cart icon.
     */
    @Override
    public void updateCartData() {

        Selected_data.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getNum() != 0) {
                Selected_data.add(data.get(i));
            }
        }
        Log.e("SIZEEa", String.valueOf(Selected_data.size()));
        presenter.setDiscountsItems(Selected_data);
        ((HomeInternalActivity) getActivity()).DiscountshowAddItemsCart();

    }

    @Override
    public void updateRemoveCartData() {
    }


    /**
     * Formats with two decimals in the locale named by R.string.lang; for example, 12.5 becomes
     * "12.50", or "12,50" in a comma-decimal locale. The presenter passes 0 on create and on
     * resume.
     */
    @Override
    public void setUserBalance(double status) {
        DecimalFormat formatter = new DecimalFormat("#,###.#");
        tvRecentCredit.setText(getString(R.string.total_order_price) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", status) + " " + getString(R.string.currency));
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = true;
    }

    @Override
    public void showLoadingBar() {
        // Only a GONE bar is made visible; an INVISIBLE one is left as it is.
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingBar() {
        // The null check covers callbacks that arrive after unbind has cleared the field.
        if (progressBar != null)
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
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
