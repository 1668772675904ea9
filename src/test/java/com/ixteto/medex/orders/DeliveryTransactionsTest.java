/*
 * Builds a finished order through the server API instead of the screens, then checks the delivery
 * account's transactions screen. The bought item's order code must appear on the delivered tab
 * only, and the sold item's code on the collected tab only.
 */
package com.ixteto.medex.orders;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.Item;
import com.ixteto.medex.api.model.orders.OrdersMedicineDeliveryResponse;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The delivery account's transactions: finished collections and deliveries on their own tabs. */
public class DeliveryTransactionsTest extends OrdersTestBase {

    @Test
    public void aFinishedOrderIsListedAsCollectedAndAsDelivered() throws Exception {
        DeliveryTest.orderFromAnotherPharmacy("2028-10-28");
        // The delivery account collects, receives and delivers it, the pharmacy confirms it.
        String delivery = token(DELIVERY);
        OrdersMedicineDeliveryResponse.DataResponse order =
                api().getOrdersDeliveryMedicine(JSON, "en", delivery).execute().body().getData().get(0);
        Item bought = null, sold = null;
        for (Item item : order.getItems()) {
            // Items of type 1 go to bought and every other type goes to sold; if there are several
            // of a kind, the last one wins.
            if (item.getType() == 1) bought = item;
            else sold = item;
        }
        api().collectOrder(JSON, "en", delivery, sold.getId()).execute();
        // The status changes are sent for the id of the bought item's first attribute, not the
        // item's own id, and the last change uses the pharmacy's token.
        int line = bought.getAttributes().get(0).getId();
        api().orderItemChangeStatus(JSON, "en", delivery, line, 8).execute();
        api().orderItemChangeStatus(JSON, "en", delivery, line, 7).execute();
        api().orderItemChangeStatus(JSON, "en", token(PHARMACY), line, 4).execute();

        signIn(DELIVERY);
        HomeInternalActivity home = home(null);
        drawer(home);
        click(home, R.id.trans);
        List<String> collected = rows(page(home, 0));
        assertTrue(collected.toString().contains(sold.getCode()));
        assertFalse(collected.toString().contains(order.getCode()));
        List<String> delivered = rows(page(home, 1));
        assertTrue(delivered.toString().contains(order.getCode()));
        assertFalse(delivered.toString().contains(sold.getCode()));
    }
}
