/*
 * Covers account activation: a new account has to enter the code the server sent, can ask for
 * another one, and is routed back to the code screen if it signs in before activating. Codes are
 * read straight from the test server, so the tests do not depend on any particular code value.
 */
package com.ixteto.medex.onboarding;

import android.content.Intent;
import android.widget.TextView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A new account is asked for the code the server sent, and can ask for another. */
public class ActivationTest extends OnboardingTest {

    @Test
    public void aNewAccountIsActivatedWithAResentCode() {
        String email = uniqueEmail();
        ActivationActivity activation = launch(ActivationActivity.class, signUp(email, "newpass1"));
        // Activation is stored as "0" before the code is accepted and "1" after.
        assertEquals("0", store().getCurrentUser().getActivation());

        String firstCode = server.activationCode(email);
        // Picks a code sure to differ from the real one: 1000, or 1001 when 1000 is the real code.
        type(activation, R.id.et_code, firstCode.equals("1000") ? "1001" : "1000");
        click(activation, R.id.submit_btn);
        waitForToast("The activation code is invalid.");
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Lets the failed request and its toast finish before the resend.
        idle();
        click(activation, R.id.resend_btn);
        waitForToast(string(R.string.code_sent));
        // Reads the code again, because resending can replace the first one.
        type(activation, R.id.et_code, server.activationCode(email));
        idle();
        click(activation, R.id.submit_btn);

        HomeActivity home = follow(HomeActivity.class);
        assertEquals("1", store().getCurrentUser().getActivation());
        assertEquals("Dr. Test", ((TextView) home.findViewById(R.id.tv_home_username)).getText().toString());
        // The balance loads after the home screen opens; 500 is the balance the server gives this
        // new account.
        waitUntil(() -> store().getUserBalance() == 500);
    }

    @Test
    public void signingInToAnAccountNotYetActivatedAsksForItsCode() {
        String email = uniqueEmail();
        signUp(email, "newpass1");
        store().logout();

        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, "newpass1");
        click(login, R.id.btn_login);
        Intent activation = started(ActivationActivity.class);
        // The activation screen receives the user as a parcelable extra that carries the same
        // email.
        assertEquals(email, activation.<UserModel>getParcelableExtra("user").getEmail());
    }
}
