/*
 * Describes the JSON body of an orders request as a tree of plain holders that Gson fills by
 * reflection, matching each field to the key named in its @SerializedName. Parsing starts at the
 * root's "data" array of DataResponse entries. Each entry keeps its scalar order values in
 * AttributesResponse and its links in RelationshipsResponse, which leads to the parties as
 * SenderResponse and to item rows through ItemsResponse, ItemDataResponse and
 * ItemAttributesResponse. Apart from the two flags in AttributesResponse and the Medicine holder,
 * nothing here can be changed after parsing, so the tree holds what the server sent.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrdersMedicineDeliveryResponse {

    /**
     * One order entry of the data array. Its id, attributes and relationships come from the nested
     * parts of the entry, while code, created, seller and items are read from keys at the same
     * level; a key the body lacks leaves its object field null and id at 0.
     */
    public class DataResponse {

        @SerializedName("id")
        private int id;
        @SerializedName("attributes")
        private AttributesResponse attributes;
        @SerializedName("relationships")
        private RelationshipsResponse relationships;


        public RelationshipsResponse getRelationships() {
            return relationships;
        }

        public AttributesResponse getAttributes() {
            return attributes;
        }

        public int getId() {
            return id;
        }
        /**
         * Filled from the "created" key, not "created_at" as in SenderResponse and Medicine; if
         * the body uses another spelling, Gson does not fail but leaves this field null.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("created")
        private String createdAt;
        @Expose
        @SerializedName("seller")
        private SenderResponse seller;
        /**
         * With no "items" key the list stays null rather than empty, so callers must check for
         * null before iterating.
         */
        @Expose
        @SerializedName("items")
        private List<Item> items = null;

        public String getCode() {
            return code;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public SenderResponse getSeller() {
            return seller;
        }

        public List<Item> getItems() {
            return items;
        }
    }

    /**
     * One row of an order's item list, pairing its attribute values with a relationships object
     * whose type lives in the items package; getItems returns that relationships object, not a
     * list.
     */
    public class ItemDataResponse {

        @SerializedName("attributes")
        private ItemAttributesResponse attributes;
        @SerializedName("relationships")
        private com.ixteto.medex.api.model.items.ItemsResponse.ItemRelationshipsResponse itemRelationships;

        public com.ixteto.medex.api.model.items.ItemsResponse.ItemRelationshipsResponse getItems() {
            return itemRelationships;
        }

        public ItemAttributesResponse getAttributes() {
            return attributes;
        }

    }

    /**
     * Values of one item row. Unlike its siblings, this nested class is static, so it can be
     * created without an enclosing OrdersMedicineDeliveryResponse instance. Its numbers are
     * primitives, so a key that is missing or null leaves 0 instead of failing the parse, and a 0
     * here cannot be told apart from a real 0.
     */
    public static class ItemAttributesResponse {

        @SerializedName("status")
        private int status;
        @SerializedName("order_id")
        private int orderId;
        /**
         * Read from the camel-case key "medicineId" while its neighbours use snake case; the JSON
         * must use exactly this spelling or the id stays 0.
         */
        @SerializedName("medicineId")
        private int medicineId;
        /**
         * Kept as the raw string from the server; no date parsing happens here, so callers that
         * compare or format it must parse it themselves.
         */
        @SerializedName("expire_date")
        private String expirationDate;
        @SerializedName("number_of_items")
        private int numberOfItems;
        @SerializedName("number_of_boxes")
        private int numberOfBoxes;
        /**
         * Stored as a float, which keeps about seven significant digits: a total of 12345678.9 is
         * read as 12345679.0.
         */
        @SerializedName("items_count_price")
        private float itemsCountPrice;
        @SerializedName("item_order_id")
        private int itemOrderId;

        public int getNumberOfItems() {
            return numberOfItems;
        }

        public int getNumberOfBoxes() {
            return numberOfBoxes;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getMedicineId() {
            return medicineId;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public int getStatus() {
            return status;
        }

        public float getItemsCountPrice() {
            return itemsCountPrice;
        }

        public int getItemOrderId() {
            return itemOrderId;
        }
    }

    /**
     * Wrapper for the "data" array under relationships.items; getItems returns that same list
     * object, or null when the key is absent.
     */
    public class ItemsResponse {

        @SerializedName("data")
        private ArrayList<ItemDataResponse> items;

        public ArrayList<ItemDataResponse> getItems() {
            return items;
        }

    }

    /**
     * Scalar values of one order. collected and delivered are boxed Boolean, so they are null when
     * the server omits them or sends null, and code that unboxes them into boolean throws
     * NullPointerException in that case.
     */
    public class AttributesResponse {

        @SerializedName("status")
        private int status;
        /**
         * The same float precision applies to the order price: values with many significant digits
         * are rounded as they are parsed.
         */
        @SerializedName("price")
        private float price;
        @SerializedName("type")
        private int type;
        @SerializedName("collected")
        private Boolean collected;
        @SerializedName("delivered")
        private Boolean delivered;

        public int getStatus() {
            return status;
        }

        public float getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public Boolean getCollected() {
            return collected;
        }

        /**
         * The two setters change the collected and delivered flags on the parsed object itself, so
         * every holder of a reference to this instance sees the new value.
         */
        public void setCollected(Boolean collected) {
            this.collected = collected;
        }

        public Boolean getDelivered() {
            return delivered;
        }

        public void setDelivered(Boolean delivered) {
            this.delivered = delivered;
        }
    }


    /**
     * Links of one order. The seller, sender and receiver all use SenderResponse, so each of these
     * parties carries the same set of fields.
     */
    public class RelationshipsResponse {

        @SerializedName("items")
        private ItemsResponse items;
        @SerializedName("seller")
        private SenderResponse seller;
        @SerializedName("sender")
        private SenderResponse sender;
        @SerializedName("receiver")
        private SenderResponse receiver;

        public ItemsResponse getItems() {
            return items;
        }

        /**
         * Returns the value read from the "seller" key; the "sender" key is reachable only through
         * getRealSender, so the two calls give different parties when the body has both.
         */
        public SenderResponse getSender() {
            return seller;
        }

        public SenderResponse getRealSender() {
            return sender;
        }

        public SenderResponse getReceiver() {
            return receiver;
        }
    }


    /**
     * Medicine record whose fields are all boxed, so every absent key reads as null instead of 0.
     * Unlike the response types above, it has a setter for every field, so an instance can also be
     * built or edited by hand.
     */
    public class Medicine {

        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("medicine_code")
        private String medicineCode;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("pharmacological_class")
        private String pharmacologicalClass;
        @Expose
        @SerializedName("dosage_form")
        private String dosageForm;
        @Expose
        @SerializedName("active_ingredient")
        private String activeIngredient;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("notes")
        private String notes;
        @Expose
        @SerializedName("activation")
        private Integer activation;
        /**
         * Declared as a String, so a JSON boolean true is read as the text "true" and a number as
         * its digits; callers must test it as text.
         */
        @Expose
        @SerializedName("is_wish_list")
        private String isWishList;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * A Double, unlike the float prices in the attribute types, so it keeps full double
         * precision.
         */
        @Expose
        @SerializedName("price")
        private Double price;
        @Expose
        @SerializedName("number_of_items")
        private Integer numberOfItems;
        @Expose
        @SerializedName("items_stock")
        private Integer itemsStock;
        @Expose
        @SerializedName("boxes_stock")
        private Integer boxesStock;
        @Expose
        @SerializedName("orders_count")
        private Integer ordersCount;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getMedicineCode() {
            return medicineCode;
        }

        public void setMedicineCode(String medicineCode) {
            this.medicineCode = medicineCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPharmacologicalClass() {
            return pharmacologicalClass;
        }

        public void setPharmacologicalClass(String pharmacologicalClass) {
            this.pharmacologicalClass = pharmacologicalClass;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getActiveIngredient() {
            return activeIngredient;
        }

        public void setActiveIngredient(String activeIngredient) {
            this.activeIngredient = activeIngredient;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public Integer getActivation() {
            return activation;
        }

        public void setActivation(Integer activation) {
            this.activation = activation;
        }

        public String getIsWishList() {
            return isWishList;
        }

        public void setIsWishList(String isWishList) {
            this.isWishList = isWishList;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Integer getNumberOfItems() {
            return numberOfItems;
        }

        public void setNumberOfItems(Integer numberOfItems) {
            this.numberOfItems = numberOfItems;
        }

        public Integer getItemsStock() {
            return itemsStock;
        }

        public void setItemsStock(Integer itemsStock) {
            this.itemsStock = itemsStock;
        }

        public Integer getBoxesStock() {
            return boxesStock;
        }

        public void setBoxesStock(Integer boxesStock) {
            this.boxesStock = boxesStock;
        }

        public Integer getOrdersCount() {
            return ordersCount;
        }

        public void setOrdersCount(Integer ordersCount) {
            this.ordersCount = ordersCount;
        }

    }


    /**
     * Profile of one party linked to an order. activation is a String here although Medicine uses
     * Integer; Gson's string reading turns a number such as 1 into the text "1", so both forms
     * parse.
     */
    public class SenderResponse {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private int type;
        @SerializedName("pharmacy_name")
        private String pharmacyName;
        @SerializedName("email")
        private String email;
        @SerializedName("phone")
        private String phone;
        @SerializedName("address")
        private String address;
        @SerializedName("location")
        private String location;
        @SerializedName("responsible_dr")
        private String responsibleDr;
        @SerializedName("contact_number")
        private String contactNumber;
        @SerializedName("image")
        private String image;
        @SerializedName("activation")
        private String activation;
        /**
         * areaId and cityId are primitive ints: a missing or null key leaves 0, which callers
         * cannot tell apart from a real id of 0.
         */
        @SerializedName("area_id")
        private int areaId;
        @SerializedName("city_id")
        private int cityId;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getResponsibleDr() {
            return responsibleDr;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getImage() {
            return image;
        }

        public String getActivation() {
            return activation;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }

    /**
     * Top-level "data" array of the body; null when the key is missing, and an empty list when the
     * server sends [].
     */
    @SerializedName("data")
    private ArrayList<DataResponse> data;

    public ArrayList<DataResponse> getData() {
        return data;
    }

}
