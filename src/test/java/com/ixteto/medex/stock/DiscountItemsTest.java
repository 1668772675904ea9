/*
 * Tests the discount items list placed straight into the main screen. It waits for the eight
 * loaded rows and steps counts with each row's plus and minus buttons. It then creates an order
 * and reads the discount cart from the store. Finally it calls the pull-to-refresh listener and
 * checks that the row count stays at eight.
 */
package com.ixteto.medex.stock;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 7: discount items counted into the discount cart. */
public class DiscountItemsTest extends StockTestBase {

    /**
     * The count is compared as text, exactly as the row shows it.
     */
    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.tv_quantity)).getText().toString();
    }

    @Test
    public void countedRowsGoToTheDiscountCart() throws Exception {
        signIn();
        HomeInternalActivity home = home(null);
        // what the drawer's Discount entry opens once the city's discount service is on
        home.setFragment(new DiscountItemsFragment(), "", true);
        // Waiting for the full count of 8 means every row is bound before rows are looked up by
        // name.
        waitUntil(() -> rows(list(home, R.id.items_recycler)).size() == 8);

        // Concor holds 8 boxes: + stops there with a warning
        for (int i = 0; i < 9; i++) click(row(list(home, R.id.items_recycler), "Concor"), R.id.add_quantity_btn);
        assertEquals("8", count(row(list(home, R.id.items_recycler), "Concor")));
        assertEquals(string(R.string.maxBoxes), toast());
        // One minus brings Concor to 7, which is the number the cart check expects.
        click(row(list(home, R.id.items_recycler), "Concor"), R.id.remove_quantity_btn);
        click(row(list(home, R.id.items_recycler), "Panadol"), R.id.add_quantity_btn);

        click(home, R.id.btn_create_order);
        started(DiscountCartActivity.class);
        List<DiscountOrderModel> cart = store().getDiscount();
        // Only the two counted rows are expected in the cart, with Panadol first even though
        // Concor was counted first.
        assertEquals(2, cart.size());
        assertEquals("Panadol 500mg", cart.get(0).getName());
        assertEquals(1, cart.get(0).getNum());
        assertEquals("Concor 5mg", cart.get(1).getName());
        assertEquals(7, cart.get(1).getNum());

        // pulling to refresh reloads the rows without repeating them
        SwipeRefreshLayout swipe = home.findViewById(R.id.swiperefresh);
        // SwipeRefreshLayout has no getter for its listener, so the private field is read to run
        // the same reload a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // A reload that added rows instead of replacing them would leave 16 here rather than 8.
        settle();
        assertEquals(8, rows(list(home, R.id.items_recycler)).size());
    }
}
