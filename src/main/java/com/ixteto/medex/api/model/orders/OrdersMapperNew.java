/*
 * Gives the same conversions as the older orders mapper for the New response types. The instance
 * methods toOrderModel and toOrderModels convert catalogue-style responses. The line-item and
 * order converters are static, so they can be called without injecting the mapper. The static
 * chain runs from toOrderModelsMedicine to toOrderMedicineModel, then to toOrderModelsItems, and
 * then to the static toOrderModel for each line. No state is shared between calls.
 */
package com.ixteto.medex.api.model.orders;

import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersMapperNew {

    private StringUtils stringUtils;

    @Inject
    OrdersMapperNew(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    /**
     * Copies a catalogue-style order into an OrderModel. The description joins dosage, active
     * ingredient and pharmacological class with newlines, for example "10 mg\nibuprofen\nNSAID".
     */
    public OrderModel toOrderModel(OrdersResponseNew.OrderResponse response) {
        ArrayList<ExpiryDateModel> warehouseModel = new ArrayList<>();

        String modelDescription = response.getAttributes().getDosage() + "\n"
                + response.getAttributes().getActiveIngredient() + "\n"
                + response.getAttributes().getPharmacologicalClass();
        List<OrdersResponseNew.ExpiryDateResponse> expiryDateResponses = response.getAttributes().getExpiryDateResponses();
        // A null expiry list throws NullPointerException. An empty one leaves the warehouse list
        // empty.
        for (OrdersResponseNew.ExpiryDateResponse expiryDateResponse : expiryDateResponses) {
            warehouseModel.add(new ExpiryDateModel(
                    expiryDateResponse.getDate(),
                    expiryDateResponse.getNumberOfItems(),
                    expiryDateResponse.getNumberOfBoxes()));
        }

        // The final four arguments are constants (null, -1, 0.0f, 0), unlike the line-item
        // overload, which reads them from the line's attributes.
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
     * Produces one model per response, in input order.
     */
    public List<OrderModel> toOrderModels(List<OrdersResponseNew.OrderResponse> orderResponses) {
        List<OrderModel> medicineModelList = new ArrayList<>();
        for (OrdersResponseNew.OrderResponse singleClothesItem : orderResponses) {
            OrderModel model = toOrderModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }

    /**
     * This overload is static and chosen by argument type, so the static list wrapper can call it.
     * Medicine fields come from the nested medicine, while counts, expiration, status, items count
     * price and item order id come from the line's attributes.
     */
    public static OrderModel toOrderModel(OrdersMedicineResponseNew.ItemDataResponse response) {
        ArrayList<ExpiryDateModel> warehouseModel = new ArrayList<>();

        String modelDescription = "";
        // The expiry entries here use the OrdersResponse.ExpiryDateResponse type rather than the
        // New one, so this type must match what the medicine attributes return.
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
     * Static wrapper that converts lines in order through the static toOrderModel.
     */
    public static List<OrderModel> toOrderModelsItems(List<OrdersMedicineResponseNew.ItemDataResponse> response) {
        List<OrderModel> medicineModelList = new ArrayList<>();
        for (OrdersMedicineResponseNew.ItemDataResponse singleClothesItem : response) {
            OrderModel model = toOrderModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }


    /**
     * Static order converter. The sender becomes a PharmacyModel, the receiver and real sender set
     * two flags, and the nested lines are converted through toOrderModelsItems.
     */
    public static OrderMedicineModel toOrderMedicineModel(OrdersMedicineResponseNew.DataResponse response) {
        PharmacyModel pharmacy = null;
        // If any sender getter throws, for example on a null sender, the exception is printed and
        // pharmacy stays null.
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


        // Without a separate null check, a null relationships object throws inside the try and
        // leaves isReceiver false.
        boolean isReceiver = false;
        try {
            if (response.getRelationships().getReceiver() != null) {
                isReceiver = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The real sender sets isSender in the same way.
        boolean isSender = false;
        try {
            if (response.getRelationships().getRealSender() != null)
                isSender = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This reach into relationships for the items has no guard, so null relationships or items
        // throw here.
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
     * Static list wrapper: one OrderMedicineModel per data response, in input order.
     */
    public static List<OrderMedicineModel> toOrderModelsMedicine(List<OrdersMedicineResponseNew.DataResponse> response) {
        List<OrderMedicineModel> medicineModelList = new ArrayList<>();
        for (OrdersMedicineResponseNew.DataResponse singleClothesItem : response) {
            OrderMedicineModel model = toOrderMedicineModel(singleClothesItem);
            medicineModelList.add(model);
        }

        return medicineModelList;
    }


}
