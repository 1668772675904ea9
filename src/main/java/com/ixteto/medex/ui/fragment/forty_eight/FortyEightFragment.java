/*
 * Fragment that lists orders from FortyEightPresenter in a RecyclerView, with debounced text
 * search, local filtering by name and pull-to-refresh. Dependencies are injected in onAttach,
 * views are bound in onCreateView, and onViewCreated starts the first load. Results arrive through
 * setData, which replaces or appends to the adapter depending on two shared pieces of state:
 * manager (null means a fresh load) and search (true means replace). A single Timer, shared by the
 * text watcher, the keyboard search action and onDestroyView, delays queries until typing pauses.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.FortyEightAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class FortyEightFragment extends Fragment implements FortyEightListener {


    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;

    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    FortyEightPresenter presenter;

    @Inject
    FortyEightAdapter itemsAdapter;


    private Unbinder unbinder;

    /**
     * Holds the list most recently given to setData. Since setData overwrites it, a filter run by
     * searchData becomes the list that the next filter starts from.
     */
    private List<OrderModel> data;

    @BindView(R.id.loadingBar)
    ProgressBar progressBar;

    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;

    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private boolean loading = true;
    /**
     * A null value means the next setData is a fresh load: it rebuilds the layout manager,
     * attaches the adapter and replaces the items. A non-null value means later results are
     * appended unless search is set.
     */
    private LinearLayoutManager manager;
    private Typeface font;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * When true, the next setData replaces the adapter contents instead of appending; setData
     * clears it afterwards. The timer tasks set it on the Timer's thread.
     */
    boolean search = false;
    private int price = 0, maxPrice = 0;

    public FortyEightFragment() {
    }


    /**
     * The host must implement UIHostComponentProvider and return an ActivityComponent, otherwise
     * attaching throws. Injecting here makes the presenter and adapter available before
     * onViewCreated uses them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
        UIHostComponentProvider componentProvider = (UIHostComponentProvider) context;
        if (!(componentProvider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }

        ActivityComponent activityComponent = (ActivityComponent) componentProvider.getComponent();
        // Builds a fragment-level component from the activity component, using a module built from
        // this fragment, and fills the @Inject fields.
        activityComponent.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        ((HomeInternalActivity)getActivity()).setTitle(getString(R.string.last_48));
        font = LanguageHelper.getFontRegular(view.getContext());
        etSearch.setTypeface(font);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Debounces typing: every edit cancels the pending task and schedules a new one, so
            // the search runs only after 500 ms with no further edits. For example, typing "asp"
            // quickly fires one search for "asp". A new Timer is needed because a cancelled Timer
            // cannot schedule again.
            @Override
            public void afterTextChanged(Editable editable) {
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        search = true;
                        Activity activity = getActivity();
                        // The task runs on the Timer's thread, possibly after the fragment has
                        // detached, so it stops when there is no activity and otherwise moves the
                        // presenter call onto the UI thread.
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            // Normalises the query, so "  Aspirin " is sent as "aspirin".
                            presenter.search(etSearch.getText().toString().toLowerCase().trim());
                        });
                    }
                }, DELAY);
            }
        });

        // The keyboard's search key goes through the same debounce and returns true to consume the
        // action; other editor actions return false and keep their default handling.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                boolean handled = false;
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        search = true;
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            presenter.search(etSearch.getText().toString().toLowerCase().trim());
                        });
                    }
                }, DELAY);
                handled = true;
                return handled;
            }
            return false;
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing manager makes the reload replace the list instead of appending to it. The
            // spinner is stopped straight away rather than when the response arrives.
            manager = null;
            presenter.onCreate();
                swipeRefreshLayout.setRefreshing(false);
        });

        manager = null;
        presenter.onCreate();
    }

    /**
     * Filters the last loaded list locally by a case-insensitive substring match on the name. It
     * does nothing before the first load, and it sets search so that setData replaces the list.
     */
    public void searchData(){

        if (data != null) {
            search = true;
            ArrayList<OrderModel> filteredData = new ArrayList<>();
            for (OrderModel model : data) {
                if (model.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase().trim()) ) {
                    filteredData.add(model);
                }

            }

            setData(filteredData);
        }
    }

    public void searchWithPrice(int price){
        search = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar calls are wrapped in a try, so a host of a different type only logs the
        // exception.
        presenter.onResume();

        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.order_items));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showAddItemsCart();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).showwish();
            ((HomeInternalActivity) getActivity()).hide48();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_forty_eight, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending search so no query can run against views that unbind is about to
        // clear.
        timer.cancel();
        unbinder.unbind();
    }

    /**
     * The listener's message and dialog methods are forwarded unchanged to the presenter.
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
     * Chooses between three cases. With manager null, it sets up the recycler and replaces the
     * items. With manager set and search false, it appends, which is the paging path. With search
     * true, it replaces. Exceptions are logged and swallowed, for example when the views have
     * already been cleared.
     */
    @Override
    public void setData(List<OrderModel> models) {
        try {
            loading = true;
            data = models;

            // An empty result shows the empty-state layout; the adapter is still updated below.
            if (models.size() == 0) {
                this.emptyLayout.setVisibility(View.VISIBLE);
                Log.e("PaginationMaster22", "Models: " + models.size());
            } else {
                this.emptyLayout.setVisibility(View.GONE);
                Log.e("PaginationMaster22ss", "Models: " + models.size());
            }

            if (manager == null) {

                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                itemsRecycler.setLayoutManager(manager);
                itemsRecycler.setAdapter(itemsAdapter);
                // Guards against stacking a second spacing decoration when a refresh rebuilds the
                // manager on the same recycler.
                if(itemsRecycler.getItemDecorationCount() == 0) {
                    itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                }
                itemsAdapter.setListener(this);

                itemsAdapter.setData(models);
            } else {
                if (search) {
                    itemsAdapter.setData(models);
                }
                else itemsAdapter.appendData(models);
            }
            // Reset after every load, so only the load that directly follows a search replaces the
            // list.
            search = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserBalance(double balance) {
        DecimalFormat formatter = new DecimalFormat("#,###.#");
        // Formats the balance to two decimals in the locale named by R.string.lang, so 1234.5
        // becomes "1234.50", or "1234,50" in a comma-decimal locale, followed by the currency
        // string.
        tvRecentCredit.setText(this.getString(R.string.recent_credit) + ": " + String.format(new Locale(this.getString(R.string.lang)), "%.2f", balance) + ' ' + this.getString(R.string.currency));
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = true;
    }

    @Override
    public void showLoadingBar() {
        // Shows the bar only if it is currently GONE, so an INVISIBLE bar is left as it is.
        if (progressBar.getVisibility() == View.GONE)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingBar() {
        // Checks progressBar for null first, so this can be called after onDestroyView has cleared
        // the bindings.
        if (progressBar != null)
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
    }

    @Override
    public void showSearchBar() {
        if (searchProgressBar.getVisibility() == View.GONE)
            searchProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchBar() {
        if (searchProgressBar.getVisibility() == View.VISIBLE) {
            searchProgressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void makeFav(int orderId) {
        presenter.makeFavs(orderId);
    }

    /**
     * Detaching and reattaching rebuilds the view, which runs onViewCreated again and so starts a
     * fresh load.
     */
    @Override
    public void restart() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            transaction.setReorderingAllowed(false);
        }
        transaction.detach(this).attach(this).commit();
    }

    /**
     * Created when the fragment is constructed and replaced after each cancel; it is shared by
     * both search triggers and by onDestroyView.
     */
    private Timer timer = new Timer();
    /**
     * Quiet period, in milliseconds, that must pass after the last keystroke or search action
     * before a query is sent.
     */
    private final int DELAY = 500; // Milliseconds
}
