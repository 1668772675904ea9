/*
 * Checks signing in: a successful sign-in stores the user and opens the home tab, a wrong password
 * shows the server's message, and bad input is refused before any request. It also checks that
 * launching the app with a stored user skips straight to the main screen.
 */
package com.ixteto.medex.onboarding;

import android.content.Intent;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.splash.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Signing in, its refusals, and launching with a signed-in user. */
public class SignInTest extends OnboardingTest {

    @Test
    public void signingInStoresTheUserAndOpensTheMainScreen() {
        Intent home = signIn("pharmacy@example.com", PASSWORD);

        // A successful sign-in opens the main screen at the home tab.
        assertEquals("home", home.getStringExtra("tab"));
        UserModel user = store().getCurrentUser();
        assertEquals("pharmacy@example.com", user.getEmail());
        // The seeded pharmacy account has type "user".
        assertEquals("user", user.getType());
        assertFalse(user.getAccessToken().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_email, "pharmacy@example.com");
        type(login, R.id.et_password, "wrong1234");
        click(login, R.id.btn_login);

        waitForToast("These credentials do not match our records.");
        assertFalse(login.isFinishing());
        // Staying on the sign-in screen means nothing was started and no user was stored.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(store().getCurrentUser());
    }

    @Test
    public void emptyOrMalformedInputIsRefusedWithoutARequest() {
        LoginActivity login = launch(LoginActivity.class);
        // Each row holds an email, a password and the expected toast; "secretabc" is refused on
        // the device even though it is well formed.
        String[][] cases = {
                {"", "secret123", string(R.string.enter_email)},
                {"pharmacy@", "secret123", string(R.string.invalid_email)},
                {"pharmacy@example.com", "", string(R.string.enter_password)},
                {"pharmacy@example.com", "secretabc", string(R.string.invalid_password)},
        };
        for (String[] c : cases) {
            type(login, R.id.et_email, c[0]);
            type(login, R.id.et_password, c[1]);
            click(login, R.id.btn_login);
            idle();
            assertEquals(c[2], toast());
        }
        // After settling, the last toast is still shown and nothing was started or stored, so none
        // of the cases reached the server.
        settle();
        assertEquals(string(R.string.invalid_password), toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(store().getCurrentUser());
    }

    @Test
    public void launchingWithASignedInUserOpensTheMainScreen() {
        signIn("delivery@example.com", PASSWORD);

        // The splash screen finds the stored user and goes straight to the main screen at the home
        // tab.
        launch(SplashActivity.class);

        assertEquals("home", started(HomeInternalActivity.class).getStringExtra("tab"));
    }
}
