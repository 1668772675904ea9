/*
 * Checks rules beneath the ordering screens without following a whole order path. A cart total
 * equal to the stored balance must be accepted by both the normal and the discount cart. Each line
 * of a saved order must keep only its own medicine's expiry dates. The raw catalogue reply must be
 * mapped the same way by OrdersMapper and OrdersMapperNew. The balance is set directly in the
 * store so the totals meet it exactly.
 */
package com.ixteto.medex.orders;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.model.orders.OrdersMapperNew_Factory;
import com.ixteto.medex.api.model.orders.OrdersMapper_Factory;
import com.ixteto.medex.api.model.orders.OrdersResponse;
import com.ixteto.medex.api.model.orders.OrdersResponseNew;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.api.utils.RetrofitClient;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.utils.StringUtils;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the order jobs rest on: the credit check, expiry lists and mapping. */
public class RulesTest extends OrdersTestBase {

    @Test
    public void aTotalEqualToTheCreditIsAcceptedInBothCarts() {
        signIn(PHARMACY);
        home(null);
        store().deleteAllItem();
        addToCart(1, "Panadol 500mg", 30, 2, "2027-03-28", 1);
        DiscountOrderModel discount = new DiscountOrderModel(8, "MX", "Voltaren 50mg", "", 35, 2, "", 0, 10,
                new ArrayList<ExpiryDateModel>(), null, -1, 0, 0);
        discount.setNum(1);
        store().saveDiscount(Collections.singletonList(discount));

        // The cart holds one Panadol box at 30, so a balance of exactly 30 sits on the boundary,
        // and the success toast shows that a total equal to the credit passes.
        store().saveUserBalance(30);
        press(launch(CartActivity.class), R.id.btn_confirm);
        waitForToast(string(R.string.order_successfully));
        // The discount line is one Voltaren box at 35, met by a balance of 35, and success shows
        // as the discount list being emptied.
        store().saveUserBalance(35);
        press(launch(DiscountCartActivity.class), R.id.btn_confirm);
        waitUntil(() -> store().getDiscount().isEmpty());
        store().deleteAllItem();
    }

    @Test
    public void eachOrderedLineKeepsItsOwnMedicinesExpiryDates() {
        signIn(PHARMACY);
        home(null);
        store().deleteAllItem();
        addToCart(1, "Panadol 500mg", 30, 2, "2027-03-28", 1);
        addToCart(8, "Voltaren 50mg", 35, 2, "2027-08-28", 1);
        checkOut();
        openNewestOrder();
        // The order is read back from preferences, under the ordered-medicine key, after the
        // newest order's details screen is opened.
        OrderMedicineModel order = (OrderMedicineModel) PreferencesStore.getSharedOrderMedicineDetails(app(),
                PreferencesUtils.SHARED_PREFERENCE_SAVE_ORDER_MEDICINE);
        for (OrderModel line : order.getItems()) {
            List<String> dates = new ArrayList<>();
            for (ExpiryDateModel date : line.getExpiryDates()) dates.add(date.getDate());
            assertTrue(line.getName() + " " + dates, dates.contains(line.getExpiryDate()));
            // Two medicines with different dates are ordered, so a line holding the other
            // medicine's date would show the expiry lists got mixed; the message names the line
            // and its dates.
            assertFalse(line.getName() + " " + dates, dates.contains(line.getName().startsWith("Panadol") ? "2027-08-28" : "2027-03-28"));
        }
    }

    @Test
    public void aCatalogueReplyIsMappedToMedicinesByBothMappers() throws Exception {
        // The catalogue is fetched with the app's own HTTP client and the pharmacy's token, so
        // both mappers work from the same raw reply.
        String reply = RetrofitClient.httpClient.newCall(new Request.Builder()
                .url(server.baseUrl() + "medicine?type=1&page=1&name=panadol")
                .header("Authorization", token(PHARMACY)).build()).execute().body().string();
        OrderModel mapped = OrdersMapper_Factory.newOrdersMapper(new StringUtils(app()))
                .toOrderModels(new Gson().fromJson(reply, OrdersResponse.class).getOrders()).get(0);
        OrderModel mappedNew = OrdersMapperNew_Factory.newOrdersMapperNew(new StringUtils(app()))
                .toOrderModels(new Gson().fromJson(reply, OrdersResponseNew.class).getOrders()).get(0);
        for (OrderModel panadol : new OrderModel[]{mapped, mappedNew}) {
            assertEquals(1, panadol.getId());
            assertEquals("Panadol 500mg", panadol.getName());
            // The description is expected as three parts joined by line breaks.
            assertEquals("Tablet\nParacetamol\nAnalgesic", panadol.getDescription());
            assertEquals(30f, panadol.getBoxPrice(), 0.001);
            assertEquals(2, panadol.getNumberOfStrips());
            assertEquals("2027-03-28", panadol.getExpiryDates().get(0).getDate());
            assertTrue(panadol.getBoxesStock() > 0);
        }
    }
}
