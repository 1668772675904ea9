/*
 * Shows one tab's list of orders in a RecyclerView, with an empty-state layout when the list has
 * no items. The list comes from the arguments bundle written by newInstance. It is applied when
 * the view is created and again on each resume, and the parent tab screen can also push one
 * directly through setData. Dagger supplies the list adapter in onAttach.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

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
import com.ixteto.medex.ui.adapter.DeliveryTransactionsAdapter;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryTransactionsInternalFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;

    @Inject
    DeliveryTransactionsAdapter itemsAdapter;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Stores the list under the key data, which onViewCreated and onResume read back; the bundle
     * only accepts it because the models are Parcelable.
     */
    public static DeliveryTransactionsInternalFragment newInstance(ArrayList<OrderMedicineModel> modelsLists) {
        DeliveryTransactionsInternalFragment fragment = new DeliveryTransactionsInternalFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("data", modelsLists);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Same host checks as the parent screen: a host without an ActivityComponent fails before
        // the adapter field is set.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider hostComponentProvider = (UIHostComponentProvider) context;
        if (hostComponentProvider.getComponent() instanceof ActivityComponent) {
            ((ActivityComponent) hostComponentProvider.getComponent()).plus(new FragmentModule(this))
                    .inject(this);
        } else {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        Bundle bundle=getArguments();
        // Without arguments, as when built without newInstance, the views stay as the layout
        // inflated them.
        if (bundle != null){
            // A missing data entry yields null, which setData catches and prints before any view
            // changes.
            setData(bundle.<OrderMedicineModel>getParcelableArrayList("data"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A page becomes current here; its list is refilled in place while it is off screen.
        if (getArguments() != null) setData(getArguments().<OrderMedicineModel>getParcelableArrayList("data"));

        // Toolbar changes are best effort; a host of another type only prints the error.
        try{
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.transactions));
            ((HomeInternalActivity)getActivity()).hideEditIcon();
            ((ParentActivity)getActivity()).refreshTitle();
            ((HomeInternalActivity)getActivity()).hidewish();
            ((HomeInternalActivity)getActivity()).hide48();
            ((HomeInternalActivity)getActivity()).hideNoti();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ordered_internal, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Can be called by the parent before this page's view exists; then emptyLayout is null and the
     * exception is printed. Example: an empty list shows emptyLayout, while three orders hide it
     * and go to the adapter.
     */
    public void setData(List<OrderMedicineModel> models) {

        try{

            Log.d("MedicinesModel","Models: " + models.size());

            if (models.size() == 0){
                emptyLayout.setVisibility(View.VISIBLE);
            }else {
                emptyLayout.setVisibility(View.GONE);
            }

            // Layout manager, adapter and nested-scrolling flag are set on every call, so the
            // recycler is fully configured whichever path reaches it first.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            itemsRecycler.setLayoutManager(linearLayoutManager);
            itemsRecycler.setAdapter(itemsAdapter);
            itemsRecycler.setNestedScrollingEnabled(false);
            // Spacing is added once only; repeated calls would otherwise stack decorations and
            // widen the gaps.
            if (itemsRecycler.getItemDecorationCount() == 0) {
                itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
            }

            // The data goes in last, after the recycler is attached to this adapter.
            itemsAdapter.setData(models);

        }catch (Exception e){
            e.printStackTrace();
        }



    }
}
