package com.ixteto.medex.onboarding;

import android.content.Intent;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.home.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Activating a new account with the code the server sent, and asking for another. */
public class ActivationTest extends OnboardingTest {

    @Test
    public void aResentCodeActivatesTheAccount() {
        String email = register("newpass1");
        UserModel user = store().getCurrentUser();
        assertEquals("0", user.getActivation());
        String firstCode = server.activationCode(email);
        ActivationActivity activation = launch(ActivationActivity.class,
                new Intent(app(), ActivationActivity.class).putExtra("user", user));

        click(activation, R.id.resend_btn);
        waitForToast(string(R.string.code_sent));
        type(activation, R.id.et_code, server.activationCode(email));
        click(activation, R.id.submit_btn);

        follow(HomeActivity.class);
        assertEquals("1", store().getCurrentUser().getActivation());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        String email = register("newpass1");
        ActivationActivity activation = launch(ActivationActivity.class,
                new Intent(app(), ActivationActivity.class).putExtra("user", store().getCurrentUser()));

        type(activation, R.id.et_code, server.activationCode(email).equals("1000") ? "1001" : "1000");
        click(activation, R.id.submit_btn);

        waitForToast("The activation code is invalid.");
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("0", store().getCurrentUser().getActivation());
    }
}
