/*
 * Turns order responses into OrderModel and OrderMedicineModel objects. Each single-object
 * converter has a list wrapper that maps in input order. toOrderMedicineModel sends the item lines
 * nested under its relationships through toOrderModelsItems, which calls the ItemDataResponse
 * overload of toOrderModel for each line. No state is shared between calls. Only the sender and
 * relationship lookups are guarded by try/catch; missing data elsewhere throws.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersMapper {

    private StringUtils stringUtils;

    @Inject
    OrdersMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    /**
     * Copies catalogue-style order fields into an OrderModel. The description is dosage, active
     * ingredient and pharmacological class on separate lines, and a null one shows as "null".
     */
    public OrderModel toOrderModel(OrdersResponse.OrderResponse response) {
        ArrayList<ExpiryDateModel> warehouseModel = new ArrayList<>();

        String modelDescription = response.getAttributes().getDosage() + "\n"
                + response.getAttributes().getActiveIngredient() + "\n"
                + response.getAttributes().getPharmacologicalClass();
        List<OrdersResponse.ExpiryDateResponse> expiryDateResponses = response.getAttributes().getExpiryDateResponses();
        // The expiry list must be non-null, or the loop throws NullPointerException. Entries keep
        // their order as ExpiryDateModel objects.
        for (OrdersResponse.ExpiryDateResponse expiryDateResponse : expiryDateResponses) {
            warehouseModel.add(new ExpiryDateModel(
                    expiryDateResponse.getDate(),
                    expiryDateResponse.getNumberOfItems(),
                    expiryDateResponse.getNumberOfBoxes()));
        }

        // The fixed trailing values null, -1, 0.0f and 0 sit where the line-item overload passes
        // expiration date, status, items count price and item order id.
        return new OrderModel(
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
     * Produces one model per response, in input order. An empty input gives an empty list.
     */
    public List<OrderModel> toOrderModels(List<OrdersResponse.OrderResponse> orderResponses) {
        List<OrderModel> medicineModelList = new ArrayList<>();
        for (OrdersResponse.OrderResponse singleClothesItem : orderResponses) {
            OrderModel model = toOrderModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }

    /**
     * Builds an OrderModel for one line of a medicine order. Medicine id, code, name, box price,
     * strip count, image and expiry entries come from the nested medicine. Item and box counts,
     * expiration date, status, items count price and item order id come from the line's own
     * attributes. The description is left empty, and a null items, medicine or attributes object
     * throws.
     */
    public OrderModel toOrderModel(OrdersMedicineResponse.ItemDataResponse response) {
        ArrayList<ExpiryDateModel> warehouseModel = new ArrayList<>();

        String modelDescription = "";
        List<OrdersResponse.ExpiryDateResponse> expiryDateResponses = response.getItems().getMedicine().getAttributes().getExpiryDateResponses();
        for (OrdersResponse.ExpiryDateResponse expiryDateResponse : expiryDateResponses) {
            warehouseModel.add(new ExpiryDateModel(
                    expiryDateResponse.getDate(),
                    expiryDateResponse.getNumberOfItems(),
                    expiryDateResponse.getNumberOfBoxes()));
        }
        return new OrderModel(
                response.getItems().getMedicine().getId(),
                response.getItems().getMedicine().getAttributes().getMedicineCode(),
                response.getItems().getMedicine().getAttributes().getName(),
                modelDescription,
                response.getItems().getMedicine().getAttributes().getBoxPrice(),
                response.getItems().getMedicine().getAttributes().getNumberOfStrips(),
                response.getItems().getMedicine().getAttributes().getImage(),
                response.getAttributes().getNumberOfItems(),
                response.getAttributes().getNumberOfBoxes(),
                warehouseModel,
                response.getAttributes().getExpirationDate(),
                response.getAttributes().getStatus(),
                response.getAttributes().getItemsCountPrice(),
                response.getAttributes().getItemOrderId()

        );
    }

    /**
     * Converts each line in order, giving one OrderModel per ItemDataResponse.
     */
    public List<OrderModel> toOrderModelsItems(List<OrdersMedicineResponse.ItemDataResponse> response) {
        List<OrderModel> medicineModelList = new ArrayList<>();
        for (OrdersMedicineResponse.ItemDataResponse singleClothesItem : response) {
            OrderModel model = toOrderModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }


    /**
     * Builds an order model with converted lines, status, type, price, creation time, the sender
     * as a PharmacyModel, and two flags for receiver and real sender.
     */
    public OrderMedicineModel toOrderMedicineModel(OrdersMedicineResponse.DataResponse response) {
        PharmacyModel pharmacy = null;
        // Any exception while reading the sender, including a null relationships or sender object,
        // is printed and leaves pharmacy null.
        try {
            pharmacy = new PharmacyModel(response.getRelationships().getSender().getId(),
                    response.getRelationships().getSender().getType(),
                    response.getRelationships().getSender().getName(),
                    response.getRelationships().getSender().getPharmacyName(),
                    response.getRelationships().getSender().getEmail(),
                    response.getRelationships().getSender().getActivation(),
                    response.getRelationships().getSender().getPhone(),
                    response.getRelationships().getSender().getContactNumber(),
                    response.getRelationships().getSender().getAreaId(),
                    response.getRelationships().getSender().getCityId(),
                    response.getRelationships().getSender().getAddress(),
                    response.getRelationships().getSender().getLocation(),
                    response.getRelationships().getSender().getImage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Relationships are not null-checked here. A null object throws inside the try, the
        // exception is caught, and isReceiver stays false.
        boolean isReceiver = false;
        try {
            if (response.getRelationships().getReceiver() != null) {
                isReceiver = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Uses the same pattern as isReceiver, but for the real sender.
        boolean isSender = false;
        try {
            if (response.getRelationships().getRealSender() != null)
                isSender = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The item path through relationships is not guarded. A null relationships object, which
        // the flag checks above survive, throws here.
        return new OrderMedicineModel(
                response.getId(),
                response.getCode(),
                toOrderModelsItems(response.getRelationships().getItems().getItems()),
                response.getAttributes().getStatus(),
                response.getAttributes().getType(),
                response.getAttributes().getPrice(),
                response.getCreatedAt(),
                pharmacy,
                isReceiver,
                isSender
        );
    }

    /**
     * Maps each data response in order. Each element gets its own printed failures but still
     * yields a model.
     */
    public List<OrderMedicineModel> toOrderModelsMedicine(List<OrdersMedicineResponse.DataResponse> response) {
        List<OrderMedicineModel> medicineModelList = new ArrayList<>();
        for (OrdersMedicineResponse.DataResponse singleClothesItem : response) {
            OrderMedicineModel model = toOrderMedicineModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }


}
