/*
 * Shows a toolbar screen with a vertical list of prices from a PricesAdapter, and can hand a
 * chosen price back to the caller. onCreate applies the language setting and builds an
 * activity-scoped component, then injects into this activity. After that it attaches a newly
 * created adapter to the bound RecyclerView. whenSelectClicked puts the adapter's selected item
 * into a result Intent with RESULT_OK and finishes. The toolbar cancel button finishes without
 * setting a result.
 */
package com.ixteto.medex.ui.activity.pick_price;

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
import com.ixteto.medex.ui.adapter.PricesAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

public class PickPriceActivity extends ParentActivity {
    private ActivityComponent component;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.units_recycler)
    RecyclerView recyclerView;

    PricesAdapter adapter;

    @Override
    protected void onCreate() {
        //init activity with language
        LanguageHelper helper = new LanguageHelper();
        // Runs first, so the rest of this setup happens after the language is applied.
        helper.initLanguage(this, true);

        //inject dependency
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        adapter = new PricesAdapter(this);
        // The final false keeps the list unreversed, with items shown top to bottom.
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
        return getString(R.string.price);
    }

    public void whenSelectClicked(){
        Intent intent = new Intent();
        // Stored under the key "price"; the calling screen must read the result back with the same
        // key.
        intent.putExtra("price", adapter.getSelectedItem());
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

    @OnClick(R.id.toolbar_select)
    public void selectClicked(){
    }
}
