package com.ixteto.medex.stock;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.ui.activity.add_item_internal.AddItemInternalActivity;
import com.ixteto.medex.ui.activity.add_items_cart.AddItemsCartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: adding stock lines through the add-items cart. */
public class AddStockTest extends StockTestBase {

    /** Picks month/year in the expiry picker the screen opens and confirms it. */
    static void pickExpiry(AddItemInternalActivity screen, int year, int month) {
        click(screen, R.id.layout_expiry_date);
        settle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.picker_month)).setValue(month);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Drawer "Add Item" -> the row of a medicine -> the intent of its add screen. */
    private static Intent tapMedicine(String medicine) {
        HomeInternalActivity home = home("addItem");
        waitUntil(() -> rows(list(home, R.id.items_recycler)).size() > 0);
        row(list(home, R.id.items_recycler), medicine).performClick();
        return started(AddItemInternalActivity.class);
    }

    static AddItemInternalActivity openAddScreen(String medicine) {
        return launch(AddItemInternalActivity.class, tapMedicine(medicine));
    }

    private static String expiry(AddItemInternalActivity screen) {
        return ((EditText) screen.findViewById(R.id.layout_expiry_date)).getText().toString();
    }

    /** Drawer "Add Item" -> a medicine -> expiry, boxes -> confirm -> the cart -> confirm. */
    static AddItemsCartActivity addStock(String medicine, int year, int month, String boxes) {
        AddItemInternalActivity screen = openAddScreen(medicine);
        pickExpiry(screen, year, month);
        type(screen, R.id.box, boxes);
        click(screen, R.id.btn_confirm);
        assertTrue(screen.isFinishing());
        // the line waits in the add-items cart until the cart is confirmed
        assertEquals(1, store().getAddItemsCart().size());
        AddItemsCartActivity cart = follow(AddItemsCartActivity.class);
        click(cart, R.id.btn_confirm);
        waitForToast(string(R.string.added_successfully));
        return cart;
    }

    @Test
    public void aLineAddedThroughTheCartIsListedAmongMyItems() {
        signIn();
        AddItemsCartActivity cart = addStock("Glucophage", nextYear(), 3, "4");
        assertTrue(cart.isFinishing());
        assertEquals(0, store().getAddItemsCart().size());

        HomeInternalActivity mine = home("myItemsAdded");
        waitUntil(() -> rows(list(mine, R.id.items_recycler)).toString().contains("Glucophage"));
        assertTrue(rows(list(mine, R.id.items_recycler)).toString(),
                rows(list(mine, R.id.items_recycler)).contains("Glucophage 500mg|" + string(R.string.stock_in_store) + "|4 Boxes - 0 Units|"));
    }

    /** Job 8: the expiry picker gives the month 1-based, and refuses a month already past. */
    @Test
    public void theExpiryPickerGivesTheMonthAndRefusesAPastOne() {
        signIn();
        AddItemInternalActivity screen = openAddScreen("Panadol");
        int year = nextYear();
        pickExpiry(screen, year, 3);
        assertEquals("3-" + year, expiry(screen));

        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (thisMonth > 1) {
            pickExpiry(screen, now.get(Calendar.YEAR), thisMonth - 1);
            assertEquals(string(R.string.select_valid_date), toast());
            assertEquals("3-" + year, expiry(screen));
        } else {
            // in January no earlier month of this year exists, and earlier years are not offered
            click(screen, R.id.layout_expiry_date);
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(now.get(Calendar.YEAR), ((NumberPicker) picker.findViewById(R.id.picker_year)).getMinValue());
        }
    }

    /** An expiry picker open while the screen is recreated closes, and the date is picked again. */
    @Test
    public void theExpiryIsPickedAgainAfterTheScreenIsRecreated() {
        signIn();
        ActivityController<AddItemInternalActivity> screen =
                Robolectric.buildActivity(AddItemInternalActivity.class, tapMedicine("Panadol")).setup();
        click(screen.get(), R.id.layout_expiry_date);
        settle();
        screen.recreate();
        settle();
        // the restored picker has lost the screen's listener, so it is closed
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pickExpiry(screen.get(), nextYear(), 5);
        assertEquals("5-" + nextYear(), expiry(screen.get()));
    }

    /** The add screen wants a date and a count; "add new" keeps the boxes and the units as two lines. */
    @Test
    public void theAddScreenWantsADateAndACount() {
        signIn();
        AddItemInternalActivity screen = openAddScreen("Brufen");
        click(screen, R.id.btn_confirm);
        assertEquals(string(R.string.pick_expiry_date), toast());

        pickExpiry(screen, nextYear(), 8);
        click(screen, R.id.btn_confirm);
        assertEquals(string(R.string.enter_box_unit), toast());
        type(screen, R.id.box, "0");
        type(screen, R.id.unit, "0");
        click(screen, R.id.btn_confirm);
        assertEquals(string(R.string.enter_box_unit), toast());
        assertFalse(screen.isFinishing());

        type(screen, R.id.box, "2");
        type(screen, R.id.unit, "3");
        click(screen, R.id.add_new);
        assertTrue(screen.isFinishing());
        List<CartModel> cart = store().getAddItemsCart();
        assertEquals(2, cart.size());
        assertEquals(string(R.string.box), cart.get(0).getUnit());
        assertEquals(2, cart.get(0).getQuantity());
        assertEquals(string(R.string.unit), cart.get(1).getUnit());
        assertEquals(3, cart.get(1).getQuantity());
        assertEquals(nextYear() + "-8", cart.get(1).getExpiryDate());
    }
}
