/*
 * Binds one page of a medicine listing: a "data" array of entries, each an id plus attributes
 * giving a medicine's names, box price, stock and expiry batches, alongside page metadata and the
 * user's balance. Gson fills every field from its @SerializedName key, and the getters only return
 * the parsed values. Absent keys leave numbers at 0 and objects and lists null.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrdersResponse {
    /**
     * Null when "meta" is absent; when meta is present but lacks current_page or last_page, that
     * int reads 0.
     */
    @SerializedName("meta")
    MetaResponse meta;

    @SerializedName("data")
    ArrayList<OrderResponse> orders;
    /**
     * Held as double; an absent key gives 0.0, which cannot be told apart from a true zero
     * balance.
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
     * Static, so it can be built without an outer OrdersResponse, unlike MetaResponse,
     * OrderResponse and ExpiryDateResponse.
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
         * The JSON "price" key lands here and is returned by getBoxPrice().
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
         * One entry per expiry date, each with its own item and box counts; null, not empty, when
         * "expires" is absent.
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
         * Returns the "number_of_items" value under the name strips; no separate strips key is
         * read.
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
     * One expiry batch; its counts read 0 when their keys are missing.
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
