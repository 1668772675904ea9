/*
 * Shows a user's medicine orders on two swipeable tabs. After Dagger injection in onAttach, view
 * setup builds a pager adapter over two lists owned by this class, and each onResume asks the
 * presenter to fetch orders. Results arrive through setData, which splits them into the two lists
 * and pushes them to both the adapter and the page on screen. The message and progress methods
 * only pass their calls back to the presenter, which draws the toasts and dialog.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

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
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.TransactionsFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryTransactionsFragment extends Fragment implements DeliveryTransactionsListener {

    private Unbinder unbinder;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;


    @Inject
    DeliveryTransactionsPresenter presenter;

    TransactionsFragmentPagerAdapter adapter;

    /**
     * Pending list, handed to the pager adapter once in onViewCreated; setData clears and refills
     * this same object rather than replacing it.
     */
    ArrayList<OrderMedicineModel> pendingData = new ArrayList<>();

    /**
     * Finished list, kept the same way as pendingData.
     */
    ArrayList<OrderMedicineModel> finishedData = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection needs the host activity to expose a Dagger component, so any other host fails
        // here before a view exists.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        UIHostComponentProvider hostComponentProvider = (UIHostComponentProvider) context;
        // Only an ActivityComponent can add the fragment subcomponent that fills the presenter
        // field, so every later lifecycle method can use the presenter.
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

        ((HomeInternalActivity)getActivity()).setTitle(getString(R.string.transactions));

        // The adapter is created only here, so a setData call that arrives before this point meets
        // a null adapter and ends in its catch block.
        adapter = new TransactionsFragmentPagerAdapter(getActivity(), getFragmentManager(), pendingData, finishedData,presenter.preferenceStore);
        viewPager.setAdapter(adapter);

        // Tabs take their titles and count from the adapter, so this must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume()   ;

        Log.d("Titles","Title : " + getString(R.string.transactions));
        // A failure here, such as a host that is not HomeInternalActivity, is printed and ignored
        // so the fetch below still runs.
        try{
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.transactions));
            ((HomeInternalActivity)getActivity()).hideEditIcon();
            ((HomeInternalActivity)getActivity()).showBurger();
            ((HomeInternalActivity)getActivity()).hideNoti();
            ((ParentActivity)getActivity()).refreshTitle();

            ((HomeInternalActivity)getActivity()).showToolbar();

        }catch (Exception e){
            e.printStackTrace();
        }
        // Fetches on every resume, so coming back to this screen reloads both tabs.
        presenter.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ordered_items, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView so the fragment stops holding views that are
        // gone.
        unbinder.unbind();
    }

    @Override
    public void showWarningMessage(String message) {
        // Passed on to the presenter, which shows the message through its utils helpers.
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
    public void setData(List<OrderMedicineModel> models) {

        try{

            Log.d("RefreshDeliv","Models: " + models.size());


            // Both lists are emptied first so a repeated fetch replaces rather than appends; an
            // order matching neither rule below, for example type 2 with status 9, lands in
            // neither tab.
            pendingData.clear();

            finishedData.clear();



            for (int i =0; i < models.size(); i++){
                // type 2 with status 4 is finished; type 1 with status 4 or 9 is pending
                if (models.get(i).getType() == 2 && models.get(i).getStatus() == 4){
                    Log.e("towfour", "Towfour");
                    finishedData.add(models.get(i)) ;

                }else if ((models.get(i).getType() == 1 && models.get(i).getStatus() == 4) || (models.get(i).getType() == 1 && models.get(i).getStatus() == 9)){
                    Log.e("NOOtowfour", "NOOTowfour");
                    pendingData.add(models.get(i)) ;
                }
            }

            Log.d("MedicinesModel","Finished: " + finishedData.size());

            adapter.setData(pendingData, finishedData);

            // Page 0 gets finishedData and any other page gets pendingData, through the fragment
            // the pager already holds for that position. For example, with 5 orders split into 2
            // finished and 3 pending while page 0 is showing, that page is given the 2 finished
            // orders.
            if (viewPager.getCurrentItem() == 0){
                ((DeliveryTransactionsInternalFragment)viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).setData(finishedData);
            }else {
                ((DeliveryTransactionsInternalFragment)viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).setData(pendingData);
            }


            adapter.notifyDataSetChanged();

        }catch (Exception e){
            // A null list, a null adapter or a page of another fragment type is printed here, and
            // the caller never sees it.
            e.printStackTrace();
        }

    }
}
