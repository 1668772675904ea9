/*
 * Launches each picker screen on its own and reads what it returns through Robolectric's shadow.
 * The price picker returns a tapped ceiling at once. The unit picker needs a checked row and then
 * the toolbar's select.
 */
package com.ixteto.medex.stock;

import android.app.Activity;
import android.content.Intent;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;
import com.ixteto.medex.ui.activity.pick_type.PickTypeActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the price and unit pickers return what was chosen. */
public class PickersTest extends StockTestBase {

    @Test
    public void aTappedPriceCeilingIsReturnedAtOnce() {
        // With maxPrice 40, the ceilings of 10 and 25 fall short and 50 is the first that covers
        // it, so the list ends there.
        PickPriceActivity prices = launch(PickPriceActivity.class,
                new Intent(app(), PickPriceActivity.class).putExtra("maxPrice", 40));
        // ceilings stop at the first one that covers the highest price loaded
        assertEquals(Arrays.asList("Up to 10 EGP|", "Up to 25 EGP|", "Up to 50 EGP|"), rows(list(prices, R.id.units_recycler)));
        row(list(prices, R.id.units_recycler), "Up to 25").findViewById(R.id.rb_item).performClick();
        assertTrue(prices.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(prices).getResultCode());
        // The ceiling comes back as an int extra, and a missing extra would read as the default 0.
        assertEquals(25, shadowOf(prices).getResultIntent().getIntExtra("price", 0));
    }

    @Test
    public void theCheckedUnitIsReturnedOnSelect() {
        PickTypeActivity units = launch(PickTypeActivity.class);
        assertEquals(Arrays.asList("Box|", "Unit|"), rows(list(units, R.id.units_recycler)));
        // Checking the row only selects it, and the toolbar select then returns it.
        row(list(units, R.id.units_recycler), "Unit").findViewById(R.id.rb_item).performClick();
        click(units, R.id.toolbar_select);
        assertTrue(units.isFinishing());
        assertEquals("Unit", shadowOf(units).getResultIntent().getStringExtra("unit"));
    }
}
