/*
 * Shows the sales layout inside HomeInternalActivity. When the view is built it clears the title
 * and shows the burger; on every resume it calls hidewish, hide48 and hideNoti and shows the
 * toolbar.
 */
package com.ixteto.medex.ui.fragment.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

public class SalesFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // The casts assume the host is a HomeInternalActivity; any other host throws
        // ClassCastException here, because nothing catches it.
        super.onResume();
        ((HomeInternalActivity) getActivity()).hidewish();
        ((HomeInternalActivity) getActivity()).hide48();
        ((HomeInternalActivity) getActivity()).hideNoti();

        ((HomeInternalActivity) getActivity()).showToolbar();

    }

    /**
     * This runs once per view creation, while onResume runs on each return to the foreground, so
     * the title is cleared per view but the toolbar items are reset per resume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((HomeInternalActivity) getActivity()).setTitle("");
        ((HomeInternalActivity) getActivity()).showBurger();
        return inflater.inflate(R.layout.fragment_sales, container, false);
    }

}
