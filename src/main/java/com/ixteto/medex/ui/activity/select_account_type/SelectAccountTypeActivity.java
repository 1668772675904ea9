/*
 * Screen for choosing the account kind. Each button passes its type constant to
 * SelectAccountTypePresenter.saveLoginType. startTerms, reached through the
 * SelectAccountTypeListener interface, opens TermsActivity. onCreate sets the language and then
 * injects the presenter, which stays null until that injection completes.
 */
package com.ixteto.medex.ui.activity.select_account_type;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.terms.TermsActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

/**
 * First step of account creation, opened from sign in: pharmacy or delivery account, then the
 * terms.
 */
public class SelectAccountTypeActivity extends ParentActivity implements SelectAccountTypeListener {

    @Inject
    SelectAccountTypePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_pharmacy)
    Button pharmacyBtn;
    @BindView(R.id.btn_delivery)
    Button deliveryBtn;

    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_account_type;
    }

    @Override
    protected void onCreate() {
        // The language is set before injection, in the same order as on the registration screen.
        new LanguageHelper().initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
    }

    @OnClick(R.id.btn_pharmacy)
    public void pharmacyClicked() {
        // The chosen type goes to the presenter; this screen does nothing more itself until
        // startTerms is called on it.
        presenter.saveLoginType(SelectAccountTypePresenter.TYPE_PHARMACY);
    }

    @OnClick(R.id.btn_delivery)
    public void deliveryClicked() {
        presenter.saveLoginType(SelectAccountTypePresenter.TYPE_DELIVERY);
    }

    @Override
    public void startTerms() {
        // This screen is not finished, so back from the terms returns here.
        startActivity(new Intent(this, TermsActivity.class));
    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.onboarding_account_type);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
