/*
 * Shows one tab's list of ordered medicines in a RecyclerView and switches to an empty layout when
 * that list has no items. onAttach injects the adapter from the host activity's Dagger component,
 * so a fragment attached to any other host fails at once. The list travels in the "data" argument.
 * onViewCreated and onResume both hand it to setData, which wires up the recycler and passes the
 * models to the injected adapter. onCreateView binds the views and calls hide48 on the host.
 * onResume also updates the host's title.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.OrderedItemsAdapter;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Recycler list of the pharmacy's orders for one pager tab; the data comes in through arguments
 * or setData.
 */
public class OrderedItemsInternalFragment extends Fragment {
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the view
     * references.
     */
    private Unbinder unbinder;
    @Inject
    OrderedItemsAdapter itemsAdapter;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Stored as arguments rather than a field so the list survives the fragment being recreated.
     */
    public OrderedItemsInternalFragment(ArrayList<OrderMedicineModel> data) {
        Bundle bundle = new Bundle();
        // Stored under the "data" key, which is the same key onViewCreated and onResume read back.
        bundle.putParcelableArrayList("data", data);
        this.setArguments(bundle);
    }

    /**
     * The framework uses this constructor when it recreates the fragment, and the fragment then
     * finds its list in the restored arguments.
     */
    public OrderedItemsInternalFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These checks run before injection. A host that is not a UIHostComponentProvider throws
        // AssertionError, and a host whose component is not an ActivityComponent throws
        // IllegalStateException.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider provider = (UIHostComponentProvider) context;
        if (!(provider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ActivityComponent activityComponent = (ActivityComponent) provider.getComponent();

        // Builds a fragment subcomponent on top of the activity component. itemsAdapter is set
        // here, before any view exists, which is why setData can use it later.
        activityComponent.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without arguments, setData is not called and the adapter keeps whatever it already had.
        if (bundle != null) {
            setData(bundle.getParcelableArrayList("data"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page becomes current here; its list is refilled in place while it is off screen.
        if (getArguments() != null) setData(getArguments().getParcelableArrayList("data"));
        // The casts throw when the host is not a HomeInternalActivity or a ParentActivity. That
        // exception is only printed, so resuming carries on.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.ordered_items));
            ((ParentActivity) getActivity()).refreshTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ordered_internal, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((HomeInternalActivity) getActivity()).hide48();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is gone.
        unbinder.unbind();
    }

    /**
     * Can be called again on every refresh; an empty list shows the empty layout, and a call
     * before the view exists is caught and only logged.
     */
    public void setData(List<OrderMedicineModel> models) {
        try {
            // A null list makes size() throw. Like a missing view, this is caught below and only
            // printed.
            Log.d("MedicinesModel", "Models: " + models.size());
            if (models.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // Each call sets a new layout manager and the same adapter again.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            itemsRecycler.setLayoutManager(layoutManager);
            itemsRecycler.setAdapter(itemsAdapter);
            itemsRecycler.setNestedScrollingEnabled(false);
            // setData runs on every view creation and every resume, so the spacing decoration is
            // added only once. Otherwise each call would widen the gaps between rows.
            if (itemsRecycler.getItemDecorationCount() == 0) {
                itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
            }
            itemsAdapter.setData(models);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
