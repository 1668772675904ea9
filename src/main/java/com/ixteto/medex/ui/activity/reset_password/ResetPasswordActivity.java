/*
 * Runs the reset-password screen. It collects a new password and its confirmation, and passes them
 * to the presenter together with an email and a code read from the launching Intent. onCreate
 * first applies the language, then builds the activity component and injects the presenter, and
 * only then calls presenter.onCreate, which calls back setupViews to read the extras. The message
 * and progress callbacks send their work straight back to the presenter's own display methods, and
 * a successful reset opens the home screen.
 */
package com.ixteto.medex.ui.activity.reset_password;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

public class ResetPasswordActivity extends ParentActivity implements ResetPasswordListener {

    @Inject
    ResetPasswordPresenter presenter;

    private ActivityComponent component;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.reset_btn)
    Button resetBtn;

    /**
     * Both stay null until setupViews runs, and they remain null if the Intent lacks the matching
     * extra, in which case null is passed on to the reset request.
     */
    private String email;
    private String code;

    private Typeface font;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate() {
        new LanguageHelper().initLanguage(this, true);
        // The presenter field is null until inject returns, so every use of presenter must come
        // after this step.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(ResetPasswordActivity.this);

        font = LanguageHelper.getFontRegular(this);
        resetBtn.setTypeface(font);

        presenter.onCreate();
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.reset_password);
    }

    @Override
    public void setupViews() {
        // Reached through presenter.onCreate, so the extras are read only after injection has
        // finished.
        email = getIntent().getStringExtra("email");
        code = getIntent().getStringExtra("code");
    }

    @Override
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }

    @Override
    public void showWarningMessage(String message) {
        presenter.showWarningMessage(message);
    }

    @Override
    public void startHome() {
        // Opens home on top of this screen, and this activity is not finished here.
        startActivity(new Intent(ResetPasswordActivity.this, HomeActivity.class));
    }

    /**
     * Sends the raw text of both fields to the presenter without checking it, because the
     * presenter does the empty, validity and match checks.
     */
    @OnClick(R.id.reset_btn)
    public void resetClicked() {
        presenter.resetPassword(email, code,
                etPassword.getText().toString(),
                etConfirmPassword.getText().toString());
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
