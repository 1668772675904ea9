/*
 * Plain mutable holder pairing a list of Item entries with a seller response; each setter stores
 * the given reference and each getter returns it, null until set.
 */
package com.ixteto.medex.api.model.orders;

import java.util.List;

public class MyModel {
    private List<Item> all_items;
    private OrdersMedicineDeliveryResponse.SenderResponse seller;

    public void setAll_items(List<Item> all_items) {
        this.all_items = all_items;
    }

    public void setSeller(OrdersMedicineDeliveryResponse.SenderResponse seller) {
        this.seller = seller;
    }

    public OrdersMedicineDeliveryResponse.SenderResponse getSeller() {
        return seller;
    }

    public List<Item> getAllItems() {
        return all_items;
    }
}
