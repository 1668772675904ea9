/*
 * Checks where the splash screen sends the user for each stored state, and that the stored
 * language reaches a screen's resources. Each test seeds LanguageUtils, or leaves it empty, and
 * launches a screen. It then either polls the store or calls started(). started() drains the
 * recorded activity starts until one of the expected class turns up, and fails after ten seconds.
 */
package com.ixteto.medex.launch;

import android.content.Intent;
import android.net.Uri;

import com.ixteto.medex.AppTest;
import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageActivity;
import com.ixteto.medex.ui.activity.splash.SplashActivity;
import com.ixteto.medex.utils.LanguageUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The splash screen routes by what is stored, and keeps a launch link's referral. */
public class LaunchTest extends AppTest {

    @Test
    public void withNothingStoredTheLanguageIsAskedFor() {
        // Nothing is seeded here, so the splash finds no "lang" value and must route to language
        // selection.
        launch(SplashActivity.class);
        started(SelectLanguageActivity.class);
    }

    @Test
    public void withALanguageButNoUserSignInOpens() {
        // Only the language is seeded and no user is stored, so the route must stop at sign-in
        // rather than home.
        new LanguageUtils(app()).saveOrUpdateString("lang", "en");
        launch(SplashActivity.class);
        started(LoginActivity.class);
    }

    @Test
    public void theSavedLanguageIsAppliedToEveryScreen() {
        new LanguageUtils(app()).saveOrUpdateString("lang", "ar");
        LoginActivity login = launch(LoginActivity.class);
        // R.string.lang is read through the activity's own resources, so "ar" proves the
        // activity's context carries the Arabic locale, not just the stored preference.
        assertEquals("ar", login.getString(R.string.lang));
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, login.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void aLaunchLinkStoresItsReferral() {
        // setClass keeps the VIEW action and the link's data but targets the splash directly; the
        // referral is expected under "ref", read from the link's id parameter (NILE01).
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://medex.example/invite?id=NILE01"));
        launch(SplashActivity.class, intent.setClass(app(), SplashActivity.class));
        waitUntil(() -> "NILE01".equals(new LanguageUtils(app()).getString("ref")));
    }
}
