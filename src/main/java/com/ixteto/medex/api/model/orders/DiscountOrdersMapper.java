/*
 * Turns order responses into the parcelable models used elsewhere in the app. The first
 * toOrderModel overload builds a DiscountOrderModel from a plain medicine entry, with no chosen
 * expiry date, a status of -1, and zero price and order id. The second builds one from an ordered
 * item and adds that item's counts, expiry, status, price and id. toOrderMedicineModel wraps a
 * whole order: it copies the sender into a PharmacyModel and maps the items with
 * toOrderModelsItems. The list methods apply the single-element mappers in input order.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountOrdersMapper {


    private StringUtils stringUtils;

    @Inject
    DiscountOrdersMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    public DiscountOrderModel toOrderModel(OrdersResponse.OrderResponse orderResponse) {
        // Each expiry entry becomes an ExpiryDateModel with its date, item count and box count, in
        // the order the response lists them.
        ArrayList<ExpiryDateModel> arrayList = new ArrayList<>();
        // The description joins dosage, active ingredient and pharmacological class on separate
        // lines; Java string concatenation turns a null part into the text null.
        String description = orderResponse.getAttributes().getDosage() + "\n" + orderResponse.getAttributes().getActiveIngredient() + "\n" + orderResponse.getAttributes().getPharmacologicalClass();
        for (OrdersResponse.ExpiryDateResponse expiryDateResponse : orderResponse.getAttributes().getExpiryDateResponses()) {
            arrayList.add(
                    new ExpiryDateModel(
                            expiryDateResponse.getDate(),
                            expiryDateResponse.getNumberOfItems(),
                            expiryDateResponse.getNumberOfBoxes()
                    ));
        }
        // Placeholders fill the fields a plain medicine entry lacks: null chosen expiry date,
        // status -1, and 0 for the items price and the item order id.
        return new DiscountOrderModel(
                orderResponse.getId(),
                orderResponse.getAttributes().getMedicineCode(),
                orderResponse.getAttributes().getName(),
                description,
                orderResponse.getAttributes().getBoxPrice(),
                orderResponse.getAttributes().getNumberOfStrips(),
                orderResponse.getAttributes().getImage(),
                orderResponse.getAttributes().getItemsStock(),
                orderResponse.getAttributes().getBoxesStock(),
                arrayList,
                null,
                -1,
                0,
                0);
    }

    /**
     * Maps each response in order into a new list; an empty input gives an empty list.
     */
    public List<DiscountOrderModel> toOrderModels(List<OrdersResponse.OrderResponse> orders) {
        ArrayList<DiscountOrderModel> arrayList = new ArrayList<>();
        for (OrdersResponse.OrderResponse orderResponse : orders) {
            arrayList.add(toOrderModel(orderResponse));
        }
        return arrayList;
    }

    /**
     * Medicine details come from the item's nested medicine, but the stock fields are filled from
     * the item's own number of items and boxes. For an ordered item, itemsStock and boxesStock
     * therefore hold the ordered quantities rather than the medicine's stock.
     */
    public DiscountOrderModel toOrderModel(OrdersMedicineResponse.ItemDataResponse itemsResponse) {
        ArrayList<ExpiryDateModel> arrayList = new ArrayList<>();
        String description = itemsResponse.getItems().getMedicine().getAttributes().getDosage() + "\n" + itemsResponse.getItems().getMedicine().getAttributes().getActiveIngredient() + "\n" + itemsResponse.getItems().getMedicine().getAttributes().getPharmacologicalClass();
        for (OrdersResponse.ExpiryDateResponse expiryDateResponse : itemsResponse.getItems().getMedicine().getAttributes().getExpiryDateResponses()) {
            arrayList.add(
                    new ExpiryDateModel(
                            expiryDateResponse.getDate(),
                            expiryDateResponse.getNumberOfItems(),
                            expiryDateResponse.getNumberOfBoxes()
                    ));
        }
        // The model's id is the medicine's id, not the item's; the item's own identity travels as
        // itemOrderId.
        return new DiscountOrderModel(
                itemsResponse.getItems().getMedicine().getId(),
                itemsResponse.getItems().getMedicine().getAttributes().getMedicineCode(),
                itemsResponse.getItems().getMedicine().getAttributes().getName(),
                description,
                itemsResponse.getItems().getMedicine().getAttributes().getBoxPrice(),
                itemsResponse.getItems().getMedicine().getAttributes().getNumberOfStrips(),
                itemsResponse.getItems().getMedicine().getAttributes().getImage(),
                itemsResponse.getAttributes().getNumberOfItems(),
                itemsResponse.getAttributes().getNumberOfBoxes(),
                arrayList,
                itemsResponse.getAttributes().getExpirationDate(),
                itemsResponse.getAttributes().getStatus(),
                itemsResponse.getAttributes().getItemsCountPrice(),
                itemsResponse.getAttributes().getItemOrderId());
    }

    public List<DiscountOrderModel> toOrderModelsItems(List<OrdersMedicineResponse.ItemDataResponse> orders) {
        ArrayList<DiscountOrderModel> arrayList = new ArrayList<>();
        for (OrdersMedicineResponse.ItemDataResponse orderResponse : orders) {
            arrayList.add(toOrderModel(orderResponse));
        }
        return arrayList;
    }

    /**
     * Builds the order model in guarded and unguarded steps: the sender, receiver and real-sender
     * lookups each catch any exception, while the final construction reads relationships, items,
     * attributes and id with no guard.
     */
    public DiscountOrderMedicineModel toOrderMedicineModel(OrdersMedicineResponse.DataResponse orders) {

        // Stays null if the order has no relationships or sender, because the resulting exception
        // is caught below.
        PharmacyModel pharmacyModel = null;
        try {
            pharmacyModel =
                    new PharmacyModel(
                            orders.getRelationships().getSender().getId(),
                            orders.getRelationships().getSender().getType(),
                            orders.getRelationships().getSender().getName(),
                            orders.getRelationships().getSender().getPharmacyName(),
                            orders.getRelationships().getSender().getEmail(),
                            orders.getRelationships().getSender().getActivation(),
                            orders.getRelationships().getSender().getPhone(),
                            orders.getRelationships().getSender().getContactNumber(),
                            orders.getRelationships().getSender().getAreaId(),
                            orders.getRelationships().getSender().getCityId(),
                            orders.getRelationships().getSender().getAddress(),
                            orders.getRelationships().getSender().getLocation(),
                            orders.getRelationships().getSender().getImage()
                    );
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // True only when a receiver relationship is present; a missing relationships object is
        // caught and leaves it false.
        boolean hasReceiver = false;
        try {
            if (orders.getRelationships().getReceiver() != null) {
                hasReceiver = true;
            } else {
                hasReceiver = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        boolean hasSender = false;
        try {
            // hasSender tests the real sender relationship, not the sender copied into
            // pharmacyModel, so the two can disagree.
            if (orders.getRelationships().getRealSender() != null) {
                hasSender = true;
            } else {
                hasSender = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Unlike the lookups above, nothing here is caught: the relationships object and its items
        // list must be present or this call throws.
        return new DiscountOrderMedicineModel(
                orders.getId(),
                orders.getCode(),
                toOrderModelsItems(orders.getRelationships().getItems().getItems()),
                orders.getAttributes().getStatus(),
                orders.getAttributes().getType(),
                orders.getAttributes().getPrice(),
                orders.getCreatedAt(),
                pharmacyModel,
                hasReceiver,
                hasSender);
    }

    /**
     * Maps every order in input order; an exception from any one order aborts the whole list.
     */
    public List<DiscountOrderMedicineModel> toOrderModelsMedicine(List<OrdersMedicineResponse.DataResponse> orders) {
        ArrayList<DiscountOrderMedicineModel> arrayList = new ArrayList<>();
        for (OrdersMedicineResponse.DataResponse orderResponse : orders) {
            arrayList.add(toOrderMedicineModel(orderResponse));
        }
        return arrayList;
    }

}
