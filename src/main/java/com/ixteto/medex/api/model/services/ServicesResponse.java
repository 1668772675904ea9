/*
 * Gson model for a paged list of services. "data" holds the service records and "meta" the paging
 * numbers. Each record nests an id and an attributes object with bilingual title and content plus
 * one image. ServicesMapper reads these getters to build ServiceModel values.
 */
package com.ixteto.medex.api.model.services;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServicesResponse {
    @SerializedName("meta")
    MetaResponse meta;

    public ArrayList<ServiceResponse> getServices() {
        return services;
    }

    @SerializedName("data")
    ArrayList<ServiceResponse> services;

    public MetaResponse getMeta() {
        return meta;
    }

    /**
     * Gson fills the fields from the "id" and "attributes" keys. A missing key leaves id at 0 and
     * attributes null.
     */
    public class ServiceResponse {
        @SerializedName("id")
        private int id;
        @SerializedName("attributes")
        private ServiceAttributesResponse attributes;

        public int getId() {
            return id;
        }

        public ServiceAttributesResponse getAttributes() {
            return attributes;
        }
    }
    /**
     * Holds the current_page and last_page numbers from the reply; absent keys leave them at 0.
     */
    public class MetaResponse {
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    /**
     * Arabic and English text sit in separate fields. The mapper picks one title/content pair and
     * always takes the single shared image.
     */
    public static class ServiceAttributesResponse {
        @SerializedName("image")
        private String image;

        public String getTitleAr() {
            return titleAr;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getContentAr() {
            return contentAr;
        }

        public String getContentEn() {
            return contentEn;
        }

        public String getImage() {
            return image;
        }

        @SerializedName("title_ar")
        private String titleAr;

        @SerializedName("title_en")
        private String titleEn;

        @SerializedName("content_ar")
        private String contentAr;

        @SerializedName("content_en")
        private String contentEn;
    }
}
