/*
 * Checks the main screen per account type: dashboard tiles, drawer entries, toolbar and the tab
 * extra. A pharmacy or delivery account is signed in with home(), the drawer is drawn open, and
 * each entry's visibility is read. Then taps must land the expected fragment class in
 * home_container. Service switches are read back from PreferencesStore under "active_service". A
 * discount attribute of "1" leaves its tile at full opacity, and "0" dims it, so that taps show
 * the not-active toast instead of opening.
 */
package com.ixteto.medex.main;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsFragment;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment;
import com.ixteto.medex.ui.fragment.finance.FinancesFragment;
import com.ixteto.medex.ui.fragment.home.HomeFragment;
import com.ixteto.medex.ui.fragment.notifications.NotificationsFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsDeliveryFragment;
import com.ixteto.medex.ui.fragment.settings.SettingsFragment;
import com.ixteto.medex.ui.fragment.stagnent.StagnentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen by account type: dashboard tiles, drawer, toolbar and the tab extras. */
public class NavigationTest extends MainScreenTest {

    /**
     * Drawer entries a pharmacy must see; the delivery test reuses this list to check that the
     * pharmacy-only ones are hidden.
     */
    private static final int[] PHARMACY_ENTRIES = {R.id.lyhome, R.id.lystag, R.id.lydisc, R.id.lyexpired,
            R.id.lysales, R.id.lyoffer, R.id.lytraining, R.id.lyservice, R.id.lysys, R.id.lynews,
            R.id.lyabout, R.id.lycontact};
    /**
     * Entries a delivery account must see; home, about and contact are shared with the pharmacy
     * list.
     */
    private static final int[] DELIVERY_ENTRIES = {R.id.lyhome, R.id.orders, R.id.trans, R.id.lyabout, R.id.lycontact};

    /**
     * Polls until the app has saved the switches, then returns them as the response type the
     * dashboard used.
     */
    private static CheckServiceResponse savedSwitches() {
        waitUntil(() -> PreferencesStore.getSharedActiveService(app(), "active_service") != null);
        return (CheckServiceResponse) PreferencesStore.getSharedActiveService(app(), "active_service");
    }

    @Test
    public void aPharmacyReachesItsServicesFromTheDashboardDrawerAndToolbar() {
        HomeInternalActivity activity = home(PHARMACY, null);
        View dashboard = waitFor(activity, HomeFragment.class).getView();
        // Alpha must be exactly 1 (delta 0) while discount is "1".
        assertEquals("1", savedSwitches().getData().getAttributes().getDiscount());
        assertEquals(1f, dashboard.findViewById(R.id.home_discount).getAlpha(), 0f);

        click(dashboard, R.id.home_stagnant);
        waitFor(activity, StagnentFragment.class);
        drawer(activity);
        for (int id : PHARMACY_ENTRIES) {
            assertTrue(visible(activity, id));
        }
        // The delivery-only entries stay hidden for a pharmacy.
        assertFalse(visible(activity, R.id.orders) || visible(activity, R.id.trans));
        assertTrue(visible(activity, R.id.tv_credit));

        click(activity, R.id.lydisc);
        waitFor(activity, DiscountItemsFragment.class);
        // The toolbar's constraintLayout3 opens notifications.
        click(activity, R.id.constraintLayout3);
        waitFor(activity, NotificationsFragment.class);
        drawer(activity);
        click(activity, R.id.lyhome);
        click(waitFor(activity, HomeFragment.class).requireView(), R.id.home_settings);
        waitFor(activity, SettingsFragment.class);

        // A separate launch that carries only the tab extra; the "finances" tab must land on
        // FinancesFragment for a pharmacy.
        HomeInternalActivity finances = launch(HomeInternalActivity.class,
                new Intent(app(), HomeInternalActivity.class).putExtra("tab", "finances"));
        waitFor(finances, FinancesFragment.class);
    }

    @Test
    public void aDeliveryAccountGetsOrdersAndTransactionsOnly() {
        HomeInternalActivity activity = home(DELIVERY, null);
        View dashboard = waitFor(activity, HomeFragment.class).getView();
        // A delivery account gets no services block on its dashboard.
        assertEquals(View.GONE, dashboard.findViewById(R.id.home_services_layout).getVisibility());

        drawer(activity);
        for (int id : DELIVERY_ENTRIES) {
            assertTrue(visible(activity, id));
        }
        for (int id : PHARMACY_ENTRIES) {
            // The three entries shared with delivery are skipped; every other pharmacy entry must
            // be hidden.
            if (id != R.id.lyhome && id != R.id.lyabout && id != R.id.lycontact) {
                assertFalse(visible(activity, id));
            }
        }
        // The credit line is hidden for delivery, unlike for a pharmacy.
        assertFalse(visible(activity, R.id.tv_credit));

        click(activity, R.id.orders);
        waitFor(activity, OrderedItemsDeliveryFragment.class);
        drawer(activity);
        click(activity, R.id.trans);
        waitFor(activity, DeliveryTransactionsFragment.class);

        HomeInternalActivity finances = launch(HomeInternalActivity.class,
                new Intent(app(), HomeInternalActivity.class).putExtra("tab", "finances"));
        // The same "finances" extra lands a delivery account on its transactions instead.
        waitFor(finances, DeliveryTransactionsFragment.class);
    }

    @Test
    public void aServiceSwitchedOffInTheCityIsDimmedAndDoesNotOpen() {
        // Sign-in stores the user, and the test edits only that stored JSON before launching home.
        signIn(PHARMACY);
        // The pharmacy moves to Giza (discount, sales and training off): its city is the stored
        // user's AreaModel, stored as the app stores its user.
        PreferencesUtils prefs = new PreferencesUtils(app());
        JsonObject user = new Gson().fromJson(prefs.getString(UserModel.class.getName()), JsonObject.class);
        // Only the area id inside areaModel changes; every other stored field is kept as sign-in
        // wrote it.
        user.getAsJsonObject("areaModel").addProperty("id", 2);
        prefs.saveOrUpdateString(UserModel.class.getName(), user.toString());

        HomeInternalActivity activity = launch(HomeInternalActivity.class);
        View dashboard = waitFor(activity, HomeFragment.class).getView();
        assertEquals("0", savedSwitches().getData().getAttributes().getDiscount());
        // The dimming is polled because it follows the switches' arrival; the stagnant tile, not
        // switched off, must stay at 1.
        waitUntil(() -> dashboard.findViewById(R.id.home_discount).getAlpha() < 1f);
        assertEquals(1f, dashboard.findViewById(R.id.home_stagnant).getAlpha(), 0f);

        click(dashboard, R.id.home_discount);
        waitForToast(string(R.string.not_active));
        // The toast is cleared, so that the second wait cannot be met by the discount tile's
        // toast.
        ShadowToast.reset();
        drawer(activity);
        click(activity, R.id.lytraining);
        waitForToast(string(R.string.not_active));
        settle();
        // After 600 ms, the training entry must still have left the dashboard in place.
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
