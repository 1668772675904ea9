/*
 * Opens the read-only profile of a pharmacy built in the test and checks that both spinners end up
 * on that pharmacy's city and area, and that its name is shown.
 */
package com.ixteto.medex.onboarding;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.ui.activity.profile.ProfileActivity;
import com.ixteto.medex.ui.adapter.AreaSpinnerAdapter;
import com.ixteto.medex.ui.adapter.CitySpinnerAdapter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The read-only profile of another pharmacy shows its city and its area picked. */
public class PartyProfileTest extends OnboardingTest {

    @Test
    public void theCityAndAreaOfThePharmacyArePicked() {
        // Of the positional values, the test later expects 22 as the city id and 2 as the area id.
        PharmacyModel giza = new PharmacyModel(7, 0, "Dr. Giza", "Giza Pharmacy", "giza@example.com", "1",
                "01000000007", "0235550007", 22, 2, "7 Haram St", "", "");
        ProfileActivity profile = launch(ProfileActivity.class,
                new Intent(app(), ProfileActivity.class).putExtra("model", giza));
        Spinner cities = profile.findViewById(R.id.spinner_pharmacy_area);
        Spinner areas = profile.findViewById(R.id.spinner_pharmacy_city);

        // The spinner with the city adapter only gets its list and a selection past position 0
        // after loading, so the test waits on it; the other spinner is read directly once this
        // condition holds.
        waitUntil(() -> areas.getAdapter() instanceof CitySpinnerAdapter && areas.getSelectedItemPosition() > 0);

        assertEquals(2, ((AreaSpinnerAdapter) cities.getAdapter()).getAreaId(cities.getSelectedItemPosition()));
        assertEquals(22, ((CitySpinnerAdapter) areas.getAdapter()).getCityId(areas.getSelectedItemPosition()));
        assertEquals("Giza Pharmacy", ((EditText) profile.findViewById(R.id.et_pharmacy_name)).getText().toString());
    }
}
