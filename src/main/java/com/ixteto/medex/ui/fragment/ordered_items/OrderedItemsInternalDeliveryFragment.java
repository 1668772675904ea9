/*
 * One pager page that lists delivery orders in a RecyclerView. The two-argument constructor stores
 * the list and a card type in the argument Bundle. onViewCreated and onResume both read them back
 * and pass them to setData, which toggles the empty layout and feeds the injected adapter. A
 * fragment made with the no-argument constructor has null arguments, so neither lifecycle method
 * calls setData for it.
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
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.OrderedItemsDeliveryAdapter;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderedItemsInternalDeliveryFragment extends Fragment {
    private Unbinder unbinder;
    @Inject
    OrderedItemsDeliveryAdapter itemsAdapter;
    @BindView(R.id.items_recycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * The card type is stored as an int, so a null TypeOfCard throws when it is unboxed here.
     */
    public OrderedItemsInternalDeliveryFragment(ArrayList<OrderMedicineDeliveryModel> data,Integer TypeOfCard) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data",data);
        bundle.putInt("TypeOfCard",TypeOfCard);
        this.setArguments(bundle);
    }
    /**
     * The framework recreates fragments through a public no-argument constructor; this one sets no
     * arguments.
     */
    public OrderedItemsInternalDeliveryFragment(){

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider provider = (UIHostComponentProvider) context;
        if (!(provider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ActivityComponent activityComponent = (ActivityComponent) provider.getComponent();

        // Injects itemsAdapter, which setData uses. A host without an ActivityComponent fails
        // here.
        activityComponent.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the views again on the same root view. The Unbinder from onCreateView is the one
        // released in onDestroyView.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Fills the list as soon as the views are bound, using the stored list and card type.
        if (bundle !=null){
            setData(bundle.getParcelableArrayList("data"),bundle.getInt("TypeOfCard"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("dgds","REESSS");
        // A page becomes current here; its list is refilled in place while it is off screen.
        if (getArguments() != null) setData(getArguments().getParcelableArrayList("data"), getArguments().getInt("TypeOfCard"));
        // Failed host casts are printed and swallowed.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.ordered_items));
            ((ParentActivity) getActivity()).refreshTitle();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
        unbinder.unbind();
    }

    /**
     * pos is passed on to the adapter as the card type. The parent pager uses 0 for the finished
     * tab and 1 for the pending tab. An empty list shows emptyLayout and is still handed to the
     * adapter.
     */
    public void setData(List<OrderMedicineDeliveryModel> models, Integer pos) {
        try {
            Log.d("MedicinesModel", "Models: " + models.size());
            // A null list or a call before the views are bound throws here, and the catch below
            // swallows it.
            if (models.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                Log.e("GOGD","  :  "+ pos);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // The layout manager and adapter are set once per view, and the decoration is only
            // added once, so spacing does not stack up.
            if (itemsRecycler.getAdapter() != itemsAdapter) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                itemsRecycler.setLayoutManager(layoutManager);
                itemsRecycler.setAdapter(itemsAdapter);
            }
            // Turns off nested scrolling for the list.
            itemsRecycler.setNestedScrollingEnabled(false);
            if (itemsRecycler.getItemDecorationCount() == 0) {
                itemsRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
            }
            // The adapter receives the list and card type on every call, whether or not the
            // adapter was just attached.
            itemsAdapter.setData(models,pos);
        } catch (Exception e) {
            // Exceptions are only printed, so a failed refresh leaves the previous rows on screen.
            e.printStackTrace();
        }
    }
}
