/*
 * The reply of GET transactions: the account's transactions under "data" (type 1 in, 2 out, 3
 * invitation reward) and the three totals beside them.
 */
package com.ixteto.medex.api.model.finances;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinancesResponse {

    /**
     * Gson fills this list from the "data" array; with no initializer it stays null when the key
     * is absent.
     */
    @SerializedName("data")
    private List<FinanceResponse> finances;
    /**
     * The balance is read as a double, while the selling and buying totals below are read as
     * floats.
     */
    @SerializedName("total_balance")
    private double totalBalance;
    @SerializedName("total_selling")
    private float totalSelling;
    @SerializedName("total_buying")
    private float totalBuying;

    public List<FinanceResponse> getFinances() {
        return finances;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public float getTotalSelling() {
        return totalSelling;
    }

    public float getTotalBuying() {
        return totalBuying;
    }

    /**
     * One transaction of the list; its amount and type sit under the nested "attributes" object,
     * not beside id, code and date.
     */
    public class FinanceResponse {

        @SerializedName("id")
        private int id;
        @SerializedName("code")
        private String code;
        @SerializedName("date")
        private String date;
        @SerializedName("attributes")
        private AttributesResponse attributes;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getDate() {
            return date;
        }

        public AttributesResponse getAttributes() {
            return attributes;
        }
    }

    public class AttributesResponse {

        /**
         * Holds whatever number the reply sends; the header names the meanings of 1, 2 and 3, and
         * nothing here checks the range.
         */
        @SerializedName("type")
        private int type;
        /**
         * Like type, this is a primitive, so it reads as 0 when the key is missing.
         */
        @SerializedName("price")
        private double price;

        public int getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }
    }
}
