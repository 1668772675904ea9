/*
 * Gson model for a user reply: a top-level "message" list beside a "data" user record whose
 * attributes include the access token, area and city. UserMapper reads getUser(), its attributes
 * and its relationships to build a UserModel and to store favorites. The top-level and nested
 * message lists are separate fields, each filled only from its own level of the JSON.
 */
package com.ixteto.medex.api.model.user;

import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.area_city.CityModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserApiResponse {
    public void setMessage(List<String> message) {
        this.message = message;
    }

    public List<String> getMessage() {
        return message;
    }

    /**
     * Starts as null, and Gson leaves it null when the reply has no top-level "message" key.
     */
    @SerializedName("message")
    private List<String> message = null;

    public UserResponse getUser() {
        return user;
    }

    @SerializedName("data")
    private UserResponse user;

    /**
     * Uses the shared Relationships class. UserMapper saves its favorites before building the
     * model. A reply without "relationships" leaves that field null.
     */
    public static class UserResponse {
        public void setMessage(List<String> message) {
            this.message = message;
        }

        public List<String> getMessage() {
            return message;
        }

        @Expose
        @SerializedName("message")
        private List<String> message = null;

        public Relationships getRelationships() {
            return relationships;
        }

        @SerializedName("relationships")
        private Relationships relationships;

        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private UserAttributesResponse attributes;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public UserAttributesResponse getAttributes() {
            return attributes;
        }
    }

    /**
     * Unlike the update reply, area, city and the access token come inside attributes, and
     * UserMapper passes them straight into UserModel.
     */
    public static class UserAttributesResponse {
        @SerializedName("name")
        private String name;

        @SerializedName("pharmacy_name")
        private String pharmacyName;

        @SerializedName("email")
        private String email;

        @SerializedName("activation")
        private String activation;

        @SerializedName("phone")
        private String phone;

        @SerializedName("contact_number")
        private String contactNumber;

        @SerializedName("address")
        private String address;

        /**
         * UserMapper copies this token into UserModel for these replies; the update overload takes
         * the token from its caller instead.
         */
        @SerializedName("access_token")
        private String accessToken;

        @SerializedName("city")
        private AreaModel area;

        @SerializedName("area")
        private CityModel city;

        @SerializedName("image")
        private String image;

        public int getResetPasswordCode() {
            return resetPasswordCode;
        }

        /**
         * An int, so a missing key reads as 0. UserMapper does not copy it into UserModel.
         */
        @SerializedName("reset_password_code")
        private int resetPasswordCode;

        @SerializedName("invitation_code")
        private String invitationCode;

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

        public AreaModel getArea() {
            return area;
        }

        public CityModel getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getImage() {
            return image;
        }

        public String getInvitationCode() {
            return invitationCode;
        }
    }
}
