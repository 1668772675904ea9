/*
 * Maps the JSON body of an orders list to nested holders that Gson fills field by field from their
 * @SerializedName keys. Parsing starts at the root's "data" array. Each DataResponse leads to
 * AttributesResponse for its scalar values and to RelationshipsResponse for the seller, sender,
 * receiver and item rows. Each item row is split into ItemAttributesResponse values and a
 * relationships object from the items package. Item is a flat order record reached through
 * DataResponse.items; its id fields may arrive in any JSON form.
 */
package com.ixteto.medex.api.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrdersMedicineResponse {

    /**
     * One order of the data array; keys missing from the body leave its object fields null and id
     * at 0.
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
        @SerializedName("code")
        private String code;
        /**
         * Mapped from "created", which differs from the "created_at" key read by Item and
         * SenderResponse; a body that uses the other spelling leaves this null.
         */
        @SerializedName("created")
        private String createdAt;
        @Expose
        @SerializedName("seller")
        private SenderResponse seller;
        /**
         * Elements are the Item holder defined at the end of this class; a body without "items"
         * leaves the list null, never empty.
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

    }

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
     * Values of one item row, static so it needs no enclosing instance. Primitive fields fall back
     * to 0 when a key is missing or null, so a 0 orderId or medicineId can mean the key was
     * absent.
     */
    public static class ItemAttributesResponse {

        @SerializedName("status")
        private int status;
        @SerializedName("order_id")
        private int orderId;
        /**
         * The key is spelled "medicineId" in camel case while the others here are snake case; a
         * snake-case key from the server would leave this at 0.
         */
        @SerializedName("medicineId")
        private int medicineId;
        @SerializedName("expire_date")
        private String expirationDate;
        @SerializedName("number_of_items")
        private int numberOfItems;
        @SerializedName("number_of_boxes")
        private int numberOfBoxes;
        /**
         * A float total keeps only about seven significant digits; for example, 0.1 is held as
         * roughly 0.100000001, and sums built from these values carry that error.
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
     * Wrapper around relationships.items.data; getItems hands back the list itself, so changes a
     * caller makes to it show in this object.
     */
    public class ItemsResponse {

        @SerializedName("data")
        private ArrayList<ItemDataResponse> items;

        public ArrayList<ItemDataResponse> getItems() {
            return items;
        }

    }

    /**
     * Scalar values of one order. The two Boolean flags are boxed and read as null when absent, so
     * unboxing them without a null check throws NullPointerException; the setters change them on
     * this same instance.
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
     * Links of one order. getSender returns the object from the "seller" key and getRealSender the
     * one from "sender", so the right getter depends on the key it reads, not on its name.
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
     * Party profile shared by seller, sender and receiver. Numeric keys are ints defaulting to 0,
     * and activation is a String, so a numeric value arrives as its text, for example 1 as "1".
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
     * Top-level "data" array of the body; null if the key is absent, and an empty list for [].
     */
    @SerializedName("data")
    private ArrayList<DataResponse> data;

    public ArrayList<DataResponse> getData() {
        return data;
    }

    /**
     * Flat order record used for DataResponse.items. Its numbers are boxed, so absent keys read as
     * null instead of 0, and every field has a setter.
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
        /**
         * A Double, so unlike the float in AttributesResponse it keeps double precision.
         */
        @Expose
        @SerializedName("price")
        private Double price;
        /**
         * buyerId, receiverId and parentOrder are typed Object, so Gson picks the Java type from
         * the JSON value. With its default settings, a number such as 7 becomes the Double 7.0, a
         * string stays a String, an object becomes a Map, an array a List, and null stays null.
         * Callers must check the runtime type before casting.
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

        /**
         * The Object setters accept any value, so a value set by hand need not have the type that
         * parsing would produce.
         */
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
