/*
 * Binds one page of a medicine listing with the same JSON keys and nesting as OrdersResponse:
 * entries under "data", paging under "meta", and a "user_balance" number. Each entry pairs an id
 * with attributes for names, box price, stock levels and dated expiry batches. Gson fills every
 * field by its @SerializedName key, and missing keys leave 0 or null.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrdersResponseNew {
    /**
     * Null when "meta" is absent; either page number reads 0 when its own key is missing.
     */
    @SerializedName("meta")
    MetaResponse meta;

    @SerializedName("data")
    ArrayList<OrderResponse> orders;
    /**
     * Held as double, so 0.0 is returned both for a zero balance and for a missing key.
     */
    @SerializedName("user_balance")
    double userBalance;

    public ArrayList<OrderResponse> getOrders() {
        return orders;
    }


    public MetaResponse getMeta() {
        return meta;
    }


    public double getUserBalance() {
        return userBalance;
    }

    public class MetaResponse {
        @SerializedName("last_page")
        private int lastPage;
        @SerializedName("current_page")
        private int currentPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public class OrderResponse {
        @SerializedName("attributes")
        private OrderAttributesResponse attributes;
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public OrderAttributesResponse getAttributes() {
            return attributes;
        }
    }

    /**
     * Static, so Gson and callers can create it without an outer OrdersResponseNew; the other
     * nested classes here are inner classes.
     */
    public static class OrderAttributesResponse {
        @SerializedName("medicine_code")
        private String medicineCode;
        @SerializedName("name")
        private String name;
        @SerializedName("description_ar")
        private String descriptionAr;
        @SerializedName("description_en")
        private String descriptionEn;
        /**
         * The "price" key is stored as boxPrice, as a float, so decimals carry binary rounding.
         */
        @SerializedName("price")
        private float boxPrice;
        @SerializedName("number_of_items")
        private int numberOfItems;
        @SerializedName("image")
        private String image;
        @SerializedName("items_stock")
        private int itemsStock;
        @SerializedName("boxes_stock")
        private int boxesStock;
        /**
         * Null, not an empty list, when "expires" is absent; each element has one date with its
         * item and box counts.
         */
        @SerializedName("expires")
        private ArrayList<ExpiryDateResponse> expiryDateResponses;
        @SerializedName("dosage_form")
        private String dosage;
        @SerializedName("active_ingredient")
        private String activeIngredient;

        public String getMedicineCode() {
            return medicineCode;
        }

        public String getName() {
            return name;
        }

        public String getDescriptionAr() {
            return descriptionAr;
        }

        public String getDescriptionEn() {
            return descriptionEn;
        }

        public float getBoxPrice() {
            return boxPrice;
        }

        /**
         * Returns the "number_of_items" value; there is no strips field of its own.
         */
        public int getNumberOfStrips() {
            return numberOfItems;
        }

        public String getImage() {
            return image;
        }

        public int getItemsStock() {
            return itemsStock;
        }

        public int getBoxesStock() {
            return boxesStock;
        }

        public ArrayList<ExpiryDateResponse> getExpiryDateResponses() {
            return expiryDateResponses;
        }

        public String getDosage() {
            return dosage;
        }

        public String getActiveIngredient() {
            return activeIngredient;
        }

        public String getPharmacologicalClass() {
            return pharmacologicalClass;
        }

        @SerializedName("pharmacological_class")
        private String pharmacologicalClass;
    }

    /**
     * One dated expiry batch; missing counts read 0.
     */
    public class ExpiryDateResponse {
        @SerializedName("date")
        private String date;
        @SerializedName("number_of_items")
        private int numberOfItems;
        @SerializedName("number_of_boxes")
        private int numberOfBoxes;

        public String getDate() {
            return date;
        }

        public int getNumberOfItems() {
            return numberOfItems;
        }

        public int getNumberOfBoxes() {
            return numberOfBoxes;
        }
    }

}
