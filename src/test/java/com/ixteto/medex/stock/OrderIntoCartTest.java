package com.ixteto.medex.stock;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 3: ordering a medicine into the cart from its details, and the caps of the count dialog. */
public class OrderIntoCartTest extends StockTestBase {

    /** 48-hour list -> Concor (8 boxes of one date) -> details with source 1. */
    private static ItemDetailsActivity concorDetails() {
        HomeInternalActivity home = FortyEightTest.openFortyEight();
        row(list(home, R.id.items_recycler), "Concor").performClick();
        return follow(ItemDetailsActivity.class);
    }

    /** Chooses the first expiry date, confirms, and returns the count dialog. */
    private static Dialog countDialog(ItemDetailsActivity details) {
        ((RadioButton) details.findViewById(R.id.radioExpiry1)).setChecked(true);
        click(details, R.id.btn_confirm);
        return dialogWith(R.id.tv_quantity);
    }

    private static String quantity(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_quantity)).getText().toString();
    }

    @Test
    public void anOrderedCountIsSavedToTheCartAndTheCartOpens() {
        signIn();
        Dialog dialog = countDialog(concorDetails());
        click(dialog.getWindow().getDecorView(), R.id.add_quantity_btn);
        click(dialog.getWindow().getDecorView(), R.id.add_quantity_btn);
        assertEquals("3", quantity(dialog));
        click(dialog.getWindow().getDecorView(), R.id.btn_confirm);

        List<CartModel> cart = store().getCart();
        assertEquals(1, cart.size());
        assertEquals("Concor 5mg", cart.get(0).getOrderModel().getName());
        assertEquals(3, cart.get(0).getQuantity());

        Dialog done = dialogWith(R.id.btn_order_another);
        click(done.getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals("cart", started(CartActivity.class).getStringExtra("tab"));
    }

    @Test
    public void countsStopAtTheStockOfTheChosenDate() {
        signIn();
        ItemDetailsActivity details = concorDetails();

        // no date chosen
        click(details, R.id.btn_confirm);
        assertEquals(string(R.string.no_items_in_date), toast());

        // + stops at the 8 boxes of the date
        Dialog dialog = countDialog(details);
        for (int i = 0; i < 7; i++) click(dialog.getWindow().getDecorView(), R.id.add_quantity_btn);
        assertEquals("8", quantity(dialog));
        click(dialog.getWindow().getDecorView(), R.id.add_quantity_btn);
        assertEquals("8", quantity(dialog));
        assertEquals(string(R.string.maxBoxes), toast());
        click(dialog.getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals(8, store().getCart().get(0).getQuantity());

        // one more box of the same date would go beyond the stock once merged with the cart line
        Dialog again = countDialog(launch(ItemDetailsActivity.class, details.getIntent()));
        click(again.getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals(string(R.string.maxBoxes), toast());
        assertEquals(1, store().getCart().size());
        assertEquals(8, store().getCart().get(0).getQuantity());
    }
}
