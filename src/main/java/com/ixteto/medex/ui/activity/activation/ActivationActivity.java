/*
 * Screen for entering a code, in one of two modes picked from the launching intent. With a "user"
 * extra it activates the account by sending the typed pin and the user's access token to the
 * server. With an "email" extra it checks a password-reset code locally and moves on to
 * ResetPasswordActivity. The injected ActivationPresenter calls setupViews and starts a countdown
 * whose ticks come back through updateResendTimer until the resend button is enabled. Resend asks
 * for a new activation code or a new reset code depending on the mode.
 */
package com.ixteto.medex.ui.activity.activation;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordActivity;

import javax.inject.Inject;

public class ActivationActivity extends ParentActivity implements ActivationListener {

    private ActivityComponent component;
    @Inject
    ActivationPresenter presenter;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.resend_btn)
    Button resendBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only in activation mode; its access token goes with both the pin request and the resend
     * request.
     */
    private UserModel userModel;
    /**
     * Countdown shown on the resend button; it starts at 30 and drops by one on each timer
     * callback.
     */
    private int timer = 30;
    /**
     * Non-null only in forgot-password mode, and every mode switch in this class tests this field.
     */
    private String email = null;
    /**
     * The reset code the typed input must match; it is 0 when the intent has no "code" extra and
     * is replaced by setCode after a resend.
     */
    private int code = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_activation;
    }

    @Override
    protected void onCreate() {
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        presenter.onCreate();

    }

    @Override
    protected Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected String getActivityTitle() {
        // email is assigned only in setupViews, so before that runs this returns the activation
        // title.
        if (email != null) {
            return getString(R.string.forgot_password_title);
        } else {
            return getString(R.string.activation);
        }
    }

    @Override
    public void setupViews() {
        // If both extras are present the "user" branch wins and email stays null, which keeps the
        // screen in activation mode.
        if (getIntent().hasExtra("user")) {
            userModel = getIntent().getParcelableExtra("user");
        } else if (getIntent().hasExtra("email")) {
            email = getIntent().getStringExtra("email");
            code = getIntent().getIntExtra("code", 0);
        }
        resendBtn.setText(getString(R.string.resend).concat(" (").concat(timer + ")"));
    }

    @Override
    public void updateResendTimer() {
        timer--;
        resendBtn.setText(getString(R.string.resend_code).concat(" (").concat(timer + ")"));
        // Re-arms the timer while the count is above zero. From 30 it takes 30 callbacks to reach
        // 0, after which the button is enabled and the count is dropped from its label.
        if (timer > 0) {
            presenter.startResendTimer();
        } else {
            resendBtn.setEnabled(true);
            resendBtn.setText(R.string.resend_code);
        }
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
        startActivity(new Intent(this, HomeActivity.class));
    }

    @OnClick(R.id.resend_btn)
    public void resendBtnClicked() {
        if (email == null) {
            presenter.resendCode(userModel.getAccessToken());
        } else {
            presenter.resendResetCode(email);
        }
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @OnClick(R.id.submit_btn)
    public void submitClicked() {
        if (email == null) {
            presenter.pinEntered(userModel.getAccessToken(), etCode.getText().toString().trim());
        } else {
            try {
                // Trimmed input is parsed as an integer, so " 4821 " and "04821" both match a code
                // of 4821. Empty or non-numeric input throws NumberFormatException and shows the
                // invalid-code warning.
                int userCode = Integer.parseInt(etCode.getText().toString().trim());
                if (userCode == code) {
                    Intent intent = new Intent(this, ResetPasswordActivity.class);
                    intent.putExtra("email", email);
                    // Passes the trimmed text rather than the parsed int, so "04821" reaches the
                    // next screen with its leading zero.
                    intent.putExtra("code", etCode.getText().toString().trim());
                    startActivity(intent);
                } else {
                    presenter.showWarningMessage(getString(R.string.invalid_code));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                presenter.showWarningMessage(getString(R.string.invalid_code));
            }
        }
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
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
