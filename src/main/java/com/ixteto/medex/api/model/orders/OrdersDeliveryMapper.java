/*
 * Turns order responses into OrderDeliveryModel and OrderMedicineDeliveryModel objects for
 * delivery views. Each single-object converter has a list wrapper that maps elements one by one in
 * input order. toOrderMedicineModel also passes its nested items through toOrderModelsItems, which
 * calls the Item overload of toOrderModel for each one. The converters keep no state between
 * calls, so they can run in any order. Failures while reading seller or relationship data are
 * caught and printed; other missing data throws to the caller.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersDeliveryMapper {

    private StringUtils stringUtils;

    /**
     * The constructor is package-private and marked for injection, so instances come from the
     * injector or the factory in this package.
     */
    @Inject
    OrdersDeliveryMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    /**
     * Builds one delivery model from a catalogue-style order response. Id, code, name, box price,
     * strip count, image and both stock counts are copied from its attributes, and each expiry
     * entry becomes an ExpiryDateModel in the same order.
     */
    public OrderDeliveryModel toOrderModel(OrdersResponse.OrderResponse response) {
        ArrayList<ExpiryDateModel> warehouseModel = new ArrayList<>();

        // Joins three attributes with newlines. For dosage "500 mg", ingredient "paracetamol" and
        // class "analgesic" the result is "500 mg\nparacetamol\nanalgesic". A null attribute
        // appears as the text "null".
        String modelDescription = response.getAttributes().getDosage() + "\n"
                + response.getAttributes().getActiveIngredient() + "\n"
                + response.getAttributes().getPharmacologicalClass();
        List<OrdersResponse.ExpiryDateResponse> expiryDateResponses = response.getAttributes().getExpiryDateResponses();
        // The expiry list must be non-null, because a for-each over null throws
        // NullPointerException. An empty list gives an empty warehouse list.
        for (OrdersResponse.ExpiryDateResponse expiryDateResponse : expiryDateResponses) {
            warehouseModel.add(new ExpiryDateModel(
                    expiryDateResponse.getDate(),
                    expiryDateResponse.getNumberOfItems(),
                    expiryDateResponse.getNumberOfBoxes()));
        }

        // The last four arguments are fixed as null, -1, 0.0f and 0. In those positions the Item
        // overload passes the expire date, the status and two zeros.
        return new OrderDeliveryModel(
                response.getId(),
                response.getAttributes().getMedicineCode(),
                response.getAttributes().getName(),
                modelDescription,
                response.getAttributes().getBoxPrice(),
                response.getAttributes().getNumberOfStrips(),
                response.getAttributes().getImage(),
                response.getAttributes().getItemsStock(),
                response.getAttributes().getBoxesStock(),
                warehouseModel,
                null,
                -1,
                0.0f,
                0

        );
    }

    /**
     * Produces one model per response, in input order. An empty list gives an empty list, and a
     * null list throws NullPointerException.
     */
    public List<OrderDeliveryModel> toOrderModels(List<OrdersResponse.OrderResponse> orderResponses) {
        List<OrderDeliveryModel> medicineModelList = new ArrayList<>();
        for (OrdersResponse.OrderResponse singleClothesItem : orderResponses) {
            OrderDeliveryModel model = toOrderModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }

    /**
     * Builds a delivery model from an Item using only its first attribute entry for medicine name,
     * image, expire date and stock counts. Id, code, price and status come from the item itself.
     * The warehouse list is left empty. Returns null when the attribute list is empty, so callers
     * must check the result.
     */
    public OrderDeliveryModel toOrderModel(Item response) {
        ArrayList<ExpiryDateModel> warehouseModel = new ArrayList<>();

        String modelDescription = "response.getItems().getMedicine().getAttributes().getDosage()";


        if (!response.getAttributes().isEmpty()) {
            int itemsStockNumber = 0;
            // A null count becomes 0 so that unboxing into int cannot throw. A count of 12 stays
            // 12. The box count below follows the same rule.
            if (response.getAttributes().get(0).getNumberOfItems() == null)
                itemsStockNumber = 0;
            else
                itemsStockNumber = response.getAttributes().get(0).getNumberOfItems();
            int boxesStock = 0;
            if (response.getAttributes().get(0).getNumberOfBoxes() == null)
                boxesStock = 0;
            else
                boxesStock = response.getAttributes().get(0).getNumberOfBoxes();
            return new OrderDeliveryModel(
                    response.getId(),
                    response.getCode(),
                    response.getAttributes().get(0).getMedicine().getName(),
                    modelDescription,
                    response.getPrice(),
                    itemsStockNumber,
                    response.getAttributes().get(0).getMedicine().getImage(),
                    itemsStockNumber,
                    boxesStock,
                    warehouseModel,
                    response.getAttributes().get(0).getExpireDate(),
                    response.getStatus(),
                    0, 0

            );
        } else
            return null;


    }


    /**
     * Converts items in input order. An item with no attribute entries adds a null element instead
     * of being skipped, so the returned list matches the input in size.
     */
    public List<OrderDeliveryModel> toOrderModelsItems(List<Item> response) {
        List<OrderDeliveryModel> medicineModelList = new ArrayList<>();
        for (Item singleClothesItem : response) {
            OrderDeliveryModel model = toOrderModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }


    /**
     * Builds a delivered-order model from a data response. Seller details become a PharmacyModel,
     * and the presence of relationships sets two flags. The items are passed twice: once converted
     * by toOrderModelsItems and once in their raw form.
     */
    public OrderMedicineDeliveryModel toOrderMedicineModel(OrdersMedicineDeliveryResponse.DataResponse response) {
        PharmacyModel pharmacy = null;
        // Any exception while reading seller fields, such as a null seller, is printed and leaves
        // pharmacy null instead of stopping the conversion.
        try {
            pharmacy = new PharmacyModel(
                    response.getSeller().getId(),
                    response.getSeller().getType(),
                    response.getSeller().getName(),
                    response.getSeller().getPharmacyName(),
                    response.getSeller().getEmail(),
                    response.getSeller().getActivation(),
                    response.getSeller().getPhone(),
                    response.getSeller().getContactNumber(),
                    response.getSeller().getAreaId(),
                    response.getSeller().getCityId(),
                    response.getSeller().getAddress(),
                    response.getSeller().getLocation(),
                    response.getSeller().getImage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // isReceiver is true only when the relationships and the receiver inside them are both
        // non-null. The try block keeps any exception from these getters from reaching the caller.
        boolean isReceiver = false;
        try {
            if (response.getRelationships() != null) {
                if (response.getRelationships().getReceiver() != null) {
                    isReceiver = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // isSender follows the same rule as isReceiver, but it tests the real sender.
        boolean isSender = false;
        try {
            if (response.getRelationships() != null) {
                if (response.getRelationships().getRealSender() != null)
                    isSender = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Item conversion and the attribute reads here are not guarded, so a null item list or
        // null attributes throws to the caller.
        return new OrderMedicineDeliveryModel(
                response.getId(),
                response.getCode(),
                toOrderModelsItems(response.getItems()
                ),
                response.getItems(),
                response.getAttributes().getCollected(),
                response.getAttributes().getDelivered(),
                response.getAttributes().getPrice(),
                response.getCreatedAt(),
                pharmacy,
                isReceiver,
                isSender
        );
    }

    /**
     * Maps each data response in order. A call may print stack traces but still adds a model with
     * null pharmacy or false flags.
     */
    public List<OrderMedicineDeliveryModel> toOrderModelsMedicine(List<OrdersMedicineDeliveryResponse.DataResponse> response) {
        List<OrderMedicineDeliveryModel> medicineModelList = new ArrayList<>();
        for (OrdersMedicineDeliveryResponse.DataResponse singleClothesItem : response) {
            OrderMedicineDeliveryModel model = toOrderMedicineModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }
}
