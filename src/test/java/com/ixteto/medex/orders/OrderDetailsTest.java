/*
 * Checks how the details screen of the pharmacy's own newest order changes that order, and that
 * each change moves the stored balance. One test deletes a line, then adds a medicine through the
 * add-item screen, chaining the price picker and the item screen by hand. Each started intent is
 * launched, and its result is fed back to the screen that asked for it. The other test edits a
 * line's box count and saves. It then reopens the order to check that saving charged nothing
 * extra, and cancels the order for a full refund.
 */
package com.ixteto.medex.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pharmacy's own open order: its lines changed on the details screen, added to, saved, cancelled. */
public class OrderDetailsTest extends OrdersTestBase {

    private static void order(int medicineId, String name, float price, String date) {
        // Each ordered line is one box of a medicine packed two strips to a box.
        addToCart(medicineId, name, price, 2, date, 1);
    }

    private static List<String> names(AddItemActivity screen) {
        List<String> names = new ArrayList<>();
        // A row's name is its text up to the first space, so "Glucophage 500mg" yields
        // "Glucophage"; a row with no space would make substring throw.
        for (String row : rows(screen.findViewById(R.id.orders_recycler))) names.add(row.substring(0, row.indexOf(' ')));
        return names;
    }

    @Test
    public void aLineIsDeletedAndAMedicinePickedWithAddItemJoinsTheOrder() {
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
        // Deleting the Panadol line refunds its one box at 30.
        waitUntil(() -> Math.abs(balance() - (paid + 30)) < 0.005);

        // Add item: the price ceiling and the search narrow the medicines; the picked batch and
        // boxes join the order.
        press(details, R.id.btn_add_item);
        Intent add = started(AddItemActivity.class);
        // Under Robolectric a started activity is only recorded, so the recorded intent is
        // launched here by hand.
        AddItemActivity screen = launch(AddItemActivity.class, add);
        waitUntil(() -> names(screen).contains("Augmentin"));
        click(screen, R.id.tv_price);
        Intent pick = started(PickPriceActivity.class);
        PickPriceActivity prices = launch(PickPriceActivity.class, pick);
        row(prices.findViewById(R.id.units_recycler), "Up to 50").findViewById(R.id.rb_item).performClick();
        // The picker's result intent is handed to the add-item screen as if the picker had
        // returned.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(prices).getResultIntent());
        // The "Up to 50" ceiling drops Augmentin while Glucophage stays.
        waitUntil(() -> !names(screen).contains("Augmentin") && names(screen).contains("Glucophage"));
        type(screen, R.id.et_search, "Gluco");
        waitUntil(() -> names(screen).equals(Collections.singletonList("Glucophage")));

        row(screen.findViewById(R.id.orders_recycler), "Glucophage").performClick();
        Intent item = started(ItemDetailsActivity.class);
        ItemDetailsActivity medicine = launch(ItemDetailsActivity.class, item);
        ((RadioButton) medicine.findViewById(R.id.radioExpiry1)).setChecked(true);
        click(medicine, R.id.btn_confirm);
        Dialog boxes = ShadowDialog.getLatestDialog();
        // The box dialog's add button is pressed once before confirming.
        press(boxes.getWindow().getDecorView(), R.id.add_quantity_btn);
        press(boxes.getWindow().getDecorView(), R.id.btn_confirm);
        shadowOf(screen).receiveResult(item, Activity.RESULT_OK, shadowOf(medicine).getResultIntent());
        // Results travel back in order, first from the item screen to the add-item screen, then
        // from the add-item screen to the details screen.
        shadowOf(details).receiveResult(add, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        waitUntil(() -> rows(lines).size() == 2 && rows(lines).toString().contains("Glucophage"));
        // The added line costs 50 in all: with a paid balance of 435, the balance settles at 435 +
        // 30 - 50 = 415.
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
        // One press on the add button makes the line two boxes, so the balance ends 60 below its
        // pre-order value, two boxes at 30.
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
        // The reopened order still costs 60, so saving did not charge the edited line a second
        // time.
        assertEquals(before - 60, balance(), 0.005);

        // The pending order's finish button cancels it, which refunds it.
        assertEquals(string(R.string.cancel), ((Button) details.findViewById(R.id.btn_finish)).getText().toString());
        press(details, R.id.btn_finish);
        yes();
        waitUntil(details::isFinishing);
        waitUntil(() -> Math.abs(balance() - before) < 0.005);
    }
}
