/*
 * Sign-in screen that acts as the LoginListener its injected LoginPresenter drives. A login click
 * sends the trimmed email, the raw password and the stored messaging token to the presenter. The
 * presenter then calls back startHome or startActivation, and it routes warnings and the progress
 * dialog back to itself through this class. Both start methods finish this activity.
 */
package com.ixteto.medex.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.firebase.MyFirebaseMessagingService;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

/**
 * Sign-in screen. Splash, the logout paths and the cart screens return here; it also leads to the
 * forgot-password screen and to account creation (account type, terms, registration).
 */
public class LoginActivity extends ParentActivity implements LoginListener {

    @Inject
    LoginPresenter presenter;
    @Inject
    PreferencesUtils preferencesUtils;

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button loginBtn;
    @BindView(R.id.tv_forgot_password)
    TextView forgotPasswordTv;
    @BindView(R.id.tv_create_account)
    TextView createAccountTv;

    private Typeface font;
    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate() {
        // Language setup runs before injection and before the regular font is read. The bound view
        // fields used below must already be set when this hook runs.
        new LanguageHelper().initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        font = LanguageHelper.getFontRegular(this);
        loginBtn.setTypeface(font);
        etEmail.setTypeface(font);
        etPassword.setTypeface(font);
    }

    @OnClick(R.id.btn_login)
    public void loginClicked() {
        // Only the email is trimmed, so spaces in a password are sent as typed. The token is an
        // empty string if none has arrived yet.
        presenter.login(etEmail.getText().toString().trim(), etPassword.getText().toString(),
                MyFirebaseMessagingService.getToken_2(this));
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPasswordClicked() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.tv_create_account)
    public void createAccountClicked() {
        startActivity(new Intent(this, SelectAccountTypeActivity.class));
    }

    /**
     * A signed-in account is not a guest session, so the cart screens let it order. The main screen
     * opens as Splash opens it.
     */
    @Override
    public void startHome() {
        preferencesUtils.saveOrUpdateString(PreferencesUtils.SHARED_PREFERENCE_SAVE_STRING_GUEST, "user");
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "home");
        startActivity(intent);
        // finish() removes the sign-in screen from the back stack, so Back from the main screen
        // does not return here.
        finish();
    }

    @Override
    public void startActivation(UserModel userModel) {
        Intent intent = new Intent(this, ActivationActivity.class);
        // The whole user object goes along under the key "user", and this screen is finished as in
        // startHome.
        intent.putExtra("user", userModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWarningMessage(String message) {
        // These three callbacks go straight back to the presenter, which owns the toast and the
        // loading dialog.
        presenter.showWarningMessage(message);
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
    protected int getCloseIconType() {
        // Returns 0 and nulls, so this screen gives ParentActivity no toolbar and no title.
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
        // Passes the base context through unchanged.
        super.attachBaseContext(newBase);
    }
}
