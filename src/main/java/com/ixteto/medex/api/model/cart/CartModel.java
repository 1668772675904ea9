/*
 * Parcelable line in a shopping cart that wraps an OrderModel with the chosen box quantity, strip
 * count, unit, expiry and a unique_id. There are two constructors: one takes an expiry date string
 * and leaves strips at 0, the other takes a strip count and leaves expiryDate null. Equality and
 * the hash code follow the wrapped model's id. updateOrderModel copies the line's quantity, strips
 * and expiry back onto the OrderModel.
 */
package com.ixteto.medex.api.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;

public class CartModel implements Parcelable {
    public static final Creator<CartModel> CREATOR = new Creator<CartModel>() {
        @Override
        public CartModel createFromParcel(Parcel in) {
            return new CartModel(in);
        }

        @Override
        public CartModel[] newArray(int size) {
            return new CartModel[size];
        }
    };
    /**
     * Neither constructor sets orderMedicineModel; it is filled only when the line is read from a
     * parcel.
     */
    OrderModel orderModel;
    OrderMedicineModel orderMedicineModel;
    int quantity;
    int strips;
    String unit;

    ExpiryDateModel expiryDateModel;
    String expiryDate;

    /**
     * Carried through parcelling, but equals and hashCode do not use it.
     */
    int unique_id;

    public int getUnique_id() {
        return unique_id;
    }

    public CartModel(int unique_id, OrderModel orderModel, int quantity, String unit, String expiryDate, ExpiryDateModel expiryDateModel) {
        this.orderModel = orderModel;
        this.quantity = quantity;
        this.unit = unit;
        this.expiryDate = expiryDate;
        this.expiryDateModel = expiryDateModel;
        this.unique_id = unique_id;
    }

    public CartModel(int unique_id, OrderModel orderModel, int quantity, int strips, String unit, ExpiryDateModel expiryDateModel) {
        this.orderModel = orderModel;
        this.quantity = quantity;
        this.unit = unit;
        this.strips = strips;
        this.expiryDateModel = expiryDateModel;
        this.unique_id = unique_id;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Each nested parcelable is read with
     * its own class's loader so that the right CREATOR is found.
     */
    protected CartModel(Parcel in) {
        orderModel = in.readParcelable(OrderModel.class.getClassLoader());
        orderMedicineModel = in.readParcelable(OrderMedicineModel.class.getClassLoader());
        quantity = in.readInt();
        strips = in.readInt();
        unit = in.readString();
        expiryDate = in.readString();
        expiryDateModel = in.readParcelable(ExpiryDateModel.class.getClassLoader());
        unique_id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderModel, flags);
        dest.writeParcelable(orderMedicineModel, flags);
        dest.writeInt(quantity);
        dest.writeInt(strips);
        dest.writeString(unit);
        dest.writeString(expiryDate);
        dest.writeParcelable(expiryDateModel, flags);
        dest.writeInt(unique_id);
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getStrips() {
        return strips;
    }

    public void setStrips(int strips) {
        this.strips = strips;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public ExpiryDateModel getExpiryDateModel() {
        return expiryDateModel;
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof CartModel)) {
            return false;
        }

        // The left id falls back to orderMedicineModel when orderModel is null, while the right id
        // falls back to 0. For example, two lines over order item 12 are equal whatever their
        // quantity, strips or unique_id.
        int idObj = orderModel != null ? orderModel.getId() : orderMedicineModel.getId();
        int id = ((CartModel) obj).getOrderModel() != null ? ((CartModel) obj).getOrderModel().getId() : 0;
        return idObj == id;
    }

    @Override
    public int hashCode() {
        // Uses the id of orderModel; if reading it throws, as it does when orderModel is null, the
        // id of orderMedicineModel is returned instead.
        try {
            return orderModel.getId();
        } catch (Exception e) {
            return orderMedicineModel.getId();
        }
    }

    /**
     * Writes this line's values onto the OrderModel it was built with: quantity becomes its boxes
     * stock, strips its items stock, and expiryDate its expiry. Anyone holding that same
     * OrderModel sees the change, and orderModel must be non-null.
     */
    public void updateOrderModel() {
        orderModel.setBoxesStock(quantity);
        orderModel.setItemsStock(strips);
        orderModel.setExpiryDate(expiryDate);
    }
}
