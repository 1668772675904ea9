/*
 * Hosts an AddItemsCartFragment. Creation sets the language, builds and injects an activity-level
 * Dagger component from the application component, and passes the launching Intent's medicine
 * extra to the fragment under the same key. The fragment is then put into the container view. The
 * other overrides give the base class its layout, title and close-icon value; no toolbar is
 * supplied.
 */
package com.ixteto.medex.ui.activity.add_items_cart;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartFragment;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

public class AddItemsCartActivity extends ParentActivity implements UIHostComponentProvider {
    /**
     * Set in onCreate, or by getComponent if that runs first; onCreate overwrites it regardless.
     */
    private ActivityComponent component;
    ImageView imgBack;

    @Override
    protected void onCreate() {
        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        // Only the medicine extra is passed on; if the Intent lacks it, the fragment receives null
        // under "medicine".
        Parcelable medicine = getIntent().getParcelableExtra("medicine");

        AddItemsCartFragment addItemsCartFragment = new AddItemsCartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("medicine", medicine);
        addItemsCartFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace clears any fragment already in the container, leaving this one as its only
        // occupant.
        fragmentTransaction.replace(R.id.container, addItemsCartFragment).commit();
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
        return R.layout.activity_add_items_cart;
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns null instead of a bound toolbar.
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.add_items);
    }

    @Override
    protected int getCloseIconType() {
        // Same value as the cart and password screens; AddItemInternalActivity returns 0.
        return 2;
    }

    /**
     * Creates and injects the component on demand when asked before onCreate has stored it;
     * otherwise returns the stored one.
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
