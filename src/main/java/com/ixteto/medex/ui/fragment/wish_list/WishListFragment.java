/*
 * Shows the user's stored favorites in a vertical list with the user's balance, and opens a
 * separate screen to add items. In onAttach, Dagger injects the presenter and adapter.
 * onViewCreated clears the layout manager and calls presenter.onCreate, which pushes the stored
 * favorites back through setData; onResume has the presenter send the balance through
 * setUserBalance. The fragment is the listener the presenter calls back, and it hands toast and
 * dialog requests back to the presenter. After a favorite is toggled, or the add screen returns,
 * the fragment detaches and reattaches itself, so the view is rebuilt and the stored list is read
 * again.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.model.user.Favorite;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.wish_list.WishListActivity;
import com.ixteto.medex.ui.adapter.WishlistAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import javax.inject.Inject;

public class WishListFragment extends Fragment implements WishListListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;

    @BindView(R.id.loadingBar)
    ProgressBar progressBar;
    @BindView(R.id.searchLoadingBar)
    ProgressBar searchProgressBar;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    @Inject
    WishListPresenter presenter;
    @Inject
    WishlistAdapter itemsAdapter;

    private Typeface font;
    private Unbinder unbinder;
    /**
     * Holds the list most recently passed to setData.
     */
    private List<Favorite> data = new ArrayList<>();
    private List<OrderModel> searchData = new ArrayList<>();

    /**
     * Gate for pagination: while true, reaching the end of the list may call loadNextPage once. It
     * goes false when that call is made, and setData or setLoading sets it true again.
     */
    private boolean loading = true;
    private boolean search = false;
    /**
     * Counts read from the layout manager on each downward scroll, used only by the end-of-list
     * check.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Cancelled in onDestroy, so any task scheduled on it stops with the fragment.
     */
    private Timer timer = new Timer();
    private final int DELAY = 500;
    int LAUNCH_SECOND_ACTIVITY = 1;


    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // RESULT_OK and RESULT_CANCELED both rebuild the view in the same way, so the
                    // stored favorites are reread however the add screen closes; any other result
                    // code leaves the view as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Turning reordering off keeps the two transactions below from being
                            // reordered or merged.
                            ft.setReorderingAllowed(false);
                        }
                        // Detach and attach run as two transactions: within one they cancel out.
                        ft.detach(WishListFragment.this).commitNow();
                        getActivity().getSupportFragmentManager().beginTransaction().attach(WishListFragment.this).commitNow();
                    }
                    if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ft.setReorderingAllowed(false);
                        }
                        ft.detach(WishListFragment.this).commitNow();
                        getActivity().getSupportFragmentManager().beginTransaction().attach(WishListFragment.this).commitNow();
                    }
                }
            });


    public WishListFragment() {
    }

    /**
     * Must finish before onViewCreated, which uses the injected presenter.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity must provide a Dagger component. A host that doesn't implement the
        // provider fails with an AssertionError, and a component of the wrong type fails with an
        // IllegalStateException.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        Object naviComponent = ((UIHostComponentProvider) context).getComponent();

        if (!(naviComponent instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }

        ((ActivityComponent) naviComponent)
                .plus(new FragmentModule(this))
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        font = LanguageHelper.getFontRegular(view.getContext());

        etSearch.setTypeface(font);
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.wish_list));
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), WishListActivity.class);
                someActivityResultLauncher.launch(intent);

            }
        });

        // Clearing the manager makes the next setData attach a new layout manager, the adapter and
        // the listener to this view's RecyclerView, which matters after a detach and reattach has
        // built a new view.
        manager = null;

        // Reads the stored favorites and calls setData straight away, so the list is filled before
        // the view is first shown.
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The host calls are wrapped, so a failing cast or call is logged and onResume still
        // completes.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.add_items));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showAddItemsCart();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).show48();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the showAddItemsCart call made in onResume.
        try {
            ((HomeInternalActivity) getActivity()).hideAddItemsCart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wishlist, container, false);
        // The unbinder is kept so that onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so none of them holds on to a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * The listener's message and dialog methods forward to the presenter, which owns the toast and
     * dialog helpers.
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
     * Null means the list has not yet been set up for the current view.
     */
    private LinearLayoutManager manager;
    /**
     * Kept so the listener can be removed before a new one is added in setData.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void setData(List<Favorite> data) {
        try {
            // A new data set reopens the pagination gate.
            loading = true;
            Log.d("PaginationMaster22", "Models: " + data.size());

            this.data = data;

            // The adapter, decoration and listener are applied only on the first call per view;
            // the empty state and the adapter data are updated on every call.
            if(manager==null) {
                manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                itemsRecycler.setLayoutManager(manager);
                itemsRecycler.setAdapter(itemsAdapter);
                if (itemsRecycler.getItemDecorationCount() == 0) {
                    itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                }
                itemsAdapter.setListener(this);
            }
            // With an empty list the adapter is not updated, so it keeps its earlier items while
            // the list is hidden. INVISIBLE keeps the list's layout space.
            if(data.size()==0) {
                emptyLayout.setVisibility(View.VISIBLE);
                itemsRecycler.setVisibility(View.INVISIBLE);

            }else{
                itemsRecycler.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                itemsAdapter.setData(data);

            }
            search = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The previous listener is removed before a new one is added, so only one can trigger
        // loadNextPage.
        if (scrollListener != null) {
            itemsRecycler.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked.
                if (dy > 0) {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();
                    if (loading) {
                        // For example, with 5 rows visible, the first visible at position 15 and
                        // 20 items in total, 5 + 15 >= 20 triggers one loadNextPage. Further
                        // scrolling does nothing until the gate is reopened.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            presenter.loadNextPage();
                        }
                    }
                }
            }
        };
        itemsRecycler.addOnScrollListener(scrollListener);
    }

    @Override
    public void setUserBalance(double balance) {
        DecimalFormat formatter = new DecimalFormat("#,###.#");

        // Formats the amount with two decimals in a Locale built from the lang string resource, so
        // the decimal separator follows the app language. For example, 1234.5 becomes "1234.50" in
        // an English-style locale, with no grouping separator.
        String formatted = String.format(new Locale(getString(R.string.lang))
                ,"%.2f",balance);
        // The text is shown as "label: amount currency".
        tvRecentCredit.setText(getString(R.string.recent_credit) + ": " + formatted + " "+ getString(R.string.currency));
    }

    @Override
    public void setLoading(boolean load) {
        // Reopens the pagination gate whatever value is passed in.
        loading = true;
    }

    @Override
    public void showLoadingBar() {
        // The bar is shown only if it is GONE; a bar that is INVISIBLE stays hidden.
        if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingBar() {
        // The null check lets this run after onDestroyView has cleared the bindings.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSearchBar() {
        if (searchProgressBar.getVisibility() == View.GONE)
            searchProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchBar() {
        if (searchProgressBar.getVisibility() == View.VISIBLE)
            searchProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void makeFav(int medicineId) {
        presenter.makeFavs(medicineId);
    }

    @Override
    public void restart() {
        // Runs from the presenter's network callback, so the fragment must still be attached;
        // getActivity() is dereferenced without a check.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ft.setReorderingAllowed(false);
        }
        // Detach and attach run as two transactions, one after the other: within one transaction
        // they cancel out and the view is not rebuilt.
        ft.detach(this).commitNow();

        // A committed transaction can't be committed again, so the attach uses a new one
        FragmentTransaction ft1 = getActivity().getSupportFragmentManager().beginTransaction();
        ft1.attach(this).commitNow();
    }
}
