/*
 * Drives the pharmacy's ordering path through the screens. The main screen's order list is
 * narrowed by a picked price and a search, and a row's item screen supplies the medicine that is
 * put into the cart. The cart screen then sends the order. A second test fills the cart beyond the
 * stored balance and checks that the cart screen refuses it, leaving the cart, the balance and the
 * screen as they were.
 */
package com.ixteto.medex.orders;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing the orderable medicines and ordering what the cart holds. */
public class CheckoutTest extends OrdersTestBase {

    @Test
    public void aMedicineFoundByPriceAndNameIsOrderedFromTheCart() {
        signIn(PHARMACY);
        HomeInternalActivity home = home(null);
        menu(home, string(R.string.order_items));
        settle();
        RecyclerView list = home.findViewById(R.id.orders_recycler);
        // The adapter is checked first because a list without one has no rows to read, and
        // Augmentin must show up now so that its later absence proves the price filter worked.
        waitUntil(() -> list.getAdapter() != null && rows(list).toString().contains("Augmentin 1g"));

        // The price picker's answer lists only the medicines up to that box price.
        click(home, R.id.layout_filter);
        Intent pick = started(PickPriceActivity.class);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("price", 40));
        waitUntil(() -> !rows(list).toString().contains("Augmentin 1g"));
        assertTrue(rows(list).toString().contains("Brufen 400mg"));

        type(home, R.id.et_search, "panadol");
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("Panadol 500mg"));

        // The row opens the medicine's screen, which puts a box of one batch in the cart.
        list.getChildAt(0).performClick();
        OrderModel panadol = started(ItemDetailsActivity.class).getParcelableExtra("model");
        // The medicine comes from the parcel the row handed to the item screen, and its first
        // expiry batch is put in the cart with two boxes.
        CartModel line = new CartModel(7, panadol, 2, 0, "box", panadol.getExpiryDates().get(0));
        line.setExpiryDate(panadol.getExpiryDates().get(0).getDate());
        store().saveToCart(line);

        double before = balance();
        Activity cart = launch(CartActivity.class);
        click(cart, R.id.btn_confirm);
        waitForToast(string(R.string.order_successfully));
        started(HomeInternalActivity.class);
        // At Panadol's box price of 30, two boxes take 60 off the balance; a small tolerance is
        // used because the balance is a double.
        waitUntil(() -> Math.abs(balance() - (before - 60)) < 0.005);
        assertTrue(store().getCart().isEmpty());
    }

    @Test
    public void aTotalAboveTheCreditIsNotSent() {
        signIn(PHARMACY);
        home(null);
        double before = balance();
        // The order is one box more than the balance covers: with a balance of 500, 500 / 120 is 4
        // after the cast, so 5 boxes cost 600.
        addToCart(6, "Nexium 40mg", 120, 2, "2027-11-28", (int) (before / 120) + 1);
        Activity cart = launch(CartActivity.class);
        click(cart, R.id.btn_confirm);
        assertEquals(string(R.string.not_enough_credit), toast());
        settle();
        List<CartModel> kept = store().getCart();
        assertEquals(1, kept.size());
        home(null);
        // The main screen is opened again before comparing, so the balance is read after its loads
        // have settled.
        assertEquals(before, balance(), 0.001);
        store().deleteAllItem();
        assertFalse(cart.isFinishing());
    }
}
