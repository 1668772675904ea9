/*
 * Shows two language buttons and hands the choice to SelectLanguagePresenter, which calls back
 * startLogin to leave the screen. onCreate builds an ActivityComponent from the application
 * component plus an ActivityModule for this activity, then injects the presenter. The clicks
 * depend on that injection having run. The Arabic button passes "ar" and the English one passes
 * "en".
 */
package com.ixteto.medex.ui.activity.select_language;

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
import com.ixteto.medex.ui.activity.login.LoginActivity;

import javax.inject.Inject;

/**
 * First-launch screen: Splash opens it while no language is saved. Picking Arabic or English saves
 * "lang" and opens the sign-in screen, which is created in the chosen language.
 */
public class SelectLanguageActivity extends ParentActivity implements SelectLanguageListener {

    @Inject
    SelectLanguagePresenter presenter;

    @BindView(R.id.btn_arabic)
    Button arabicBtn;
    @BindView(R.id.btn_english)
    Button englishBtn;

    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_language;
    }

    @Override
    protected void onCreate() {
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        // Fills presenter; a click before this runs would reach a null presenter.
        component.inject(this);
    }

    @OnClick(R.id.btn_arabic)
    public void arabicClicked() {
        presenter.saveLanguage("ar");
    }

    @OnClick(R.id.btn_english)
    public void englishClicked() {
        presenter.saveLanguage("en");
    }

    @Override
    public void startLogin() {
        // finish() after startActivity drops this screen from the back stack, so pressing Back on
        // the sign-in screen does not return to the language choice.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
