/*
 * Hosts an UpdatePasswordFragment, which gets no arguments. Creation sets the language, builds an
 * activity-level Dagger component from the application component and injects it, then puts the
 * fragment into the container view. The toolbar field is filled by
 * ChangePasswordActivity_ViewBinding and returned to the base class. The change_password title and
 * close-icon value 2 are supplied as well.
 */
package com.ixteto.medex.ui.activity.change_password;

import android.content.Context;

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
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordFragment;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

public class ChangePasswordActivity extends ParentActivity implements UIHostComponentProvider {
    /**
     * Assigned by ChangePasswordActivity_ViewBinding from the view with ID toolbar, and cleared to
     * null on unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in onCreate, or sooner by getComponent; onCreate overwrites it either way.
     */
    private ActivityComponent component;

    @Override
    protected void onCreate() {
        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        UpdatePasswordFragment updatePasswordFragment = new UpdatePasswordFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // No arguments Bundle is set, so the fragment starts with null arguments.
        fragmentTransaction.replace(R.id.container, updatePasswordFragment).commit();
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
        // Uses the cart layout, which must therefore contain both the container and toolbar IDs
        // this screen relies on.
        return R.layout.activity_cart;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.change_password);
    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    /**
     * Builds and injects the component when asked before onCreate has stored it; otherwise returns
     * the stored instance.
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
