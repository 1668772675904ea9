/*
 * Shows a toolbar screen listing units from an injected UnitsAdapter and returns the selected unit
 * to its caller. onCreate builds an activity-scoped component, injects the adapter and attaches it
 * to the bound RecyclerView with a vertical layout. The select button packs the adapter's selected
 * item into a result Intent with RESULT_OK and finishes. The cancel button finishes without
 * setting a result.
 */
package com.ixteto.medex.ui.activity.pick_type;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.adapter.UnitsAdapter;

import javax.inject.Inject;

public class PickTypeActivity extends ParentActivity {
    private ActivityComponent component;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.units_recycler)
    RecyclerView recyclerView;

    @Inject
    UnitsAdapter adapter;

    @Override
    protected void onCreate() {
        //inject dependency
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        // Must run before setAdapter below. The adapter field is filled only by injection and
        // would otherwise still be null.
        component.inject(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.units);
    }

    @OnClick(R.id.toolbar_select)
    public void selectClicked(){
        Intent intent = new Intent();
        // Stored under the key "unit"; the calling screen must read the result back with that same
        // key.
        intent.putExtra("unit", adapter.getSelectedItem());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.toolbar_cancel)
    public void cancelClicked(){
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    
    @Override
    protected int getCloseIconType() {
        return 4;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_type;
    }
}
