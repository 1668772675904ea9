/*
 * Gson model for the reply to a user update. Its "data" holds the user record: id, type, an
 * optional message list, profile attributes and a relationships block. Unlike UserApiResponse, the
 * attributes carry no access token, and area and city sit under relationships. For this type,
 * UserMapper therefore takes the token as a separate argument and reads area and city from
 * relationships.
 */
package com.ixteto.medex.api.model.user;

import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.area_city.CityModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateUserApiResponse {
    @SerializedName("data")
    private UserResponse user;

    public UserResponse getUser() {
        return user;
    }

    /**
     * Carries the user data and a possible "message" list in the same data object. Any absent key
     * leaves its field null, or 0 for id.
     */
    public static class UserResponse {
        public List<String> getMessage() {
            return message;
        }

        @SerializedName("message")
        private List<String> message;
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private UserAttributesResponse attributes;

        @SerializedName("relationships")
        private UserRelationshipsResponse relationships;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public UserAttributesResponse getAttributes() {
            return attributes;
        }

        public UserRelationshipsResponse getRelationships() {
            return relationships;
        }
    }

    /**
     * Profile fields read by UserMapper. resetPasswordCode is an int, so an absent key reads as 0
     * rather than null. invitationCode is passed on into UserModel.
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

        @SerializedName("image")
        private String image;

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

        public String getAddress() {
            return address;
        }

        public String getImage() {
            return image;
        }

        public int getResetPasswordCode() {
            return resetPasswordCode;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        @SerializedName("reset_password_code")
        private int resetPasswordCode;

        @SerializedName("invitation_code")
        private String invitationCode;
    }

    /**
     * getArea and getCity here are the values UserMapper's update overload passes into UserModel.
     */
    public static class UserRelationshipsResponse {
        @SerializedName("area")
        private CityModel city;

        @SerializedName("city")
        private AreaModel area;

        @SerializedName("favorites")
        @Expose
        private List<Favorite> favorites = null;

        public AreaModel getArea() {
            return area;
        }

        public CityModel getCity() {
            return city;
        }

        public List<Favorite> getFavorites() {
            return favorites;
        }

        public void setFavorites(List<Favorite> favorites) {
            this.favorites = favorites;
        }
    }
}
