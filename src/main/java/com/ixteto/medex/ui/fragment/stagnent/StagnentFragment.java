/*
 * Inflates fragment_stagnent with no data, presenter or injection. The title and burger are set
 * while the view is created, and the rest of the toolbar state on each resume. None of the casts
 * is guarded, so any host other than HomeInternalActivity throws ClassCastException here.
 */
package com.ixteto.medex.ui.fragment.stagnent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

/**
 * The drawer's stagnant items page: a static layout, with the HomeInternalActivity chrome set as
 * on the sales page.
 */
public class StagnentFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        ((HomeInternalActivity) getActivity()).hidewish();
        ((HomeInternalActivity) getActivity()).hide48();
        ((HomeInternalActivity) getActivity()).hideNoti();

        ((HomeInternalActivity) getActivity()).showToolbar();
    }

    /**
     * The fragment is attached by the time onCreateView runs, so getActivity() is available for
     * these calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.orders_stagnant_title));
        ((HomeInternalActivity) getActivity()).showBurger();
        return inflater.inflate(R.layout.fragment_stagnent, container, false);
    }
}
