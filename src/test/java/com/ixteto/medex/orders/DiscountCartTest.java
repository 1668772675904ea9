/*
 * Exercises the discount cart screen, which works on the store's discount list, kept apart from
 * the normal cart. The test raises and lowers a line's box count against that line's stock,
 * removes a line after confirming, and sends the rest. It then checks that only the discount lines
 * are charged and emptied.
 */
package com.ixteto.medex.orders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discount cart: box counts capped by stock, a line removed, the rest ordered. */
public class DiscountCartTest extends OrdersTestBase {

    /** A discount line as the discount list keeps it: no expiry date chosen, boxStock in stock. */
    private static DiscountOrderModel line(int id, String name, float price, int boxStock) {
        DiscountOrderModel model = new DiscountOrderModel(id, "MX", name, "", price, 2, "", 0, boxStock,
                new ArrayList<ExpiryDateModel>(), null, -1, 0, 0);
        model.setNum(1);
        return model;
    }

    @Test
    public void theDiscountLinesAreOrderedAndTheListEmptied() {
        signIn(PHARMACY);
        home(null);
        store().deleteAllItem();
        addToCart(8, "Voltaren 50mg", 35, 2, "2027-08-28", 1);
        // Panadol is saved first, so getDiscount().get(0) below is its line, and its stock of 2
        // makes the second add the one past the cap.
        store().saveDiscount(Arrays.asList(line(1, "Panadol 500mg", 30, 2), line(8, "Voltaren 50mg", 35, 10)));

        Activity cart = launch(DiscountCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.items_recycler);
        waitUntil(() -> rows(list).size() == 2);
        press(row(list, "Panadol"), R.id.add_quantity_btn);
        waitUntil(() -> store().getDiscount().get(0).getNum() == 2);
        press(row(list, "Panadol"), R.id.add_quantity_btn);
        // With 2 boxes already equal to the stock of 2, the next add is refused with the maxBoxes
        // message.
        assertEquals(string(R.string.maxBoxes), toast());
        press(row(list, "Panadol"), R.id.remove_quantity_btn);
        waitUntil(() -> store().getDiscount().get(0).getNum() == 1);
        View voltaren = row(list, "Voltaren");
        press(voltaren, R.id.btn_remove);
        yes();
        waitUntil(() -> rows(list).size() == 1);

        double before = balance();
        press(cart, R.id.btn_confirm);
        waitForToast(string(R.string.order_successfully));
        started(HomeInternalActivity.class);
        // After the decrement and the removal, one Panadol box at 30 is left, so the balance drops
        // by 30.
        waitUntil(() -> Math.abs(balance() - (before - 30)) < 0.005);
        assertTrue(store().getDiscount().isEmpty());
        // The normal cart is neither ordered nor emptied.
        assertEquals(1, store().getCart().size());
        store().deleteAllItem();
    }
}
