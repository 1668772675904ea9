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

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the orders screen. The pages are added by the caller; the titles follow the user type:
 * a delivery account sees its collection and delivery lists, a pharmacy its orders and added
 * items.
 */
public class OrdersFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private Context context;
    private ArrayList<OrderMedicineModel> pendingData;
    private ArrayList<OrderMedicineModel> finishedData;
    private PreferencesStore preferenceStore;

    public OrdersFragmentPagerAdapter(Context context, FragmentManager fm, ArrayList<OrderMedicineModel> pendingData,
                                      ArrayList<OrderMedicineModel> finishedData, PreferencesStore preferenceStore) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.pendingData = pendingData;
        this.finishedData = finishedData;
        this.preferenceStore = preferenceStore;
    }

    public void addFrag(Fragment fragment) {
        fragments.add(fragment);
    }

    public void setData(ArrayList<OrderMedicineModel> pendingData, ArrayList<OrderMedicineModel> finishedData) {
        this.pendingData = pendingData;
        this.finishedData = finishedData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (getUserType() == 1) {
            return position == 0 ? context.getString(R.string.orders_tab_collection) : context.getString(R.string.orders_tab_delivery);
        }
        return position == 0 ? context.getString(R.string.orders) : context.getString(R.string.added_items);
    }

    /**
     * 1 for an "admin" user (any letter case), 0 otherwise or when the user can't be read.
     */
    private int getUserType() {
        try {
            return preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin") ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
