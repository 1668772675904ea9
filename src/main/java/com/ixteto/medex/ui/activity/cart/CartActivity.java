/*
 * Hosts a CartFragment. Creation sets the language, builds and injects an activity-level Dagger
 * component from the application component, and hands the Intent's medicine extra to the fragment
 * unchanged. The fragment is then put into the container of activity_cart. The remaining overrides
 * supply the layout, the cart title and close-icon value 2 to the base class, and return no
 * toolbar.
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
import com.ixteto.medex.ui.fragment.cart.CartFragment;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

public class CartActivity extends ParentActivity implements UIHostComponentProvider {
    /**
     * Assigned in onCreate, or earlier by getComponent; onCreate replaces it regardless.
     */
    private ActivityComponent component;

    @Override
    protected void onCreate() {
        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        // Null when the Intent carries no medicine; the fragment then receives null under the same
        // key.
        Parcelable medicine = getIntent().getParcelableExtra("medicine");

        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("medicine", medicine);
        cartFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so only the CartFragment remains.
        fragmentTransaction.replace(R.id.container, cartFragment).commit();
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
        return R.layout.activity_cart;
    }

    @Override
    protected Toolbar getToolbar() {
        // No toolbar is given to the base class.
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
     * Builds and injects the component if it is still null, so callers that run before onCreate
     * still get one; later calls return the stored instance.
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
