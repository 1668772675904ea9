/*
 * Checks that opening the drawer's stagnant-items entry depends on the city service switches
 * stored in preferences. One home screen stays open throughout. City 3's switches must give a
 * not-active toast and no stagnant page, and city 1's switches must then open the page.
 * cityServices must run before the tap it is meant to govern.
 */
package com.ixteto.medex.orders;

import androidx.fragment.app.Fragment;

import com.ixteto.medex.R;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.fragment.stagnent.StagnentFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's stagnant items page opens only where the city has the service on. */
public class StagnantTest extends OrdersTestBase {

    /** Stores a city's service switches as the home page stores them, from the server's reply. */
    private static void cityServices(int cityId) throws Exception {
        // execute() blocks until the reply arrives, so the switches are stored before the drawer
        // is touched.
        PreferencesStore.setSharedOBJECT(app(), "active_service",
                api().getActiveService(JSON, "en", cityId).execute().body());
    }

    /**
     * Reads the fragment that is currently in the home container, which can be null.
     */
    private static Fragment shown(HomeInternalActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    @Test
    public void theStagnantPageOpensFromTheDrawerOnlyWhereItIsOn() throws Exception {
        signIn(PHARMACY);
        HomeInternalActivity home = home(null);
        cityServices(3);
        drawer(home);
        click(home, R.id.lystag);
        assertEquals(string(R.string.not_active), toast());
        // Lets any pending transaction run, so that a stagnant page that was wrongly opened would
        // show up here.
        settle();
        assertFalse(shown(home) instanceof StagnentFragment);

        // The activity is the same one, so the open page here shows the check happens at tap time.
        cityServices(1);
        drawer(home);
        click(home, R.id.lystag);
        settle();
        assertTrue(shown(home) instanceof StagnentFragment);
    }
}
