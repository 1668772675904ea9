package com.ixteto.medex.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pharmacy's own open order: its lines changed on the details screen, saved, cancelled. */
public class OrderDetailsTest extends OrdersTestBase {

    private static void order(int medicineId, String name, float price, String date) {
        addToCart(medicineId, name, price, 2, date, 1);
    }

    @Test
    public void aLineIsDeletedAndAnotherAddedToAnOpenOrder() {
        signIn(PHARMACY);
        home(null);
        store().deleteAllItem();
        order(1, "Panadol 500mg", 30, "2027-03-28");
        order(8, "Voltaren 50mg", 35, "2027-08-28");
        checkOut();
        double paid = balance();

        OrderDetailsActivity details = openNewestOrder();
        RecyclerView lines = details.findViewById(R.id.items_recycler);
        waitUntil(() -> rows(lines).size() == 2);
        press(row(lines, "Panadol"), R.id.btn_delete);
        yes();
        waitUntil(() -> rows(lines).size() == 1 && rows(lines).get(0).contains("Voltaren"));
        waitUntil(() -> Math.abs(balance() - (paid + 30)) < 0.005);

        // The add-item screen answers with the chosen medicine, batch and boxes.
        press(details, R.id.btn_add_item);
        Intent add = started(AddItemActivity.class);
        ArrayList<ExpiryDateModel> dates = new ArrayList<>(Collections.singletonList(new ExpiryDateModel("2027-05-28", 0, 30)));
        CartModel glucophage = new CartModel(3, new OrderModel(5, "MX-005", "Glucophage 500mg", "", 25, 5, "", 0, 30,
                dates, null, -1, 0f, 0), 2, 0, "box", dates.get(0));
        glucophage.setExpiryDate("2027-05-28");
        shadowOf(details).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("model", glucophage));
        waitUntil(() -> rows(lines).size() == 2 && rows(lines).toString().contains("Glucophage"));
        waitUntil(() -> Math.abs(balance() - (paid + 30 - 50)) < 0.005);
    }

    @Test
    public void anEditedLineIsSavedOnceAndTheOrderCancelled() {
        signIn(PHARMACY);
        home(null);
        store().deleteAllItem();
        double before = balance();
        order(1, "Panadol 500mg", 30, "2027-03-28");
        checkOut();

        OrderDetailsActivity details = openNewestOrder();
        RecyclerView lines = details.findViewById(R.id.items_recycler);
        waitUntil(() -> rows(lines).size() == 1);
        press(row(lines, "Panadol"), R.id.btn_edit);
        Dialog count = ShadowDialog.getLatestDialog();
        press(count.getWindow().getDecorView(), R.id.add_quantity_btn);
        press(count.getWindow().getDecorView(), R.id.btn_confirm);
        String twoBoxes = "2 " + string(R.string.boxes);
        waitUntil(() -> rows(lines).get(0).contains(twoBoxes));
        waitUntil(() -> Math.abs(balance() - (before - 60)) < 0.005);

        press(details, R.id.btn_save_changes);
        yes();
        waitUntil(details::isFinishing);
        assertEquals(string(R.string.order_successfully), toast());

        // Saved again, the order still has its one line of two boxes, and costs the same.
        details = openNewestOrder();
        RecyclerView saved = details.findViewById(R.id.items_recycler);
        waitUntil(() -> rows(saved).size() == 1);
        assertTrue(rows(saved).get(0).contains(twoBoxes));
        assertEquals(before - 60, balance(), 0.005);

        // Cancelling (the button is hidden on this screen, the handler is not) refunds it.
        press(details, R.id.btn_finish);
        yes();
        waitUntil(details::isFinishing);
        waitUntil(() -> Math.abs(balance() - before) < 0.005);
    }
}
