/*
 * Shows a paged, searchable list of OrderModel items with favourite toggles and the user's
 * balance, acting as the view that WishListActivityPresenter drives. onCreate injects the
 * presenter and adapter, binds views, wires a debounced search box and asks the presenter for the
 * first page. The presenter calls back into setData. On its first call setData attaches the layout
 * manager and adapter; after that it either replaces the list (after a search) or appends a page.
 * Scrolling to the last item asks the presenter for the next page, and the loading flag keeps a
 * second request from being made before data arrives.
 */
package com.ixteto.medex.ui.activity.wish_list;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.adapter.WishlistActivityAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class WishListActivity extends ParentActivity implements WishListActivityListener {
    @BindView(R.id.back)
    ImageView back_img;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.loadingBar)
    ProgressBar progressBar;
    private Typeface font;
    @Inject
    WishListActivityPresenter presenter;
    @Inject
    WishlistActivityAdapter itemsAdapter;
    private ActivityComponent component;
    /**
     * Holds the last list passed to setData, which searchData filters in memory.
     */
    private List<OrderModel> data = new ArrayList<>();
    private List<OrderModel> searchData = new ArrayList<>();

    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;


    private Unbinder unbinder;
    /**
     * Scroll metrics are refreshed on each downward scroll and compared to tell when the last item
     * is on screen.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Stays null until the first setData call; setData uses that null to tell the first page from
     * later ones.
     */
    private LinearLayoutManager manager;
    /**
     * While true, reaching the end of the list may request another page. It is cleared when a
     * request is made and set again by setData or setLoading.
     */
    private boolean loading = true;

    /**
     * Set just before a search request is sent and cleared at the end of setData; while it is
     * true, the next setData replaces the adapter contents instead of appending.
     */
    boolean search = false;
    /**
     * A cancelled Timer throws if asked to schedule again, so each debounce restart replaces it
     * with a new instance.
     */
    private Timer timer = new Timer();
    /**
     * How long typing or the search key must pause before the search is sent.
     */
    private final int DELAY = 500; // Milliseconds

    @Override
    protected void onCreate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(WishListActivity.this, true);
        // Injection has to come before anything below uses the presenter or adapter, and
        // ButterKnife binding has to come before any access to the bound view fields.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        ButterKnife.bind(this, this);
        // The regular font for the current language is applied to the search box.
        font = LanguageHelper.getFontRegular(WishListActivity.this);
        etSearch.setTypeface(font);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // restart the debounce timer so the search runs only after typing pauses
                timer.cancel();
                // Replaces the cancelled timer so the new task can be scheduled.
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                search = true;
                                // The task runs on the timer's background thread, so the presenter
                                // call is posted to the UI thread; the query is lower-cased and
                                // trimmed, e.g. " Abc " becomes "abc".
                                runOnUiThread(() -> presenter.search(etSearch.getText().toString().toLowerCase(). trim()));
                            }
                        },
                        DELAY
                );

            }
        });

        // The search key uses the same 500 ms debounce as typing and consumes the action by
        // returning true; other editor actions return false and fall through to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                search = true;
                                runOnUiThread(() -> presenter.search(etSearch.getText().toString().toLowerCase(). trim()));
                            }
                        },
                        DELAY
                );
                return true;
            }
            return false;
        });
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clearing manager makes the first setData after creation build and attach the list.
        manager = null;
        // Starts the load of page 1; the results come back later through setData.
        presenter.onCreate();
    }

    /**
     * Keeps the items from the last loaded list whose name contains the trimmed search text,
     * ignoring case, and passes the matches to setData, which also makes them the new data.
     */
    public void searchData() {
        List<OrderModel> models = new ArrayList<>();

        data.stream()
                .filter(t -> t.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase().trim()))
                .forEach(models::add);

        setData(models);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wishlist;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    /**
     * The message and dialog callbacks below delegate to presenter helpers that show toasts or the
     * shared loading dialog.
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
    public void setData(List<OrderModel> data) {
        try {
            // A page has arrived, so paging is armed again.
            loading = true;
            Log.d("PaginationMaster22","Models: " + data.size());
            this.data = data;
            // First call: attach the layout manager and adapter, add spacing, register this
            // activity as the adapter's listener, and set the data rather than append it.
            if (manager == null) {
                manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                itemsRecycler.setLayoutManager(manager);
                itemsRecycler.setAdapter(itemsAdapter);
                // Keeps a second spacing decoration from stacking on the list.
                if (itemsRecycler.getItemDecorationCount() == 0) {
                    itemsRecycler.addItemDecoration(new SpacesItemDecoration(this, R.dimen.spacing));
                }
                itemsAdapter.setListener(this);
                itemsAdapter.setData(data);
            } else {
                // A search result replaces the shown items, and a further page of the same listing
                // is appended.
                if (search)
                    itemsAdapter.setData(data);
                else
                    itemsAdapter.appendData(data);
            }
            search = false;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Checks on each downward scroll whether the last item is visible. For example, 5 visible
        // children starting at position 15 of 20 items gives 15 + 5 ≥ 20, so one next-page request
        // is made and loading stays false until the next setData.
        itemsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and zero scrolls never trigger paging.
                if (dy > 0) {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();
                    if (loading) {
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false;
                            presenter.loadNextPage();
                        }
                    }
                }
            }
        });


    }

    @Override
    public void setUserBalance(double balance) {
        DecimalFormat df = new DecimalFormat("#,###.#");
        // Formats the balance with two decimals in the locale named by the lang string and places
        // it between the localized label and the currency; e.g. 12.5 becomes "12.50", with a dot
        // or comma as that locale decides.
        tvRecentCredit.setText(getString(R.string.recent_credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", balance) + " " + getString(R.string.currency));
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading = true;
    }

    @Override
    public void showLoadingBar() {
        // Only a GONE bar is made visible; an INVISIBLE one is left as it is.
        if (progressBar.getVisibility() == View.GONE){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingBar() {
        // Unlike the other bar methods, this one tolerates a progressBar that is not bound.
        if (progressBar != null)
            if (progressBar.getVisibility() == View.VISIBLE){
                progressBar.setVisibility(View.GONE);
            }
    }

    @Override
    public void showSearchBar() {
        if (searchProgressBar.getVisibility() == View.GONE){
            searchProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSearchBar() {
        if (searchProgressBar.getVisibility() == View.VISIBLE){
            searchProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void makeFav(int medicineId) {
        // The presenter handles the toggle and calls restart once the server accepts the change.
        presenter.makeFavs(medicineId);

    }

    @Override
    public void restart() {
        // Sends RESULT_OK with an empty intent to whoever started this activity and then closes;
        // the presenter calls this after a favourite change is saved.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
