/*
 * Shows a paged list of OrderModel items with pull-to-refresh and a debounced name search. After
 * injection in onAttach, onViewCreated wires up the search box and the refresh gesture and asks
 * the presenter for the first page. The presenter answers through AddItemListener. setData then
 * either builds the list, replaces it for a search, or appends a page. Two shared flags steer
 * this: loading gates pagination, and search chooses replace over append. A null manager marks a
 * fresh load. onResume and onPause show and hide the host's add-items cart.
 */
package com.ixteto.medex.ui.fragment.add_item;

import android.content.Context;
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
import androidx.fragment.app.Fragment;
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
import com.ixteto.medex.ui.adapter.ItemsAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AddItemFragment extends Fragment implements AddItemListener {

    @Inject
    AddItemPresenter presenter;
    @Inject
    ItemsAdapter itemsAdapter;

    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;


    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadingBar)
    ProgressBar progressBar;

    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;

    /**
     * Null means the next setData is a fresh load: it builds the layout manager and replaces the
     * adapter data instead of appending.
     */
    private LinearLayoutManager manager;
    private List<OrderModel> data = new ArrayList<>();
    /**
     * Scroll-position snapshot, refreshed by the scroll listener on each downward scroll.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private List<OrderModel> searchData = new ArrayList<>();


    /**
     * True while another page may be requested. The scroll listener clears it when it asks for a
     * page and setData sets it again, so each delivery allows only one further page request from
     * scrolling.
     */
    private boolean loading = true;
    /**
     * Set just before a search request so that the next setData replaces the adapter contents
     * instead of appending. setData resets it.
     */
    private boolean search = false;
    private Unbinder unbinder;
    private Typeface font;
    /**
     * Replaced on every keystroke, because a cancelled Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Debounce delay in milliseconds.
     */
    private final int DELAY = 500;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Presenter and adapter must be injected before onViewCreated uses them. An unsuitable
        // host fails here at once.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
        Object component = ((UIHostComponentProvider) context).getComponent();
        if (!(component instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        } else ((ActivityComponent) component).plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.add_items));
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

                // debounce: search only once typing has paused
                timer.cancel();
                // For example, typing "a", "s", "p" 200 ms apart cancels the first two timers, so
                // a single search for "asp" runs 500 ms after the last key.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   search = true;
                                   try {
                                       // The TimerTask runs on the Timer's background thread, so
                                       // the request is posted to the UI thread. If the fragment
                                       // is detached, getActivity() returns null and the resulting
                                       // exception is only logged.
                                       getActivity().runOnUiThread(() -> {
                                           // etSearch is null once the view is unbound, so a timer
                                           // firing late does nothing.
                                           if (etSearch != null) {
                                               // The query is lowercased and trimmed, so "  Aspirin
                                               // " is sent as "aspirin".
                                               presenter.search(etSearch.getText().toString().toLowerCase().trim());
                                           }
                                       });
                                   } catch (Exception error) {
                                       Log.e("ERROr", error.getMessage());

                                   }
                               }
                           },
                        DELAY
                );
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key searches at once without waiting for the debounce.
            // Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = true;
                presenter.search(etSearch.getText().toString().toLowerCase().trim());
                return true;
            }
            return false;
        });


        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // Clearing manager makes the reloaded first page replace the list instead of
                    // being appended to it. The spinner is stopped straight away rather than when
                    // the data arrives.
                    manager = null;
                    etSearch.setText("");
                    presenter.onCreate();
                    swipeRefreshLayout.setRefreshing(false);
                }
        );

        // The first load goes through the same fresh-load path as a refresh.
        manager = null;
        presenter.onCreate();


    }

    public void searchData() {
        // Filters the currently held data locally: an item matches when its lowercased name
        // contains the lowercased, trimmed query. The matches then go through setData.
        ArrayList<OrderModel> matchedData = new ArrayList<>();
        for (OrderModel item : data) {

            if (item.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase().trim())) {
                matchedData.add(item);
            }

        }
        setData(matchedData);
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.add_items));
            ((HomeInternalActivity) getActivity()).shownot();
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showAddItemsCart();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes showAddItemsCart from onResume, so the cart icon does not stay visible on other
        // screens.
        try {
            ((HomeInternalActivity) getActivity()).hideAddItemsCart();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_added_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here drops any pending debounced search before the views are unbound.
        timer.cancel();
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

    @Override
    public void setData(List<OrderModel> models) {
        try {
            // Re-arms pagination on every delivery, including empty ones.
            loading = true;
            Log.d("PaginationMaster2", "Models: " + models.size());
            data = models;
            if (manager == null) {
                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                itemsRecycler.setLayoutManager(manager);
                itemsRecycler.setAdapter(itemsAdapter);
                // The count check stops a refresh, which rebuilds the manager, from stacking a
                // second spacing decoration.
                if (itemsRecycler.getItemDecorationCount() == 0) {
                    itemsRecycler.addItemDecoration
                            (new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                }
                itemsAdapter.setData(models);
            } else if (search) {
                itemsAdapter.setData(models);
            } else
                itemsAdapter.appendData(models);
            search = false;

        } catch (Exception e) {
            // A null models list fails at size() and is only printed. In that case data and the
            // adapter are left unchanged.
            e.printStackTrace();
        }
        if (itemsRecycler != null)
            itemsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    //check for scroll down
                    if (dy > 0) {

                        if (manager != null) {
                            visibleItemCount = manager.getChildCount();
                            totalItemCount = manager.getItemCount();
                            pastVisiblesItems = manager.findFirstVisibleItemPosition();
                        }
                        if (loading) {
                            // The end counts as reached when the first visible position plus the
                            // visible count covers the total. With 20 items, first visible 14 and
                            // 6 on screen, 14 + 6 ≥ 20 requests the next page, once until loading
                            // is set again.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                presenter.loadNextPage();
                                //Do pagination.. i.e. fetch new data
                            }
                        }
                    }
                }
            });
    }

    @Override
    public void setUserBalance(double balance) {
        DecimalFormat df = new DecimalFormat("#,###.#");

        // %.2f gives two decimals and no grouping, with the decimal separator of the locale named
        // by R.string.lang. For example, 1234.5 shows as 1234.50 under English and as 1234,50
        // where the comma is the decimal separator.
        tvRecentCredit.setText(getString(R.string.recent_credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", balance) + " " + getString(R.string.currency));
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
        // The null check covers calls that arrive after onDestroyView has unbound the views.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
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
        // Same null check, for search results arriving after unbinding.
        if (searchProgressBar != null && searchProgressBar.getVisibility() == View.VISIBLE) {
            searchProgressBar.setVisibility(View.GONE);
        }
    }
}
