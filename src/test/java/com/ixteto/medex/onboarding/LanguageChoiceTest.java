/*
 * Clears the saved language so the choice screen behaves as a first launch, then checks that the
 * Arabic button stores "ar" in both language stores and opens sign-in.
 */
package com.ixteto.medex.onboarding;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The first-launch language choice. */
public class LanguageChoiceTest extends OnboardingTest {

    @Test
    public void theChosenLanguageIsSavedInBothStoresAndSignInOpens() {
        language("");
        SelectLanguageActivity choice = launch(SelectLanguageActivity.class);

        click(choice, R.id.btn_arabic);

        started(LoginActivity.class);
        // Both stores have to hold the choice, since they are read separately.
        assertEquals("ar", corePrefs().getString("lang"));
        assertEquals("ar", store().getLanguage());
    }
}
