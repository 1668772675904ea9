/*
 * Builds a two-tab pager of delivery orders whose pages depend on the presenter's user type.
 * onAttach injects the presenter, and onViewCreated reads it to choose the title and the pages.
 * Later, setDataDelivery splits a list of delivery models into the lists the pages were built on
 * and pushes one list to the visible page. The ArrayList fields are shared by reference with the
 * pager adapter and the page fragments, so they are cleared and refilled in place rather than
 * replaced. onResume updates the host's toolbar and then hands control to presenter.onResume.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.OrdersFragmentPagerAdapterDelivery;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderedItemsDeliveryFragment extends Fragment implements OrderedItemsListenerDelivery {

    @Inject
    OrderedItemsPresenterDelivery presenter;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    ArrayList<OrderMedicineModel> pendingData = new ArrayList<>();
    ArrayList<OrderMedicineModel> finishedData = new ArrayList<>();
    ArrayList<OrderMedicineDeliveryModel> pendingDataDelivery = new ArrayList<>();
    ArrayList<OrderMedicineDeliveryModel> finishedDataDelivery = new ArrayList<>();
    private Unbinder unbinder;

    OrdersFragmentPagerAdapterDelivery adapter;

    int USER_TYPE;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must supply the dependency graph, so a host of any other type fails at attach
        // time instead of later with a null presenter.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider provider = (UIHostComponentProvider) context;
        if (!(provider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ActivityComponent activityComponent = (ActivityComponent) provider.getComponent();

        // Builds a fragment-scoped subcomponent from the activity component and fills the @Inject
        // presenter field. onViewCreated reads presenter, so this must run first.
        activityComponent.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds tabLayout and viewPager onto the same view a second time. The Unbinder kept from
        // onCreateView is the one released in onDestroyView.
        ButterKnife.bind(this, view);


        USER_TYPE = presenter.getUserType();

        // User type 1 gets the orders title, and any other value gets the my-items title.
        if (presenter.getUserType() == 1) {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.orders));
        } else {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.my_items));
        }
        // The adapter receives the delivery list objects themselves, so the clear and add calls in
        // setDataDelivery reach it without a new adapter.
        adapter = new OrdersFragmentPagerAdapterDelivery(getActivity(), getChildFragmentManager(), pendingDataDelivery, finishedDataDelivery,
                presenter.preferenceStore);
        // Other user types get a page over finishedData followed by the added-items page.
        if (presenter.getUserType() != 1) {
            finishedData.addAll(pendingData);
            adapter.addFrag(new OrderedItemsInternalFragment(finishedData));
            adapter.addFrag(new AddedItemsFragment());
        } else {
            // Type 1 users get two delivery pages. Tab 0 is over finishedDataDelivery with card
            // type 0, and tab 1 is over pendingDataDelivery with card type 1. setDataDelivery
            // relies on these same indices.
            adapter.addFrag(new OrderedItemsInternalDeliveryFragment(finishedDataDelivery,Integer.valueOf(0)));
            adapter.addFrag(new OrderedItemsInternalDeliveryFragment(pendingDataDelivery, Integer.valueOf(1)));

        }

        // The tabs are set up after the adapter is attached, so the tab count follows the
        // adapter's pages.
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("RERE","REsumee");
        // The casts require the host to be both HomeInternalActivity and ParentActivity. A failed
        // cast or a detached activity is printed and swallowed, so presenter.onResume still runs.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.ordered_items));
            ((ParentActivity)getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).showToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ordered_items, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showWarningMessage(String warning) {
        presenter.showWarningMessage(warning);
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
     * A model goes into finishedDataDelivery when it is collected and into pendingDataDelivery
     * when it is delivered. A model with both flags lands in both lists, and one with neither is
     * dropped. For example, models flagged (collected), (delivered) and (collected, delivered)
     * give two finished and two pending entries.
     */
    @Override
    public void setDataDelivery(List<OrderMedicineDeliveryModel> models) {
        try {
            Log.e("RefreshDelivery", "Models: " + models.size());
            Log.e("PPPPPdfg","\u061bPending: " + pendingData.size());

            // The lists are cleared in place so the adapter and pages keep seeing the same
            // objects; assigning new lists would leave them holding the old ones.
            pendingData.clear();
            finishedDataDelivery.clear();
            pendingDataDelivery.clear();
            finishedData.clear();
            for (OrderMedicineDeliveryModel model : models) {
                if(model.isCollected())
                {
                    finishedDataDelivery.add(model);
                }
                if(model.isDelivered())
                {
                    pendingDataDelivery.add(model);
                }

            }

            Log.e("MedicinesModel", "Finished: " + finishedDataDelivery.size());
            Log.e("MedicinesModel", "\u061bPending: " + pendingDataDelivery.size());

            // Only the visible page is refreshed directly, through the fragment that
            // instantiateItem returns for the current index. Index 0 gets the finished list with
            // card type 0, and any other index gets the pending list with card type 1.
            if (viewPager.getCurrentItem() == 0) {
                ((OrderedItemsInternalDeliveryFragment) viewPager.getAdapter()
                        .instantiateItem(viewPager, viewPager.getCurrentItem())).setData(finishedDataDelivery,0);
            } else {
                ((OrderedItemsInternalDeliveryFragment) viewPager.getAdapter()
                        .instantiateItem(viewPager, viewPager.getCurrentItem())).setData(pendingDataDelivery,1);
            }
            adapter.notifyDataSetChanged();


        } catch (Exception e) {
            // Any exception, including a ClassCastException when the current page is not an
            // OrderedItemsInternalDeliveryFragment, is printed and swallowed. The lists keep their
            // new contents.
            e.printStackTrace();
        }
    }
}
