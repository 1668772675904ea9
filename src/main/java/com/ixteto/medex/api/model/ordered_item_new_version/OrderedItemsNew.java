/*
 * The reply of orders?type=transactions as OrderedItemsPresenter reads it: a "data" array of
 * orders. Each order keeps id, code and created beside its attributes (status, price, type), and
 * its lines (base items), seller, sender and receiver under relationships. A line carries its
 * attributes and, under relationships, the medicine with its expiry batches. An order may also
 * list the parts split off it ("sub_orders"), each with its own lines; without them the list is
 * empty and the lines keep their own statuses. The nested classes are static so Gson keeps the
 * field defaults when a key is missing.
 */
package com.ixteto.medex.api.model.ordered_item_new_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderedItemsNew {

    /**
     * The empty default covers a missing "data" key, but an explicit JSON null still overwrites it
     * with null.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this object.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * One order of the reply; its getters reach into relationships so callers never walk that
     * object themselves.
     */
    public static class Datum {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("created")
        private String created;
        /**
         * Initialised so getAttributes can copy id, code and created into it even when the reply
         * has no "attributes" object.
         */
        @Expose
        @SerializedName("attributes")
        private Attributes attributes = new Attributes();
        @Expose
        @SerializedName("relationships")
        private Relationships relationships = new Relationships();
        /**
         * The field is called items but maps to "sub_orders"; the order's own lines sit under
         * relationships and come from getBaseItems.
         */
        @Expose
        @SerializedName("sub_orders")
        private SubOrders items = new SubOrders();

        /**
         * id, code and created sit beside the attributes in the reply; they are handed on with the
         * attributes, where the presenter reads them.
         */
        public Attributes getAttributes() {
            // The copy happens on each read into the one shared Attributes object, so its id, code
            // and created read 0, null and null until getAttributes has been called at least once.
            attributes.id = id;
            attributes.code = code;
            attributes.created = created;
            return attributes;
        }

        /**
         * Not null in normal replies, because both relationships and its items list have defaults;
         * only a JSON null for either key breaks that.
         */
        public OrderItems getBaseItems() {
            return relationships.items;
        }

        public SubOrders getItems() {
            return items;
        }

        /**
         * seller, sender and receiver have no default, so each of these three getters returns null
         * when its key is absent.
         */
        public Party getSeller() {
            return relationships.seller;
        }

        public Party getSender() {
            return relationships.sender;
        }

        public Party getReceiver() {
            return relationships.receiver;
        }
    }

    /**
     * The three transient fields are never read from JSON, since Gson skips transient fields;
     * Datum.getAttributes fills them.
     */
    public static class Attributes {
        private transient int id;
        private transient String code;
        private transient String created;
        /**
         * status, price and type are primitives and read as 0 when missing.
         */
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("price")
        private float price;
        @Expose
        @SerializedName("type")
        private int type;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getCreated() {
            return created;
        }

        public int getStatus() {
            return status;
        }

        public float getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Has no getters; Datum reads its private fields directly, which Java allows inside the same
     * top-level class.
     */
    public static class Relationships {
        /**
         * Initialised so a relationships object without "items" still yields an empty line list.
         */
        @Expose
        @SerializedName("items")
        private OrderItems items = new OrderItems();
        @Expose
        @SerializedName("seller")
        private Party seller;
        @Expose
        @SerializedName("sender")
        private Party sender;
        @Expose
        @SerializedName("receiver")
        private Party receiver;
    }

    /**
     * A "data" array of order lines; the presenter edits it in place.
     */
    public static class OrderItems {
        /**
         * Empty by default, so an order or sub-order without lines iterates zero times instead of
         * failing on null.
         */
        @Expose
        @SerializedName("data")
        private List<OrderItem> data = new ArrayList<>();

        public List<OrderItem> getData() {
            return data;
        }
    }

    /**
     * attributes and relationships have no defaults, so a line whose reply lacks either key
     * returns null from its getter.
     */
    public static class OrderItem {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("attributes")
        private OrderItemAttributes attributes;
        @Expose
        @SerializedName("relationships")
        private OrderItemRelationships relationships;

        public int getId() {
            return id;
        }

        public OrderItemAttributes getAttributes() {
            return attributes;
        }

        public OrderItemRelationships getRelationships() {
            return relationships;
        }
    }

    /**
     * setStatus is the only setter in this file, so a line's status is the one value that can
     * change after parsing.
     */
    public static class OrderItemAttributes {
        @Expose
        @SerializedName("status")
        private int status;
        /**
         * The key is camel-case "medicineId", unlike the snake-case keys around it; it must match
         * the reply exactly.
         */
        @Expose
        @SerializedName("medicineId")
        private int medicineId;
        @Expose
        @SerializedName("expire_date")
        private String expireDate;
        @Expose
        @SerializedName("number_of_items")
        private int numberOfItems;
        @Expose
        @SerializedName("number_of_boxes")
        private int numberOfBoxes;
        /**
         * Taken as sent in "items_count_price"; nothing here derives it from the item or box
         * counts.
         */
        @Expose
        @SerializedName("items_count_price")
        private float itemsCountPrice;
        @Expose
        @SerializedName("item_order_id")
        private int itemOrderId;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMedicineId() {
            return medicineId;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getNumberOfItems() {
            return numberOfItems;
        }

        public int getNumberOfBoxes() {
            return numberOfBoxes;
        }

        public float getItemsCountPrice() {
            return itemsCountPrice;
        }

        public int getItemOrderId() {
            return itemOrderId;
        }
    }

    /**
     * Only the medicine is read from a line's relationships; any other key there is ignored.
     */
    public static class OrderItemRelationships {
        @Expose
        @SerializedName("medicine")
        private Medicine medicine;

        public Medicine getMedicine() {
            return medicine;
        }
    }

    public static class Medicine {
        @Expose
        @SerializedName("attributes")
        private MedicineAttributes attributes;

        public MedicineAttributes getAttributes() {
            return attributes;
        }
    }

    /**
     * price and numberOfItems are boxed and read as null when missing, unlike the primitive counts
     * of OrderItemAttributes, which read as 0.
     */
    public static class MedicineAttributes {
        @Expose
        @SerializedName("medicine_code")
        private String medicineCode;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("price")
        private Double price;
        @Expose
        @SerializedName("number_of_items")
        private Integer numberOfItems;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * Empty by default, so a medicine without an "expires" key yields no batches rather than
         * null.
         */
        @Expose
        @SerializedName("expires")
        private List<Expire> expires = new ArrayList<>();
        @Expose
        @SerializedName("dosage_form")
        private String dosageForm;
        @Expose
        @SerializedName("active_ingredient")
        private String activeIngredient;
        @Expose
        @SerializedName("pharmacological_class")
        private String pharmacologicalClass;

        public String getMedicineCode() {
            return medicineCode;
        }

        public String getName() {
            return name;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getNumberOfItems() {
            return numberOfItems;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the stored list, so every caller shares and sees the same batches.
         */
        public List<Expire> getExpires() {
            return expires;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public String getActiveIngredient() {
            return activeIngredient;
        }

        public String getPharmacologicalClass() {
            return pharmacologicalClass;
        }
    }

    /**
     * One expiry batch of a medicine: a date with the units and boxes left in it.
     */
    public static class Expire {
        /**
         * All three fields are boxed, so a batch may carry a date while its counts are null.
         */
        @Expose
        @SerializedName("number_of_items")
        private Integer numberOfItems;
        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("number_of_boxes")
        private Integer numberOfBoxes;

        public String getDate() {
            return date;
        }

        public Integer getNumberOfItems() {
            return numberOfItems;
        }

        public Integer getNumberOfBoxes() {
            return numberOfBoxes;
        }
    }

    /**
     * A "data" array of the parts split off an order, each with its type and its own lines.
     */
    public static class SubOrders {
        /**
         * Initialised so getItems().getData() can be iterated without a null check when
         * "sub_orders" is absent.
         */
        @Expose
        @SerializedName("data")
        private List<SubOrder> data = new ArrayList<>();

        public List<SubOrder> getData() {
            return data;
        }
    }

    /**
     * A sub-order carries no id or code in this model; it is told apart only by its type and its
     * lines.
     */
    public static class SubOrder {
        @Expose
        @SerializedName("attributes")
        private SubOrderAttributes attributes;
        /**
         * No default here, so getRelationships returns null when the key is missing, even though a
         * parsed SubOrderRelationships would supply an empty line list.
         */
        @Expose
        @SerializedName("relationships")
        private SubOrderRelationships relationships;

        public SubOrderAttributes getAttributes() {
            return attributes;
        }

        public SubOrderRelationships getRelationships() {
            return relationships;
        }
    }

    public static class SubOrderAttributes {
        @Expose
        @SerializedName("type")
        private int type;

        public int getType() {
            return type;
        }
    }

    public static class SubOrderRelationships {
        /**
         * Same key and default as Relationships.items, so sub-order lines and base lines share the
         * OrderItem type.
         */
        @Expose
        @SerializedName("items")
        private OrderItems items = new OrderItems();

        public OrderItems getItems() {
            return items;
        }
    }

    /**
     * A party of an order (seller, sender or receiver) as the PARTY shape sends it.
     */
    public static class Party {
        /**
         * id, type, areaId and cityId are primitives and read as 0 when absent; the string fields
         * read as null.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("pharmacy_name")
        private String pharmacyName;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("activation")
        private String activation;
        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("contact_number")
        private String contactNumber;
        @Expose
        @SerializedName("area_id")
        private int areaId;
        @Expose
        @SerializedName("city_id")
        private int cityId;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("location")
        private String location;
        @Expose
        @SerializedName("image")
        private String image;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getEmail() {
            return email;
        }

        public String getActivation() {
            return activation;
        }

        public String getPhone() {
            return phone;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getImage() {
            return image;
        }
    }
}
