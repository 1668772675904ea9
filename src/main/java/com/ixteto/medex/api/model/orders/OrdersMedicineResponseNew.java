/*
 * Maps a JSON order listing onto passive Gson-bound objects: the root holds a "data" array of
 * orders, and each order carries attributes (status, price, collected and delivered flags), a
 * relationships block naming its parties, and its item lines. Every field is filled by reflection
 * through its @SerializedName key, so a Java field name can change freely but a key string cannot
 * without breaking parsing. Data flows one way, from the parsed tree out through getters; only
 * AttributesResponse and Item have setters, so callers can change those after parsing. Keys absent
 * from the JSON leave fields at Java defaults: 0 for primitives, null for objects, lists and boxed
 * types.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the parsed response; it holds nothing but the order array.
 */
public class OrdersMedicineResponseNew {
    /**
     * Null rather than empty when "data" is missing or JSON null, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    private ArrayList<DataResponse> data;

    public ArrayList<DataResponse> getData() {
        return data;
    }

    /**
     * One order. The "items" key is read as ItemDataResponse; the transient Item list is not bound.
     * Further item lines are reachable through relationships, then items, then its "data" array.
     */
    public class DataResponse {
        @SerializedName("items")
        private ArrayList<ItemDataResponse> data;
        @SerializedName("relationships")
        private RelationshipsResponse relationships;
        @SerializedName("attributes")
        private AttributesResponse attributes;
        @SerializedName("id")
        private int id;
        @SerializedName("code")
        private String code;
        /**
         * The key is "created", not "created_at" as in SenderResponse and Item, so the keys differ
         * between these types.
         */
        @SerializedName("created")
        private String createdAt;


        @Expose
        @SerializedName("seller")
        private SenderResponse seller;
        @Expose
        @SerializedName("items")
        private transient List<Item> items = null;

        /**
         * Returns the list bound at this level, not the nested one from
         * RelationshipsResponse.getItems().
         */
        public ArrayList<ItemDataResponse> getData() {
            return data;
        }

        public RelationshipsResponse getRelationships() {
            return relationships;
        }

        public AttributesResponse getAttributes() {
            return attributes;
        }

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    /**
     * Parties of an order. "receiver", "seller" and "sender" all share the SenderResponse shape,
     * and each is null when its key is absent.
     */
    public class RelationshipsResponse {
        @SerializedName("items")
        private ItemsResponse items;
        @SerializedName("receiver")
        private SenderResponse receiver;

        public ItemsResponse getItems() {
            return items;
        }

        /**
         * Despite the name, this returns the object read from "seller"; the "sender" key is only
         * reachable through getRealSender().
         */
        public SenderResponse getSender(){
            return seller;
        }

        public SenderResponse getRealSender() {
            return sender;
        }

        /**
         * These fields are declared after the getters that read them; field order affects neither
         * Gson binding nor Java access.
         */
        @SerializedName("seller")
        private SenderResponse seller;
        @SerializedName("sender")
        private SenderResponse sender;

        public SenderResponse getReceiver() {
            return receiver;
        }
    }

    /**
     * Wrapper for the relationships "items" object; its item lines sit one level deeper, under its
     * own "data" array.
     */
    public class ItemsResponse {
        @SerializedName("data")
        private ArrayList<ItemDataResponse> items;

        public ArrayList<ItemDataResponse> getItems() {
            return items;
        }
    }

    /**
     * Full profile of one party. id, type, area_id and city_id are ints, so a missing or null
     * value reads as 0 and cannot be told apart from a real 0.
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
     * Order-level state. collected and delivered are boxed Boolean and stay null when the JSON
     * omits them, so unboxing into boolean without a null check throws NullPointerException.
     */
    public class AttributesResponse {
        @SerializedName("status")
        private int status;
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
         * Assigns only this in-memory field; nothing here sends the change anywhere.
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
     * One item line: its relationships reuse the type declared under the items model, and its
     * counts and prices sit in ItemAttributesResponse.
     */
    public class ItemDataResponse {
        @SerializedName("relationships")
        private com.ixteto.medex.api.model.items.ItemsResponse.ItemRelationshipsResponse itemRelationships;
        @SerializedName("attributes")
        private ItemAttributesResponse attributes;

        /**
         * Returns the "relationships" object, not a list of items.
         */
        public com.ixteto.medex.api.model.items.ItemsResponse.ItemRelationshipsResponse getItems() {
            return itemRelationships;
        }


        public ItemAttributesResponse getAttributes() {
            return attributes;
        }

    }

    /**
     * Static, unlike its sibling classes, so it can be created without an enclosing
     * OrdersMedicineResponseNew instance.
     */
    public static class ItemAttributesResponse {
        /**
         * This key is camelCase while the others here are snake_case; it must stay exactly
         * "medicineId" to bind.
         */
        @SerializedName("medicineId")
        private int medicineId;
        @SerializedName("expire_date")
        private String expirationDate;
        @SerializedName("status")
        private int status;
        /**
         * Held as float, so decimal prices are rounded in binary: for example, 0.1 is stored as
         * about 0.100000001.
         */
        @SerializedName("items_count_price")
        private float itemsCountPrice;
        @SerializedName("number_of_items")
        private int numberOfItems;
        @SerializedName("number_of_boxes")
        private int numberOfBoxes;
        @SerializedName("order_id")
        private int orderId;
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
     * Flat order row with raw ids instead of nested party objects. Every field is boxed, so each
     * reads null when absent rather than 0.
     */
    public class Item {

        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("type")
        private Integer type;
        @Expose
        @SerializedName("price")
        private Double price;
        /**
         * buyer_id, receiver_id and parent_order are typed Object, so Gson fills them with
         * whatever the JSON holds. That is null, a String, a map for a nested object, or a Double
         * for any number: an id of 5 becomes 5.0. Check the runtime type before casting.
         */
        @Expose
        @SerializedName("buyer_id")
        private Object buyerId;
        @Expose
        @SerializedName("seller_id")
        private Integer sellerId;
        @Expose
        @SerializedName("sender_id")
        private Integer senderId;
        @Expose
        @SerializedName("receiver_id")
        private Object receiverId;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("parent_order")
        private Object parentOrder;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Object getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(Object buyerId) {
            this.buyerId = buyerId;
        }

        public Integer getSellerId() {
            return sellerId;
        }

        public void setSellerId(Integer sellerId) {
            this.sellerId = sellerId;
        }

        public Integer getSenderId() {
            return senderId;
        }

        public void setSenderId(Integer senderId) {
            this.senderId = senderId;
        }

        public Object getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(Object receiverId) {
            this.receiverId = receiverId;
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

        public Object getParentOrder() {
            return parentOrder;
        }

        public void setParentOrder(Object parentOrder) {
            this.parentOrder = parentOrder;
        }

    }
}
