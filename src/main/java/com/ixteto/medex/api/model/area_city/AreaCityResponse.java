/*
 * Gson model of a paged list of areas: "data" holds the areas and "meta" holds the current and
 * last page numbers. Each area carries an id, its names in both languages under "attributes", and
 * its list of cities under "relationships". AreaCityMapper walks this list to build AreaModel and
 * CityModel objects.
 */
package com.ixteto.medex.api.model.area_city;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AreaCityResponse {
    @SerializedName("data")
    ArrayList<AreaResponse> areas;

    @SerializedName("meta")
    MetaResponse meta;

    public ArrayList<AreaCityResponse.AreaResponse> getAreas() {
        return areas;
    }

    public MetaResponse getMeta() {
        return meta;
    }

    /**
     * Holds the page numbers as sent; for example, currentPage 2 with lastPage 5 means three more
     * pages remain.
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

    public class AreaResponse {

        @SerializedName("id")
        private int id;

        @SerializedName("attributes")
        private AreaAttributesResponse attributes;

        @SerializedName("relationships")
        private RelationshipsResponse relationships;

        public int getId() {
            return id;
        }

        public AreaCityResponse.AreaAttributesResponse getAttributes() {
            return attributes;
        }

        public RelationshipsResponse getRelationships() {
            return relationships;
        }
    }

    /**
     * The cities of an area are read from the JSON key "areas" inside relationships.
     */
    public class RelationshipsResponse {
        @SerializedName("areas")
        private ArrayList<CityResponse> cities;

        public ArrayList<CityResponse> getCities() {
            return cities;
        }
    }

    /**
     * A static class shared by both areas and cities, since each carries only name_ar and name_en.
     */
    public static class AreaAttributesResponse {
        @SerializedName("name_ar")
        private String nameAr;

        @SerializedName("name_en")
        private String nameEn;

        public String getNameAr() {
            return nameAr;
        }

        public String getNameEn() {
            return nameEn;
        }
    }


    /**
     * A city uses the same attribute shape as an area but has no relationships of its own.
     */
    public class CityResponse {

        @SerializedName("id")
        private int id;

        @SerializedName("attributes")
        private AreaAttributesResponse attributes;

        public int getId() {
            return id;
        }

        public AreaAttributesResponse getAttributes() {
            return attributes;
        }
    }
}
