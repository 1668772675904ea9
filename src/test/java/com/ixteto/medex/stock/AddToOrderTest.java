package com.ixteto.medex.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: picking a medicine to add to an existing order, with the price filter and search. */
public class AddToOrderTest extends StockTestBase {

    private static List<String> names(AddItemActivity screen) {
        List<String> names = new java.util.ArrayList<>();
        for (String row : rows(list(screen, R.id.orders_recycler))) names.add(row.substring(0, row.indexOf(' ')));
        return names;
    }

    @Test
    public void aPickedMedicineReturnsToTheOrderAsACartLine() {
        signIn();
        AddItemActivity screen = launch(AddItemActivity.class);
        waitUntil(() -> names(screen).size() == 7);
        assertEquals(Arrays.asList("Panadol", "Augmentin", "Brufen", "Concor", "Glucophage", "Nexium", "Voltaren"), names(screen));

        // price filter: the ceiling picked replaces the list with the medicines up to it, each once
        click(screen, R.id.tv_price);
        Intent pick = started(PickPriceActivity.class);
        assertEquals(120, pick.getIntExtra("maxPrice", 0));
        PickPriceActivity prices = launch(PickPriceActivity.class, pick);
        row(list(prices, R.id.units_recycler), "Up to 50").findViewById(R.id.rb_item).performClick();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(prices).getResultIntent());
        waitUntil(() -> names(screen).size() == 4);
        assertEquals(Arrays.asList("Panadol", "Brufen", "Glucophage", "Voltaren"), names(screen));

        // the typed text is what the server searches for
        type(screen, R.id.et_search, "Pana");
        waitUntil(() -> names(screen).equals(Arrays.asList("Panadol")));

        row(list(screen, R.id.orders_recycler), "Panadol").performClick();
        Intent order = started(ItemDetailsActivity.class);
        assertEquals(4, order.getIntExtra("source", -1));
        ItemDetailsActivity details = launch(ItemDetailsActivity.class, order);
        ((RadioButton) details.findViewById(R.id.radioExpiry2)).setChecked(true);
        click(details, R.id.btn_confirm);
        Dialog count = dialogWith(R.id.tv_quantity);
        click(count.getWindow().getDecorView(), R.id.add_quantity_btn);
        click(count.getWindow().getDecorView(), R.id.btn_confirm);
        assertTrue(details.isFinishing());

        shadowOf(screen).receiveResult(order, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        assertTrue(screen.isFinishing());
        CartModel line = shadowOf(screen).getResultIntent().getParcelableExtra("model");
        assertEquals("Panadol 500mg", line.getOrderModel().getName());
        assertEquals(2, line.getQuantity());
        assertEquals("2027-09-28", line.getExpiryDate());
    }
}
