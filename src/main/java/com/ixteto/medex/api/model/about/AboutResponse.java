/*
 * Gson model of the about-page reply: a "data" object with an id and an "attributes" object. The
 * attributes hold the name and the content in both Arabic and English, and AboutMapper reads them
 * to keep only one language.
 */
package com.ixteto.medex.api.model.about;

import com.google.gson.annotations.SerializedName;

public class AboutResponse {
    @SerializedName("data")
    DataResponse data;

    public DataResponse getData() {
        return data;
    }

    public class DataResponse {

        @SerializedName("id")
        private int id;

        @SerializedName("attributes")
        private AboutAttributesResponse attributes;

        public int getId() {
            return id;
        }

        public AboutAttributesResponse getAttributes() {
            return attributes;
        }
    }

    /**
     * Each text comes in two fields, keyed with the suffix _ar or _en; a key missing from the JSON
     * leaves its field null.
     */
    public class AboutAttributesResponse {
        @SerializedName("name_ar")
        private String nameAr;

        @SerializedName("name_en")
        private String nameEn;

        @SerializedName("content_ar")
        private String contentAr;

        @SerializedName("content_en")
        private String contentEn;

        public String getNameAr() {
            return nameAr;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getContentAr() {
            return contentAr;
        }

        public String getContentEn() {
            return contentEn;
        }
    }
}
