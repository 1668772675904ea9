/*
 * Hosts a DiscountCartFragment. It uses the same activity_cart layout, cart title and close-icon
 * value as CartActivity and differs only in which fragment it shows. Creation sets the language,
 * builds and injects an activity-level Dagger component, copies the Intent's medicine extra into
 * the fragment's arguments under the same key, and puts the fragment in the container view.
 */
package com.ixteto.medex.ui.activity.cart;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartFragment;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

public class DiscountCartActivity extends ParentActivity implements UIHostComponentProvider {
    /**
     * Assigned in onCreate, or earlier by getComponent if that is called first; onCreate replaces
     * it in any case.
     */
    private ActivityComponent component;

    @Override
    protected void onCreate() {
        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        // Null when the Intent has no medicine extra; that null is passed on to the fragment
        // as-is.
        Parcelable medicine = getIntent().getParcelableExtra("medicine");

        DiscountCartFragment discountCartFragment = new DiscountCartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("medicine", medicine);
        discountCartFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace leaves only the DiscountCartFragment in the container, removing anything placed
        // there before.
        fragmentTransaction.replace(R.id.container, discountCartFragment).commit();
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
        // Shares CartActivity's layout, so the container ID used above must exist in
        // activity_cart.
        return R.layout.activity_cart;
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns null, so the base class gets no toolbar from this screen.
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.cart);
    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    /**
     * Creates and injects the component when it is still null; otherwise returns the stored one.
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
