/*
 * Supplies the two tab pages from the lists it holds, finishedData for page 0 and pendingData for
 * page 1, with titles from string resources. setData swaps both list references and asks the pager
 * to refresh.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsInternalFragment;

import java.util.ArrayList;

/**
 * The two tabs of the delivery transactions screen: page 0 lists the finished collections, page 1
 * the delivered orders. Each page is built on the list instance it is given, which the screen
 * refills in place.
 */
public class TransactionsFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<OrderMedicineModel> pendingData;
    private ArrayList<OrderMedicineModel> finishedData;
    private PreferencesStore preferenceStore;

    public TransactionsFragmentPagerAdapter(Context context, FragmentManager fm, ArrayList<OrderMedicineModel> pendingData,
                                            ArrayList<OrderMedicineModel> finishedData, PreferencesStore preferenceStore) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.pendingData = pendingData;
        this.finishedData = finishedData;
        this.preferenceStore = preferenceStore;
    }

    /**
     * FragmentPagerAdapter reuses fragments it has already created, and getItemPosition is not
     * overridden. Pages built before this call keep the lists they were created with, and the new
     * references reach only pages created afterwards.
     */
    public void setData(ArrayList<OrderMedicineModel> pendingData, ArrayList<OrderMedicineModel> finishedData) {
        this.pendingData = pendingData;
        this.finishedData = finishedData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls getItem only when it holds no fragment for that position, not
        // on every swipe.
        if (position == 0) {
            return DeliveryTransactionsInternalFragment.newInstance(finishedData);
        }
        return DeliveryTransactionsInternalFragment.newInstance(pendingData);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? context.getString(R.string.collected_orderss) : context.getString(R.string.orders_delivered_orders);
    }
}
