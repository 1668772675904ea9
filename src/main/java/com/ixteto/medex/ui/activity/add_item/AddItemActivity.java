/*
 * Shows a paged, searchable list of in-stock orders and hands the one the user picks back to its
 * caller as a cart entry. The activity is the view for AddItemPresenter. It forwards typed search
 * text, price filters, swipe refreshes and scroll-to-end events to the presenter, and the
 * presenter answers through setData, the loading bars and the message methods. The fields manager
 * and search decide whether incoming data replaces or extends the adapter's list, while loading
 * holds back next-page requests until the next page arrives. Picking an item opens
 * ItemDetailsActivity with request 99, the price filter opens PickPriceActivity with request 13,
 * and onActivityResult dispatches on those two codes.
 */
package com.ixteto.medex.ui.activity.add_item;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;
import com.ixteto.medex.ui.adapter.ItemsAdapterActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AddItemActivity extends ParentActivity implements AddItemListener, ItemsAdapterActivity.AddItemsListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    AddItemPresenter presenter;
    @BindView(R.id.orders_recycler)
    RecyclerView ordersRecycler;
    @Inject
    ItemsAdapterActivity ordersAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    private ActivityComponent component;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadingBar)
    ProgressBar progressBar;
    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;

    /**
     * Last list passed through setData's filter, so it holds only models whose boxes plus items
     * stock is above zero.
     */
    private List<OrderModel> data;
    /**
     * Null means the next setData builds the recycler from scratch and replaces the adapter data.
     * onCreate and swipe-refresh set it to null for that reason.
     */
    private LinearLayoutManager manager;
    /**
     * True while another page may be requested. The scroll listener sets it to false when it asks
     * for a page, and setData sets it back, so one scroll burst triggers at most one request.
     */
    private boolean loading = true;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Set when an item is tapped. A result for request 99 is forwarded only when this is non-null.
     */
    OrderModel selectedModel;
    /**
     * When true and the recycler already exists, setData replaces the adapter's list instead of
     * appending. It is cleared after every successful setData.
     */
    private boolean search = false;
    /**
     * Last cap chosen in PickPriceActivity, or 0 when the result carries no "price" extra.
     */
    private int price = 0;
    /**
     * Largest box price seen across every loaded page, truncated to int. It only grows and is
     * offered to the price picker as its upper bound.
     */
    private int maxPrice = 0;

    /**
     * Replaced on each keystroke, so only the last scheduled search runs.
     */
    private Timer timer = new Timer();
    private final int DELAY = 500; // Milliseconds

    @Override
    protected void onCreate() {
        new LanguageHelper().initLanguage(this, true);
        ActivityModule module = new ActivityModule(this);
        // The activity component extends the application component with this activity's module.
        // inject fills presenter and ordersAdapter, so nothing that uses them may run before this
        // line.
        component = MedexApplication.getComponent(this).plus(module);
        component.inject(this);
        tvRecentCredit.setVisibility(View.GONE);
        // The adapter reports taps back through setSelectedItem.
        ordersAdapter.setListener(this);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling drops any search still pending, and a cancelled Timer cannot schedule
                // again, so a new one is made. For example, typing 'a' then 'b' 200 ms later
                // cancels the first task, and a single search for "ab" runs about 700 ms after the
                // first key.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // This runs on the timer's thread, so the presenter call is posted
                                // to the UI thread because the presenter updates views.
                                search = true;
                                runOnUiThread(() -> {
                                    // The query is lowercased and trimmed, so "  Para " is sent as
                                    // "para".
                                    presenter.search(etSearch.getText().toString().toLowerCase().trim());
                                });
                            }
                        },
                        DELAY
                );
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed. Returning false for other actions
            // leaves their default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = true;
                presenter.search(etSearch.getText().toString().toLowerCase().trim());
                return true;
            }
            return false;
        });
        // Clearing manager makes the reload replace the list instead of appending to it. The
        // refresh spinner stops at once, and the presenter's own indicators show the load, which
        // asks for the presenter's current page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            manager = null;
            presenter.onCreate();
            swipeRefreshLayout.setRefreshing(false);
        });
        manager = null;
        presenter.onCreate();
    }

    /**
     * Unlike text search, the query is trimmed but not lowercased. The search flag makes the
     * price-capped results replace the list.
     */
    public void searchWithPrice(int price) {
        search = true;
        presenter.searchWithPrice(etSearch.getText().toString().trim(), price);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_item;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.add_items);
    }

    @Override
    public void setData(List<OrderModel> data) {
        Log.d("ItemsDebug", "search");
        try {
            // A page has arrived, so scrolling may request the next one again.
            loading = true;
            List<OrderModel> filteredList = new ArrayList<>();
            for (OrderModel model : data) {
                // maxPrice counts every model, including out-of-stock ones that are dropped below.
                // With box prices 12.9 and 40.5, maxPrice ends at 40 because the cast truncates.
                if (model.getBoxPrice() > maxPrice) {
                    maxPrice = (int) model.getBoxPrice();
                }
                Log.d("ItemsDebug", "search" + (model.getBoxesStock() + model.getItemsStock() ));
                // Keeps models with any stock. Zero boxes and 3 items is kept, while zero of both
                // is dropped.
                if (model.getBoxesStock() + model.getItemsStock() > 0) {
                    filteredList.add(model);
                }
            }
            this.data = filteredList;
            try {
                // This is the first load after creation or a refresh. The decoration-count check
                // stops spacing from stacking when the recycler is set up again.
                if (manager == null) {
                    manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    ordersRecycler.setLayoutManager(manager);
                    ordersRecycler.setAdapter(ordersAdapter);
                    ordersRecycler.setNestedScrollingEnabled(false);
                    if (ordersRecycler.getItemDecorationCount() == 0)
                        ordersRecycler.addItemDecoration(new SpacesItemDecoration(this, R.dimen.spacing));
                    ordersAdapter.setData(this.data);

                } else {
                    // Once the recycler exists, search results replace the list, and anything else
                    // is treated as a next page and appended.
                    if (search) {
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

        // Requests the next page on a downward scroll that reaches the end. With 4 rows visible,
        // the first visible at position 6 and 10 items in total, 4 + 6 >= 10 triggers loadNextPage
        // once, and loading stays false until setData runs.
        ordersRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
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

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void setSelectedItem(OrderModel selectedItem) {
        this.selectedModel = selectedItem;
        Intent i = new Intent(AddItemActivity.this, ItemDetailsActivity.class);
        i.putExtra("model", selectedItem);
        i.putExtra("source", 4);
        // Request code 99 is the one onActivityResult matches to forward the chosen cart item.
        startActivityForResult(i, 99);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not RESULT_OK, is ignored.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (selectedModel != null) {
                // The cart model built on the details screen is returned to this activity's caller
                // under "model", and this screen closes.
                CartModel selectedCartModel = data.getParcelableExtra("cartModel");
                Intent i = new Intent();
                i.putExtra("model", selectedCartModel);
                setResult(RESULT_OK, i);
                finish();
            }
        } else if (requestCode == 13 && resultCode == RESULT_OK) {
            price = data.getIntExtra("price", 0);
            // With price 50, the label reads the price string, " : ", the up-to string, then "50"
            // and the currency string.
            tvPrice.setText(getString(R.string.price) + " : " + getString(R.string.up_to) + " " + price + " " + getString(R.string.currency));
            searchWithPrice(price);
        }
    }

    /**
     * The message and dialog callbacks go back to the presenter, which shows them through its
     * Utils helpers.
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
    public void setBalance(double balance) {
        DecimalFormat df = new DecimalFormat("#,###.#");
        // The balance is written as the double's default string, so 150 shows as "150.0".
        tvRecentCredit.setText(getString(R.string.recent_credit) + ": " + balance + " " + getString(R.string.currency));
    }

    @OnClick(R.id.layout_filter)
    public void openPrices() {
        Intent intent = new Intent(AddItemActivity.this, PickPriceActivity.class);
        // Both filter entry points open the same picker with request 13, bounded by the highest
        // box price loaded so far.
        intent.putExtra("maxPrice", maxPrice);
        startActivityForResult(intent, 13);
    }

    @OnClick(R.id.tv_price)
    public void openPricesTv() {
        Intent intent = new Intent(AddItemActivity.this, PickPriceActivity.class);
        intent.putExtra("maxPrice", maxPrice);
        startActivityForResult(intent, 13);
    }

    @Override
    public void showLoadingBar() {
        // Checking visibility first makes repeated show and hide calls harmless. This bar is shown
        // for pages after the first.
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingBar() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchBar() {
        // A separate bar shown during text searches, so the main list indicator is left alone.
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
