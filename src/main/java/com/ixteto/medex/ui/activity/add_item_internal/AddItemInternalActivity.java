/*
 * Hosts one AddItemInternalFragment. Creation sets the language, builds an activity-level Dagger
 * component from the application component and injects it. It then copies the launching Intent's
 * medicine, box count, unit count, ID and date extras into the fragment's argument Bundle and
 * places the fragment in the container view. The back image closes the screen, and getComponent
 * gives the same component to anything that asks the host.
 */
package com.ixteto.medex.ui.activity.add_item_internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalFragment;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

public class AddItemInternalActivity extends ParentActivity implements UIHostComponentProvider {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageView img_back;
    /**
     * Set in onCreate, or earlier by getComponent if that is called first; onCreate reassigns it
     * either way.
     */
    private ActivityComponent component;

    @Override
    protected void onCreate() {
        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        Parcelable medicine = getIntent().getParcelableExtra("medicine");
        // Missing integer extras fall back to -1, so the fragment sees -1 for any box count, unit
        // count or ID the caller left out; a missing medicine or date arrives as null.
        int BOXno = getIntent().getIntExtra("no_boxes", -1);
        int unitno = getIntent().getIntExtra("no_units", -1);
        int Id = getIntent().getIntExtra("ID", -1);
        String date = getIntent().getStringExtra("date");

        AddItemInternalFragment addItemInternalFragment = new AddItemInternalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("medicine", medicine);
        Log.e("BBB", String.valueOf(BOXno));
        // Keys change on the way: no_boxes becomes BOX and no_units becomes Unit, while medicine,
        // ID and date keep their names, so the fragment must read the new keys.
        bundle.putInt("BOX", BOXno);
        bundle.putInt("Unit", unitno);
        bundle.putInt("ID", Id);
        bundle.putString("date", date);
        addItemInternalFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in the container, so only this fragment
        // is left there after the commit.
        fragmentTransaction.replace(R.id.container, addItemInternalFragment).commit();

        // finish() is called without setResult, so the caller gets no result data back.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_item_internal;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.add_items);
    }

    /**
     * Returns 0, where the cart and password screens return 2.
     */
    @Override
    protected int getCloseIconType() {
        return 0;
    }

    /**
     * Builds and injects the component on demand if asked before onCreate has set it; after that,
     * returns the stored one.
     */
    @Override
    public Object getComponent() {
        if (component == null) {
            component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
            component.inject(this);

        }
        return component;
    }
}
