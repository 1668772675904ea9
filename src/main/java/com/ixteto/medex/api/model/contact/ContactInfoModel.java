/*
 * Immutable contact record built by ContactInfoMapper. It holds the id, phone, Facebook and
 * WhatsApp values and the terms text in two languages. There are no setters, so every value is
 * fixed at construction.
 */
package com.ixteto.medex.api.model.contact;

public class ContactInfoModel {

    private int id;
    private String termsAr;
    private String termsEn;
    private String phone, facebook, whatsapp;

    /**
     * The parameter order differs from the field order: phone, facebook and whatsapp come before
     * termsAr and termsEn, and callers must pass them in that order.
     */
    public ContactInfoModel(int id, String phone, String facebook, String whatsapp, String termsAr, String termsEn) {
        this.id = id;
        this.termsAr = termsAr;
        this.termsEn = termsEn;
        this.phone = phone;
        this.facebook = facebook;
        this.whatsapp = whatsapp;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getTermsAr() {
        return termsAr;
    }

    public String getTermsEn() {
        return termsEn;
    }
}
