/*
 * Shows the notification list in a pull-to-refresh RecyclerView, with a loading bar and an
 * empty-state layout. Dagger fills the presenter and adapter in onAttach, ButterKnife binds the
 * views in onCreateView, and onViewCreated then asks the presenter to fetch, so that order is
 * required. The presenter reports back through NotificationsListener: it turns the loading bar on
 * and off, then calls setData with the response. The layout manager field doubles as a first-load
 * marker: refresh clears it, so the next setData rebuilds the list instead of appending.
 */
package com.ixteto.medex.ui.fragment.notifications;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.ixteto.medex.api.model.notifications.Datum;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.NotificationsAdapter;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

public class NotificationsFragment extends Fragment implements NotificationsListener {
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadingBar)
    ProgressBar progressBar;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * The list object last passed to setData; on a first load it has been reversed in place.
     */
    private List<Datum> data = new ArrayList<>();
    private Unbinder unbinder;
    @Inject
    NotificationsPresenter presenter;
    @Inject
    NotificationsAdapter itemsAdapter;
    /**
     * Null means the next setData is a first load that installs the manager, adapter and
     * decoration and replaces the items; non-null means later results are appended.
     */
    private LinearLayoutManager manager;
    private boolean loading = true;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * When true, the next setData replaces the adapter items instead of appending; setData resets
     * it to false afterwards.
     */
    private boolean search = false;
    private Timer timer = new Timer();
    private final int DELAY = 500;

    public NotificationsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection needs the host to expose a Dagger component, so a host without one fails at
        // attach time rather than leaving a null presenter for later.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider componentProvider = (UIHostComponentProvider) context;


        if (!(componentProvider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }

        ActivityComponent component = (ActivityComponent) componentProvider.getComponent();
        // Builds a subcomponent from the activity component with this fragment in the module and
        // fills the injected presenter and adapter; this must run before onViewCreated, which
        // calls the presenter.
        component.plus(new FragmentModule(this)).inject(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The unbinder is kept so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.notification));
        // Clearing the manager makes the refreshed response replace the list rather than append to
        // it. The spinner is stopped at once because the loading bar shows the request's progress.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            manager = null;
            presenter.onCreate();
            swipeRefreshLayout.setRefreshing(false);
        });
        manager = null;
        // Starts the first fetch; the answer arrives later through setData.
        presenter.onCreate();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pushes the stored user balance to setUserBalance.
        presenter.onResume();
        // Each toolbar call casts the host; if it is not a HomeInternalActivity the cast throws,
        // the catch prints it, and the remaining calls are skipped.
        try {
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).hideCart();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((HomeInternalActivity)getActivity()).hide48();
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
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; callbacks that arrive after this see null fields, which is why
        // hideLoadingBar and the scroll-listener step check for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * These four methods pass the listener calls on to the presenter, which owns the toast and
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

    @Override
    public void setData(List<Datum> data) {
        Log.d("PaginationMaster22", "Models: " + (data == null ? 0 : data.size()));
        try {
            // Null or empty data shows the empty layout; any non-empty list hides it.
            if (data != null && data.size() != 0) {
                Log.e("zzzzzzzzz", "sdfd");
                emptyLayout.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            loading = true;
            this.data = data;

            // First load: for example [a, b, c] is reversed in place to [c, b, a] before it
            // reaches the adapter. With null data the reverse call throws, and the catch below
            // absorbs it after the empty layout has been shown.
            if (manager == null) {
                Log.e("ffgf", "sdfd");
                manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                itemsRecycler.setLayoutManager(manager);
                itemsRecycler.setAdapter(itemsAdapter);
                // Refresh comes back through this branch, so the count check keeps the spacing
                // decoration from being added a second time.
                if (itemsRecycler.getItemDecorationCount() == 0) {
                    itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                }
                itemsAdapter.setListener(this);
                Collections.reverse(data);
                itemsAdapter.setData(data);
            } else {
                // Later loads: a search replaces the items, and anything else appends them without
                // reversing.
                if (search) {
                    Log.e("ffgf", "if");
                    itemsAdapter.setData(data);
                } else {
                    Log.e("ffgf", "else");
                    itemsAdapter.appendData(data);
                }
            }

            search = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While the view is bound, this runs outside the try on every call and adds one more
        // listener each time, even when the block above failed.
        if (itemsRecycler != null)
        itemsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    @Override
    public void setUserBalance(double balance) {
        DecimalFormat formatter = new DecimalFormat("#,###.#");
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading = true;
    }

    @Override
    public void showLoadingBar() {
        // Only a GONE bar is made visible; an INVISIBLE one stays as it is.
        if (progressBar.getVisibility() == View.GONE)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingBar() {
        // Can be called from a network callback after onDestroyView has cleared the field.
        if (progressBar != null)
            if (progressBar.getVisibility() == View.VISIBLE)
                progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchBar() {
    }

    @Override
    public void showSearchBar() {
    }
}
