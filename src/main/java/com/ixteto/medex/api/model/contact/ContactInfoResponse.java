/*
 * Gson target for a contact-info reply shaped as data, then id and attributes. ContactInfoMapper
 * reads getData()'s id and attributes to build a ContactInfoModel. Keys absent from the JSON leave
 * objects and strings null.
 */
package com.ixteto.medex.api.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactInfoResponse {


    /**
     * Null when the reply has no data key; callers that dereference it then throw.
     */
    @SerializedName("data")
    DataResponse data;


    public DataResponse getData(){
        return data;
    }


    public class DataResponse{

        /**
         * A primitive, so a missing id reads as 0 rather than null.
         */
        @SerializedName("id")
        private int id;

        /**
         * Holds the phone, social and terms strings; null if the key is absent, and the mapper
         * does not check for that.
         */
        @SerializedName("attributes")
        private ContactInfoAttributesResponse attributes;

        public int getId() {
            return id;
        }

        public ContactInfoAttributesResponse getAttributes() {
            return attributes;
        }
    }

    public class ContactInfoAttributesResponse {


        @SerializedName("facebook")
        private String facebook;

        @SerializedName("phone")
        private String phone;

        @SerializedName("whatsapp")
        private String whatsapp;

        /**
         * terms_ar and terms_en carry the same terms in two languages and are both passed through
         * unchanged.
         */
        @SerializedName("terms_ar")
        private String termsAr;

        @SerializedName("terms_en")
        private String termsEn;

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



}
