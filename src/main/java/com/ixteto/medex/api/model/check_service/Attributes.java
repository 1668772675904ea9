/*
 * Gson target for the attribute block of a JSON record. Each field is filled from the snake_case
 * key named in its @SerializedName, and @Expose keeps it included when Gson is built to skip
 * unexposed fields. Every value is held as a raw String, including ones that may be flags or
 * counts, so callers must parse or compare the text themselves. A key missing from the JSON leaves
 * its field null.
 */
package com.ixteto.medex.api.model.check_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attributes {
    /**
     * name_ar and name_en carry the same name in two languages; nothing here picks one, so the
     * caller chooses by language.
     */
    @SerializedName("name_ar")
    @Expose
    private String nameAr;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    /**
     * Gson's String adapter also accepts JSON numbers and booleans and stores their text, so these
     * fields hold text such as "1" or "true" rather than typed values.
     */
    @SerializedName("stagnant")
    @Expose
    private String stagnant;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("expired")
    @Expose
    private String expired;

    @SerializedName("sales")
    @Expose
    private String sales;

    @SerializedName("offers")
    @Expose
    private String offers;

    @SerializedName("training")
    @Expose
    private String training;

    @SerializedName("services")
    @Expose
    private String services;

    @SerializedName("system")
    @Expose
    private String system;

    /**
     * Plain accessors with no validation; setters let callers overwrite parsed values, and null
     * passes straight through.
     */
    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getStagnant() {
        return stagnant;
    }

    public void setStagnant(String stagnant) {
        this.stagnant = stagnant;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getOffers() {
        return offers;
    }

    public void setOffers(String offers) {
        this.offers = offers;
    }

    public String getTraining() {
        return training;
    }

    public void setTraining(String training) {
        this.training = training;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
