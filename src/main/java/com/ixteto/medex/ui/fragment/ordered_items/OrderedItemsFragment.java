/*
 * Shows ordered medicine items in a two-tab pager whose pages depend on the presenter's user type.
 * setData sorts incoming OrderMedicineModel objects into pendingData and finishedData by order
 * type and status, hands both lists to the adapter, and refreshes one page directly. The lists
 * belong to this fragment and are shared by reference with the adapter and pages, so they are
 * cleared and refilled rather than replaced. onAttach must inject the presenter before
 * onViewCreated reads it. onResume refreshes the host toolbar and then calls presenter.onResume.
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
import com.ixteto.medex.ui.adapter.OrdersFragmentPagerAdapter;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderedItemsFragment extends Fragment implements OrderedItemsListener {

    @Inject
    OrderedItemsPresenter presenter;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    ArrayList<OrderMedicineModel> pendingData = new ArrayList<>();
    ArrayList<OrderMedicineModel> finishedData = new ArrayList<>();
    ArrayList<OrderMedicineDeliveryModel> pendingDataDelivery = new ArrayList<>();
    ArrayList<OrderMedicineDeliveryModel> finishedDataDelivery = new ArrayList<>();
    private Unbinder unbinder;

    OrdersFragmentPagerAdapter adapter;

    int USER_TYPE;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that cannot provide the dependency graph is rejected at attach time.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider provider = (UIHostComponentProvider) context;
        if (!(provider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ActivityComponent activityComponent = (ActivityComponent) provider.getComponent();

        // Fills the @Inject presenter field, which the view callbacks rely on.
        activityComponent.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);


        USER_TYPE = presenter.getUserType();

        // Any user type other than 1 gets the my-items title.
        if (presenter.getUserType() != 1) {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.my_items));
        } else {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.orders));
        }
        // The adapter holds the same pendingData and finishedData objects that setData later
        // clears and refills.
        adapter = new OrdersFragmentPagerAdapter(getActivity(), getChildFragmentManager(), pendingData, finishedData,
                presenter.preferenceStore);
        if (presenter.getUserType() != 1) {
            // This guard stops a recreated view from appending the pending items to finishedData
            // again. After setData has merged them, finishedData already contains every pending
            // item, so the addAll is skipped.
            if (!finishedData.containsAll(pendingData)) {
                finishedData.addAll(pendingData);
            }
            adapter.addFrag(new OrderedItemsInternalFragment(finishedData));
            adapter.addFrag(new AddedItemsFragment());
        } else {
            // For type 1, tab 0 lists finishedData and tab 1 lists pendingData.
            adapter.addFrag(new OrderedItemsInternalFragment(finishedData));
            adapter.addFrag(new OrderedItemsInternalFragment(pendingData));

        }

        // Tabs are set up after the adapter is attached, so the tab count follows the adapter's
        // pages.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed host cast is printed and swallowed, so presenter.onResume still runs.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.ordered_items));
            ((ParentActivity)getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((HomeInternalActivity) getActivity()).showBurger();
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

    @Override
    public void setData(List<OrderMedicineModel> models) {
        try {
            // The guard keeps get(0) from throwing on an empty list.
            if (!models.isEmpty()) {
                Log.e("sfdg",models.get(0).getCode());
            }
            Log.d("RefreshDeliv", "Models: " + models.size());
            Log.e("PPPPP","\u061bPending: " + pendingData.size());

            pendingData.clear();
            finishedData.clear();
            for (OrderMedicineModel model : models) {
                Log.d("Desoky:",presenter.getUserType()+ " user type");
                // pharmacy users: type 2 orders are only listed once finished, other orders while still open
                if (presenter.getUserType() == 1) {
                    // For user type 1, a type-2 order goes to finishedData only with status 1, 3
                    // or 5. Any other order goes to pendingData unless its status is 4, 2 or 9.
                    // Everything else is dropped, so a type-2 order with status 4 appears in
                    // neither list.
                    if (model.getType() == 2) {
                        if (model.getStatus() == 1 || model.getStatus() == 3 || model.getStatus() == 5) {
                            Log.e("MRM","HHHHH");
                            finishedData.add(model);
                        }
                    } else {
                        if(model.getStatus() != 4 && model.getStatus() != 2 && model.getStatus() != 9) {
                            Log.e("rretr","HHHHH");
                            pendingData.add(model);
                        }
                    }
                } else {
                    // For other user types every model lands in exactly one list: status 1, 3, 5,
                    // 7 or 8 goes to pendingData, and any other status goes to finishedData.
                    if (model.getStatus() != 1 && model.getStatus() != 3 && model.getStatus() != 5 && model.getStatus() != 8 && model.getStatus() != 7) {
                        finishedData.add(model);
                    } else {
                        pendingData.add(model);
                    }
                }
            }

            // The pending items are then appended, so the single list page shows every model with
            // finished ones first. For example, statuses [2, 1, 6] give finishedData [2, 6, 1] and
            // pendingData [1].
            if (presenter.getUserType() != 1) {
                finishedData.addAll(pendingData);
            }

            Log.e("", "Finished: " + finishedData.size());
            Log.e("MedicinesModel", "\u061bPending: " + pendingData.size());

            // The adapter receives the refilled lists before the visible page is updated.
            adapter.setData(pendingData, finishedData);

            // Tab 0 shows finishedData and tab 1 pendingData, as filtered above. The page is
            // fetched inside an update, so the pager's own first layout finds it added already.
            viewPager.getAdapter().startUpdate(viewPager);
            // For non-type-1 users, page 0 always gets the merged list whatever tab is current,
            // because tab 1 is the added-items page. For type 1 the current tab decides: index 0
            // gets finished and any other index gets pending.
            if (viewPager.getCurrentItem() == 0 || presenter.getUserType() != 1) {
                ((OrderedItemsInternalFragment) viewPager.getAdapter()
                        .instantiateItem(viewPager, 0)).setData(finishedData);
            } else {
                ((OrderedItemsInternalFragment) viewPager.getAdapter()
                        .instantiateItem(viewPager, viewPager.getCurrentItem())).setData(pendingData);
            }
            // Closes the update opened by startUpdate, letting the adapter commit any page that
            // instantiateItem added.
            viewPager.getAdapter().finishUpdate(viewPager);
        } catch (Exception e) {
            // Failures such as a cast to the wrong page type are printed and swallowed, leaving
            // the lists already refilled.
            e.printStackTrace();
        }
    }
}
