/*
 * Tests what a signed-in user can do on the main screen: edit the profile, change the password,
 * switch the language, and log out. Each test signs in, either as a fresh account from register or
 * as a seeded one. It then opens the main screen at a named tab and confirms the result through
 * the stores, a new sign-in, or a direct request to the server.
 */
package com.ixteto.medex.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.ui.activity.change_password.ChangePasswordActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The signed-in account: its profile, its password, and the settings screen. */
public class AccountTest extends OnboardingTest {

    /**
     * Opens the main screen at the tab named in the "tab" extra, such as "profile", "updatePass"
     * or "home".
     */
    private static HomeInternalActivity home(String tab) {
        return launch(HomeInternalActivity.class, new Intent(app(), HomeInternalActivity.class).putExtra("tab", tab));
    }

    @Test
    public void theProfileEditIsSavedAndStored() {
        String email = register("newpass1");
        String token = store().getCurrentUser().getAccessToken();
        HomeInternalActivity profile = home("profile");
        // The profile fields fill in asynchronously; waiting for the stored email shows the form
        // has loaded before the test types over it.
        waitUntil(() -> email.equals(((EditText) profile.findViewById(R.id.et_email)).getText().toString()));

        type(profile, R.id.et_owner_name, "Dr. Changed");
        type(profile, R.id.et_pharmacy_address, "2 New St");
        click(profile, R.id.btn_update_account);

        waitForToast(string(R.string.updated_successfully));
        UserModel user = store().getCurrentUser();
        assertEquals("Dr. Changed", user.getName());
        assertEquals("2 New St", user.getAddress());
        // The update has to keep the existing access token, or later requests would lose the
        // session.
        assertEquals(token, user.getAccessToken());
        // Signing in again reads the profile back from the server, showing the change was saved
        // there and not only locally.
        store().logout();
        signIn(email, "newpass1");
        assertEquals("Dr. Changed", store().getCurrentUser().getName());
    }

    @Test
    public void theChangedPasswordSignsInAfterwards() {
        String email = register("oldpass1");
        HomeInternalActivity profile = home("profile");
        click(profile, R.id.btn_change_password);
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);

        type(change, R.id.et_old_password, "oldpass1");
        type(change, R.id.et_new_password, "newpass3");
        type(change, R.id.et_confirm_password, "newpass3");
        click(change, R.id.btn_update_password);

        waitForToast(string(R.string.updated_successfully));
        // The new-password field is cleared after a successful change.
        assertEquals("", ((EditText) change.findViewById(R.id.et_new_password)).getText().toString());
        store().logout();
        signIn(email, "newpass3");
    }

    @Test
    public void theNewPasswordIsCheckedAndAWrongOldOneRefused() {
        signIn("pharmacy@example.com", PASSWORD);
        HomeInternalActivity change = home("updatePass");
        // Each row holds the old, new and confirm values and the expected toast; "newpass" is
        // refused while "newpass3" passes.
        String[][] cases = {
                {"", "newpass3", "newpass3", string(R.string.enter_password)},
                {PASSWORD, "newpass", "newpass", string(R.string.invalid_password)},
                {PASSWORD, "newpass3", "newpass4", string(R.string.passwords_dont_match)},
        };
        for (String[] c : cases) {
            type(change, R.id.et_old_password, c[0]);
            type(change, R.id.et_new_password, c[1]);
            type(change, R.id.et_confirm_password, c[2]);
            click(change, R.id.btn_update_password);
            idle();
            assertEquals(c[3], toast());
        }
        // Only the old and confirm fields are retyped; the new field still holds "newpass3" from
        // the last row, so both match and the request reaches the server.
        type(change, R.id.et_old_password, "wrong123");
        type(change, R.id.et_confirm_password, "newpass3");
        click(change, R.id.btn_update_password);
        waitForToast("The old password is incorrect.");
    }

    @Test
    public void aLanguageButtonSavesBothStoresAndRestartsTheApp() {
        signIn("pharmacy@example.com", PASSWORD);
        // Arabic is set first so that pressing the English button is a real change.
        language("ar");
        HomeInternalActivity home = home("home");
        click(home, R.id.home_settings);
        // Lets the settings screen open before its button is clicked.
        idle();

        click(home, R.id.ENbtn);

        // The language is kept in two separate stores, and both must hold "en".
        assertEquals("en", corePrefs().getString("lang"));
        assertEquals("en", store().getLanguage());
        Intent restart = started(SplashActivity.class);
        // The clear-task flag drops the old activity stack, so the restarted app comes up fresh in
        // the new language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void loggingOutSignsOutOnTheServerAndOpensSignIn() throws Exception {
        signIn("pharmacy@example.com", PASSWORD);
        String token = store().getCurrentUser().getAccessToken();
        HomeInternalActivity home = home("home");
        click(home, R.id.home_settings);
        idle();

        click(home, R.id.logout);
        // Logout asks for confirmation first; the positive button confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        started(LoginActivity.class);
        assertNull(store().getCurrentUser());
        // Polls with the old token until the server answers 401, showing that logout revoked it on
        // the server. The checked exception is wrapped because the lambda cannot throw it.
        waitUntil(() -> {
            try {
                return serverGet("notifications", token).startsWith("401");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
