/*
 * Follows an order bought from a second pharmacy's stock through the delivery account's queue. The
 * delivery account collects the line on tab 0, then receives it and either delivers or refuses it
 * on tab 1, and the buying pharmacy confirms it. Each step presses a row button on a details
 * screen, waits for that screen to finish, and reopens the queue to see the line's next state. The
 * tests switch accounts with signIn and compare the pharmacy's balance before and after, to show
 * whether the order stays paid or is refunded.
 */
package com.ixteto.medex.orders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryCollectingOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.ui.activity.profile.ProfileActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order taken from another pharmacy's stock goes through the delivery account's queue. */
public class DeliveryTest extends OrdersTestBase {

    /** The seeded pharmacy orders a box of a medicine that only another pharmacy has in stock. */
    static void orderFromAnotherPharmacy(String date) throws Exception {
        // The seller is signed up fresh with one box for the given date, so the pharmacy's one-box
        // line can be filled from its stock.
        sellerWithStock(7, date);
        signIn(PHARMACY);
        home(null);
        // The cart is emptied first so that checkOut sends only this one line.
        store().deleteAllItem();
        addToCart(7, "Zyrtec 10mg", 45, 2, date, 1);
        checkOut();
    }

    /** The newest order of a tab of the delivery queue, opened on the screen that tab leads to. */
    private static <T extends android.app.Activity> T openQueued(int tab, Class<T> screen) {
        HomeInternalActivity home = home("orders");
        RecyclerView list = page(home, tab);
        // The first shown row is taken, so the tab's list is expected to put the newest order on
        // top.
        list.getChildAt(0).performClick();
        return follow(screen);
    }

    @Test
    public void aReceivedLineRefusedIsRefunded() throws Exception {
        sellerWithStock(7, "2028-09-28");
        signIn(PHARMACY);
        home(null);
        // The balance is read before ordering, so the final check shows that the whole 45 came
        // back after the refusal.
        double before = balance();
        store().deleteAllItem();
        addToCart(7, "Zyrtec 10mg", 45, 2, "2028-09-28", 1);
        checkOut();

        signIn(DELIVERY);
        DeliveryCollectingOrderDetailsActivity collecting = openQueued(0, DeliveryCollectingOrderDetailsActivity.class);
        press(((RecyclerView) collecting.findViewById(R.id.items_recycler)).getChildAt(0), R.id.btn_edit);
        // Each press closes the screen, and waiting for it to finish keeps the next openQueued
        // call from reading the old screen.
        waitUntil(collecting::isFinishing);

        // The collected line is received (5 -> 8), then refused (8 -> 9).
        DeliveryOrderDetailsActivity delivering = openQueued(1, DeliveryOrderDetailsActivity.class);
        // The row is found by the month and year of its 2028-09-28 batch.
        press(row(delivering.findViewById(R.id.items_recycler), "Sep 2028"), R.id.btn_edit);
        waitUntil(delivering::isFinishing);
        // The queue is reopened to load the line in its new state, and the next assertion expects
        // the refuse label there.
        delivering = openQueued(1, DeliveryOrderDetailsActivity.class);
        View refused = row(delivering.findViewById(R.id.items_recycler), "Sep 2028");
        assertTrue(rows(delivering.findViewById(R.id.items_recycler)).toString().contains(string(R.string.refuse)));
        press(refused, R.id.btn_delete);
        waitUntil(delivering::isFinishing);

        signIn(PHARMACY);
        home(null);
        assertEquals(before, balance(), 0.005);
    }

    @Test
    public void theDeliveryCollectsReceivesAndDeliversAndThePharmacyConfirms() throws Exception {
        orderFromAnotherPharmacy("2028-06-28");
        // paid is the balance after the order was charged, so the final comparison shows that
        // confirming takes nothing more.
        double paid = balance();

        signIn(DELIVERY);
        DeliveryCollectingOrderDetailsActivity collecting = openQueued(0, DeliveryCollectingOrderDetailsActivity.class);
        RecyclerView lines = collecting.findViewById(R.id.items_recycler);
        assertTrue(rows(lines).get(0).contains("Zyrtec"));
        press(lines.getChildAt(0), R.id.btn_edit);
        waitUntil(collecting::isFinishing);

        DeliveryOrderDetailsActivity delivering = openQueued(1, DeliveryOrderDetailsActivity.class);
        RecyclerView toReceive = delivering.findViewById(R.id.items_recycler);
        // The label shows which step the row's edit button performs: receive on the first visit,
        // deliver on the next.
        assertTrue(rows(toReceive).get(0).contains(string(R.string.receive)));
        press(toReceive.getChildAt(0), R.id.btn_edit);
        waitUntil(delivering::isFinishing);

        delivering = openQueued(1, DeliveryOrderDetailsActivity.class);
        RecyclerView toDeliver = delivering.findViewById(R.id.items_recycler);
        assertTrue(rows(toDeliver).get(0).contains(string(R.string.deliver)));
        press(toDeliver.getChildAt(0), R.id.btn_edit);
        waitUntil(delivering::isFinishing);

        // The delivery account's own orders list opens the order with its pharmacy's profile.
        HomeInternalActivity home = home(null);
        menu(home, string(R.string.orders));
        RecyclerView carried = page(home, 1);
        // The order row is found by its total, one box at 45 shown as 45.00.
        row(carried, "45.00").performClick();
        OrderDetailsActivity carriedOrder = follow(OrderDetailsActivity.class);
        press(carriedOrder, R.id.layout_pharmacy);
        PharmacyModel pharmacy = started(ProfileActivity.class).getParcelableExtra("model");
        // Nile Pharmacy is expected as the name that the order's pharmacy link carries to the
        // profile screen.
        assertEquals("Nile Pharmacy", pharmacy.getPharmacyName());

        // The pharmacy confirms the delivered line.
        signIn(PHARMACY);
        OrderDetailsActivity details = openNewestOrder();
        RecyclerView delivered = details.findViewById(R.id.items_recycler);
        waitUntil(() -> rows(delivered).toString().contains(string(R.string.delivered)));
        assertTrue(rows(delivered).get(0).contains(string(R.string.confirm)));
        press(delivered.getChildAt(0), R.id.btn_edit);
        waitUntil(details::isFinishing);
        OrderDetailsActivity confirmed = openNewestOrder();
        // The status text is waited for rather than asserted at once, since the reopened screen
        // fills it after loading.
        waitUntil(() -> string(R.string.delivered).equals(((TextView) confirmed.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals(paid, balance(), 0.005);

        // The delivery account's transactions then list the finished order as delivered.
        String code = ((TextView) confirmed.findViewById(R.id.tv_code)).getText().toString();
        signIn(DELIVERY);
        home = home(null);
        drawer(home);
        click(home, R.id.trans);
        assertTrue(rows(page(home, 1)).toString().contains(code));
    }
}
