/*
 * Checks what the main screen loads: the balance, saved under "balance" and shown in the drawer,
 * and the contact settings. Those settings drive the drawer's dial and link buttons and the terms
 * dialog, which is found by its tag. The dialog appears when the "welcome" preference holds
 * "welcome", and confirming it rewrites that value. Tests poll preferences or the fragment
 * manager, or settle for fixed spans, because server answers land only while the looper is run.
 */
package com.ixteto.medex.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.ixteto.medex.R;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the main screen loads on resume: the balance, and the contact settings with the first-run terms. */
public class HomeDataTest extends MainScreenTest {

    /**
     * The tag under which the screen adds the terms dialog; the tests find the dialog only through
     * it.
     */
    private static final String TERMS = "Drivethru Dialog";

    @Test
    public void theDrawerShowsTheBalanceTheServerReports() {
        HomeInternalActivity activity = home(PHARMACY, null);
        // The expected balance is fetched from the stub server with the stored token, so nothing
        // here fixes its value.
        double balance = serverGet("transactions").get("total_balance").getAsDouble();
        PreferencesUtils prefs = new PreferencesUtils(app());
        // The -1 default keeps the wait from passing before the app has saved a balance.
        waitUntil(() -> prefs.getDouble("balance", -1) == balance);

        drawer(activity);
        // Expected label: credit word, ": ", the balance with two decimals in English digits, a
        // space, the currency; e.g. 125.5 gives "<credit>: 125.50 <currency>".
        assertEquals(string(R.string.credit) + ": " + String.format(Locale.ENGLISH, "%.2f", balance) + " "
                + string(R.string.currency), text(activity.getWindow().getDecorView(), R.id.tv_credit));
    }

    @Test
    public void theTermsShowOnFirstRunUntilConfirmedAndTheDrawerLinksUseTheSettings() {
        signIn(PHARMACY);
        PreferencesUtils prefs = new PreferencesUtils(app());
        // This exact value is what makes the screen show the terms.
        prefs.saveOrUpdateString("welcome", "welcome"); // as sign-up leaves it
        HomeInternalActivity activity = launch(HomeInternalActivity.class);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(TERMS) != null);
        DialogFragment terms = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TERMS);
        WebView content = terms.requireView().findViewById(R.id.about_content);
        assertEquals("By using the app you accept the terms and conditions.",
                shadowOf(content).getLastLoadDataWithBaseURL().data);

        // Confirming must rewrite the mark to "welcomesss", so it no longer matches, and dismiss
        // the dialog; settle gives the dismissal time.
        click(terms.requireView(), R.id.btn_confirm);
        settle();
        assertEquals("welcomesss", prefs.getString("welcome"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TERMS));

        drawer(activity);
        // The hotline opens the dialer with the number from the settings, not a call.
        Intent dial = nextStarted(() -> click(activity, R.id.hot_line));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+20 100 000 0000"), dial.getData());
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=+201000000000"),
                nextStarted(() -> click(activity, R.id.whats_id)).getData());
        assertEquals(Uri.parse("https://www.facebook.com/medex"),
                nextStarted(() -> click(activity, R.id.face_id)).getData());
    }

    @Test
    public void theTermsStayOpenWithTheirTextWhenTheScreenIsRecreated() {
        // The sign-in intent is kept so the controller builds, and later recreates, the screen
        // from it.
        Intent signedIn = signIn(PHARMACY);
        new PreferencesUtils(app()).saveOrUpdateString("welcome", "welcome");
        ActivityController<HomeInternalActivity> home = Robolectric.buildActivity(HomeInternalActivity.class, signedIn).setup();
        waitUntil(() -> home.get().getSupportFragmentManager().findFragmentByTag(TERMS) != null);
        // recreate() tears down and rebuilds the activity; the restored dialog must keep its text
        // and must not be stacked a second time.
        home.recreate();
        // time for the new screen's contact settings to arrive, which would show the terms again
        settle();
        // Two settles give about 1.2 s for the new screen's request to finish.
        settle();
        DialogFragment terms = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag(TERMS);
        WebView content = terms.requireView().findViewById(R.id.about_content);
        assertEquals("By using the app you accept the terms and conditions.",
                shadowOf(content).getLastLoadDataWithBaseURL().data);
        // shown once: a single confirm closes the terms
        click(terms.requireView(), R.id.btn_confirm);
        // Settle before the check, so the dismissal has gone through.
        settle();
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag(TERMS));
    }

    @Test
    public void aSignInWithoutTheFirstRunMarkShowsNoTerms() {
        // No welcome mark is saved here, unlike the tests above.
        HomeInternalActivity activity = home(PHARMACY, null);
        // the settings have arrived once the drawer's hotline dials the server's number
        drawer(activity);
        // Each poll taps the hotline again and waits 600 ms, until the dial carries the server's
        // number.
        waitUntil(() -> Uri.parse("tel:+20 100 000 0000").equals(nextStarted(() -> click(activity, R.id.hot_line)).getData()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TERMS));
    }
}
