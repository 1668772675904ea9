/*
 * Walks through account creation: choosing an account type, the terms screen, the sign-up form,
 * and what is stored once a new account is activated. Each test starts from the sign-in or terms
 * screen, or from the form built by registrationForm, and then reads the results from the user
 * store, the preferences, or the server. The form test sends one bad field at a time and restores
 * it, so each later check is reached in turn.
 */
package com.ixteto.medex.onboarding;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.registration.UserRegistrationActivity;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeActivity;
import com.ixteto.medex.ui.activity.terms.TermsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account creation: account type, terms, the sign-up form and its rules. */
public class AccountCreationTest extends OnboardingTest {

    @Test
    public void theAccountTypeIsSavedAndTheServersTermsShown() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_create_account);
        SelectAccountTypeActivity accountType = follow(SelectAccountTypeActivity.class);

        click(accountType, R.id.btn_pharmacy);
        // A pharmacy is stored as login type 0 and a delivery account as 1.
        assertEquals(0, store().getLoginType());
        // Lets the first click's work finish, so the second choice overwrites the first before it
        // is read.
        idle();
        click(accountType, R.id.btn_delivery);
        assertEquals(1, store().getLoginType());

        TermsActivity terms = follow(TermsActivity.class);
        TextView content = terms.findViewById(R.id.tv_content);
        // The terms text comes from the server, so the test waits for it instead of reading it at
        // once.
        waitUntil(() -> content.getText().toString().equals("By using the app you accept the terms and conditions."));
    }

    @Test
    public void agreeingToTheTermsAndSigningUpStoresTheNewAccount() {
        TermsActivity terms = launch(TermsActivity.class);
        click(terms, R.id.btn_agree);
        // With no box ticked, agree only shows a toast, and the null check confirms that nothing
        // was started.
        assertEquals(string(R.string.please_accept_terms), toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        for (int id : new int[]{R.id.ch1, R.id.ch2, R.id.ch3, R.id.ch4, R.id.ch5}) {
            ((CheckBox) terms.findViewById(id)).setChecked(true);
        }
        click(terms, R.id.btn_agree);
        started(UserRegistrationActivity.class);

        String email = register("newpass1");

        UserModel user = store().getCurrentUser();
        assertEquals(email, user.getEmail());
        assertEquals("Dr. Test", user.getName());
        assertEquals("Test Pharmacy", user.getPharmacyName());
        // These ids come from the entries at position 1 that registrationForm selects in its two
        // spinners.
        assertEquals(1, user.getAreaModel().getId());
        assertEquals(11, user.getCityModel().getId());
        assertFalse(user.getAccessToken().isEmpty());
        assertEquals("welcome", new PreferencesUtils(app()).getString(PreferencesUtils.SHARED_PREFERENCE_SAVE_STRING_WELCOME_MESSAGE));
    }

    @Test
    public void aSavedReferralGoesOutAsTheInvitationCode() throws Exception {
        // A referral code stored under "ref" before sign-up is expected to go out with the
        // registration as its invitation code.
        corePrefs().saveOrUpdateString("ref", "OMAR02");
        register("newpass1");
        int newAccount = store().getCurrentUser().getId();

        signIn("delivery@example.com", PASSWORD);

        // serverGet returns the status followed by the raw body, so the search runs on the JSON
        // text; for a new account with id 57 it looks for "INV-57" with its quotes.
        String transactions = serverGet("transactions", store().getCurrentUser().getAccessToken());
        // Passing the reply as the message prints the whole server answer if the code is missing.
        assertTrue(transactions, transactions.contains("\"INV-" + newAccount + "\""));
    }

    @Test
    public void theSignUpFormIsCheckedBeforeAnyRequest() {
        UserRegistrationActivity form = registrationForm();
        type(form, R.id.et_email, uniqueEmail());
        type(form, R.id.et_password, "newpass1");
        type(form, R.id.et_confirm_password, "newpass1");
        // Each row holds the field, a bad value, the good value to restore, and the expected
        // toast. Because every row puts its field back, only one field is wrong at a time and each
        // later check is reached.
        Object[][] cases = {
                {R.id.et_owner_name, "", "Dr. Test", R.string.fill_fields},
                {R.id.et_owner_name, "ab", "Dr. Test", R.string.invalid_username},
                {R.id.et_phone, "12345678", "01000000009", R.string.onboarding_invalid_phone},
                {R.id.et_email, "", "a@example.com", R.string.enter_email},
                {R.id.et_email, "a@example", "a@example.com", R.string.invalid_email},
                {R.id.et_password, "", "newpass1", R.string.enter_password},
                {R.id.et_password, "newpass", "newpass1", R.string.invalid_password},
                {R.id.et_confirm_password, "newpass2", "newpass1", R.string.passwords_dont_match},
        };
        for (Object[] c : cases) {
            type(form, (int) c[0], (String) c[1]);
            click(form, R.id.btn_register);
            // Lets the refusal's toast appear before it is read.
            idle();
            assertEquals(string((int) c[3]), toast());
            type(form, (int) c[0], (String) c[2]);
        }
        ((Spinner) form.findViewById(R.id.spinner_pharmacy_area)).setSelection(0);
        settle();
        click(form, R.id.btn_register);
        assertEquals(string(R.string.onboarding_choose_city_area), toast());
        // After settling the same toast is still shown, and no activity or stored user exists,
        // which shows the form was refused before any request was sent.
        settle();
        assertEquals(string(R.string.onboarding_choose_city_area), toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(store().getCurrentUser());
    }
}
