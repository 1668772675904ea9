/*
 * Describes an items listing as Gson reads it from JSON. The top-level data array becomes a list
 * of ItemResponse entries. Each entry carries an id, attributes such as box and item counts, an
 * expiry string and medicine and pharmacy ids, and a medicine relationship read with the same type
 * used for orders. Four count groups (in store, collected, requested and rejected) share one
 * boxes/items layout. Java names differ from the JSON keys through @SerializedName, so the
 * annotation strings, not the field names, must match the payload exactly.
 */
package com.ixteto.medex.api.model.items;

import com.ixteto.medex.api.model.orders.OrdersResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemsResponse {
    /**
     * Bound to the top-level data key; if that key is missing the list stays null rather than
     * empty, so callers iterating getItems() must check for null.
     */
    @SerializedName("data")
    ArrayList<ItemResponse> items;

    /**
     * One entry of the data array; any of its four state groups may be absent, in which case that
     * group's getter returns null.
     */
    public class ItemResponse {

        @SerializedName("in_store")
        private InStore in_store;
        /**
         * The JSON key is spelled colected and the annotation must match it as written; changing
         * the string would leave this field null.
         */
        @SerializedName("colected")
        private Collected colected;
        @SerializedName("requested")
        private Requested requested;
        @SerializedName("rejected")
        private Rejected rejected;

        public ItemResponse() {
        }

        /**
         * Primitive int, so a missing id reads as 0 and cannot be told apart from a real id of 0.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("relationships")
        private ItemRelationshipsResponse relationships;
        @SerializedName("attributes")
        private ItemAttributesResponse attributes;
        /**
         * Both totals arrive as strings rather than numbers, so callers must parse them before
         * doing arithmetic.
         */
        @SerializedName("total_number_of_boxes")
        private String total_number_of_boxes;
        @SerializedName("total_number_of_items")
        private String total_number_of_items;

        public InStore getIn_store() {
            return in_store;
        }

        public void setIn_store(InStore in_store) {
            this.in_store = in_store;
        }

        public Collected getColected() {
            return colected;
        }

        public void setColected(Collected colected) {
            this.colected = colected;
        }

        public Requested getRequested() {
            return requested;
        }

        public void setRequested(Requested requested) {
            this.requested = requested;
        }

        public Rejected getRejected() {
            return rejected;
        }

        public void setRejected(Rejected rejected) {
            this.rejected = rejected;
        }

        public int getId() {
            return id;
        }

        public ItemRelationshipsResponse getRelationships() {
            return relationships;
        }

        public ItemAttributesResponse getAttributes() {
            return attributes;
        }

        public String getTotal_number_of_boxes() {
            return total_number_of_boxes;
        }

        public void setTotal_number_of_boxes(String total_number_of_boxes) {
            this.total_number_of_boxes = total_number_of_boxes;
        }

        public String getTotal_number_of_items() {
            return total_number_of_items;
        }

        public void setTotal_number_of_items(String total_number_of_items) {
            this.total_number_of_items = total_number_of_items;
        }
    }

    /**
     * Static nested class, unlike ItemResponse, so it can be built without an enclosing
     * ItemsResponse; its counts and ids are primitives and read as 0 when their keys are absent.
     */
    public static class ItemAttributesResponse {

        @SerializedName("number_of_boxes")
        private int numberOfBoxes;

        @SerializedName("number_of_items")
        private int numberOfItems;

        /**
         * Kept as the raw expire_date string; no date parsing happens here.
         */
        @SerializedName("expire_date")
        private String expirationDate;

        @SerializedName("medicine_id")
        private int medicineId;

        @SerializedName("pharmacy_id")
        private int pharmacyId;

        public ItemAttributesResponse() {
        }

        public int getNumberOfBoxes() {
            return numberOfBoxes;
        }

        public int getNumberOfItems() {
            return numberOfItems;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public int getMedicineId() {
            return medicineId;
        }

        public int getPharmacyId() {
            return pharmacyId;
        }
    }


    /**
     * Its medicine value reuses OrdersResponse.OrderResponse, so any change to that class's
     * mapping also changes how an item's medicine is read.
     */
    public static class ItemRelationshipsResponse {

        @SerializedName("medicine")
        private OrdersResponse.OrderResponse medicine;

        public ItemRelationshipsResponse() {
        }

        public OrdersResponse.OrderResponse getMedicine() {
            return medicine;
        }
    }

    public ArrayList<ItemResponse> getItems() {
        return items;
    }


    public class InStore {

        @SerializedName("boxes")
        @Expose
        private Integer boxes;
        @SerializedName("items")
        @Expose
        private Integer items;

        public Integer getBoxes() {
            return boxes;
        }

        public void setBoxes(Integer boxes) {
            this.boxes = boxes;
        }

        public Integer getItems() {
            return items;
        }

        public void setItems(Integer items) {
            this.items = items;
        }

    }


    /**
     * Same boxes/items layout as InStore, bound to an entry's colected key.
     */
    public class Collected {

        @SerializedName("boxes")
        @Expose
        private Integer boxes;
        @SerializedName("items")
        @Expose
        private Integer items;

        public Integer getBoxes() {
            return boxes;
        }

        public void setBoxes(Integer boxes) {
            this.boxes = boxes;
        }

        public Integer getItems() {
            return items;
        }

        public void setItems(Integer items) {
            this.items = items;
        }

    }

    /**
     * Same boxes/items layout, holding the requested counts.
     */
    public class Requested {

        @SerializedName("boxes")
        @Expose
        private Integer boxes;
        @SerializedName("items")
        @Expose
        private Integer items;

        public Integer getBoxes() {
            return boxes;
        }

        public void setBoxes(Integer boxes) {
            this.boxes = boxes;
        }

        public Integer getItems() {
            return items;
        }

        public void setItems(Integer items) {
            this.items = items;
        }

    }

    /**
     * Same boxes/items layout, holding the rejected counts.
     */
    public class Rejected {

        @SerializedName("boxes")
        @Expose
        private Integer boxes;
        @SerializedName("items")
        @Expose
        private Integer items;

        public Integer getBoxes() {
            return boxes;
        }

        public void setBoxes(Integer boxes) {
            this.boxes = boxes;
        }

        public Integer getItems() {
            return items;
        }

        public void setItems(Integer items) {
            this.items = items;
        }

    }
}
