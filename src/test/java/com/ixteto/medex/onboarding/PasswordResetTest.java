/*
 * Tests the forgotten-password flow from sign-in through the emailed code and the new password,
 * then signs in with that password. The code screen checks the entered code against the one it
 * received, so a wrong code is refused without a request. Malformed email and mismatched passwords
 * are refused locally too, while an unknown email and a bad reset code get the server's messages.
 */
package com.ixteto.medex.onboarding;

import android.app.Dialog;
import android.content.Intent;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordActivity;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A forgotten password: the emailed code, the new password, and signing in with it. */
public class PasswordResetTest extends OnboardingTest {

    @Test
    public void aResetPasswordSignsInAfterwards() {
        String email = register("oldpass1");
        store().logout();

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = follow(ForgotPasswordActivity.class);
        type(forgot, R.id.et_email, email);
        click(forgot, R.id.submit_btn);

        // The activation screen is reused for the reset code and receives the email and the code
        // as extras.
        Intent codeIntent = started(ActivationActivity.class);
        assertEquals(email, codeIntent.getStringExtra("email"));
        int code = codeIntent.getIntExtra("code", 0);
        ActivationActivity codeScreen = launch(ActivationActivity.class, codeIntent);
        // Makes a wrong code by adding one, wrapping 9999 to 1000; for example 1234 becomes 1235.
        // The toast is read at once, so the code is checked on the device.
        type(codeScreen, R.id.et_code, String.valueOf(code == 9999 ? 1000 : code + 1));
        click(codeScreen, R.id.submit_btn);
        assertEquals(string(R.string.invalid_code), toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Lets the refusal settle before the correct code is typed.
        idle();
        type(codeScreen, R.id.et_code, String.valueOf(code));
        click(codeScreen, R.id.submit_btn);

        ResetPasswordActivity reset = follow(ResetPasswordActivity.class);
        type(reset, R.id.et_password, "newpass2");
        type(reset, R.id.et_confirm_password, "newpass2");
        click(reset, R.id.reset_btn);
        // After the reset the app signs the user in and opens home.
        follow(HomeActivity.class);
        assertEquals(email, store().getCurrentUser().getEmail());

        store().logout();
        signIn(email, "newpass2");
        assertEquals(email, store().getCurrentUser().getEmail());
    }

    @Test
    public void aMalformedOrUnknownEmailGetsNoCode() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        // "nobody@" fails the local format check, so no request is made.
        type(forgot, R.id.et_email, "nobody@");
        click(forgot, R.id.submit_btn);
        assertEquals(string(R.string.invalid_email), toast());
        idle();

        type(forgot, R.id.et_email, "nobody@example.com");
        click(forgot, R.id.submit_btn);

        // A well-formed but unknown email reaches the server, and its message is shown.
        waitForToast("We can't find a user with that email address.");
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void theNewPasswordIsCheckedAndARejectedResetShowsTheServersMessage() {
        // The reset screen is opened directly with code "0", which the server rejects.
        Intent intent = new Intent(app(), ResetPasswordActivity.class)
                .putExtra("email", "pharmacy@example.com").putExtra("code", "0");
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, intent);
        type(reset, R.id.et_password, "newpass2");
        type(reset, R.id.et_confirm_password, "newpass3");
        click(reset, R.id.reset_btn);
        // The mismatch is caught on the device before any request.
        assertEquals(string(R.string.passwords_dont_match), toast());
        idle();

        type(reset, R.id.et_confirm_password, "newpass2");
        click(reset, R.id.reset_btn);

        waitForToast("The reset code is invalid.");
        // The progress dialog must be dismissed once the server's error arrives.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
