/*
 * Builds UserModel objects from parsed user replies and, along the way, saves the reply's
 * favorites list through PreferencesStore. Three overloads cover a full UserApiResponse, an update
 * reply plus a caller-supplied token, and a bare user record. Each one saves favorites first, then
 * copies fields in the order of the UserModel constructor. Saving runs outside the try block, so a
 * reply without user data or relationships throws to the caller, while a failure while building
 * the model returns null.
 */
package com.ixteto.medex.api.model.user;

import android.util.Log;

import com.ixteto.medex.api.utils.PreferencesStore;

import javax.inject.Inject;

public class UserMapper {
    private PreferencesStore preferencesStore;

    @Inject
    UserMapper(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    /**
     * Takes area, city and the access token from attributes. For example, if attributes is
     * missing, getAttributes() throws inside the try and the method returns null, but the
     * favorites have already been saved.
     */
    public UserModel toUserModel (UserApiResponse user) {
        final UserApiResponse.UserResponse userResponse = user.getUser();
        preferencesStore.saveFavs(userResponse.getRelationships().getFavorites());
        try {
            // The arguments must follow the UserModel constructor: area before city, token after
            // address, invitation code last. Most are Strings, so swapping two of them would still
            // compile and store values under the wrong fields.
            return new UserModel(
                    userResponse.getId(), userResponse.getType(),
                    userResponse.getAttributes().getName(), userResponse.getAttributes().getPharmacyName(),
                    userResponse.getAttributes().getEmail(), userResponse.getAttributes().getActivation(),
                    userResponse.getAttributes().getPhone(), userResponse.getAttributes().getContactNumber(),
                    userResponse.getAttributes().getArea(), userResponse.getAttributes().getCity(),
                    userResponse.getAttributes().getAddress(), userResponse.getAttributes().getAccessToken(),
                    userResponse.getAttributes().getImage(), userResponse.getAttributes().getInvitationCode());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Area and city come from relationships and the token from the token argument, because this
     * reply's attributes have no token field.
     */
    public UserModel toUserModel (UpdateUserApiResponse user, String token) {
        final UpdateUserApiResponse.UserResponse userResponse = user.getUser();
        Log.d("Halvard", "Token received");
        preferencesStore.saveFavs(userResponse.getRelationships().getFavorites());
        try {
            return new UserModel(
                    userResponse.getId(), userResponse.getType(),
                    userResponse.getAttributes().getName(), userResponse.getAttributes().getPharmacyName(),
                    userResponse.getAttributes().getEmail(), userResponse.getAttributes().getActivation(),
                    userResponse.getAttributes().getPhone(), userResponse.getAttributes().getContactNumber(),
                    userResponse.getRelationships().getArea(), userResponse.getRelationships().getCity(),
                    userResponse.getAttributes().getAddress(), token,
                    userResponse.getAttributes().getImage(), userResponse.getAttributes().getInvitationCode());
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Same mapping as the UserApiResponse overload, for callers that have already unwrapped the
     * data object.
     */
    public UserModel toUserModel(UserApiResponse.UserResponse userResponse) {
        preferencesStore.saveFavs(userResponse.getRelationships().getFavorites());
        try {
            return new UserModel(
                    userResponse.getId(), userResponse.getType(),
                    userResponse.getAttributes().getName(), userResponse.getAttributes().getPharmacyName(),
                    userResponse.getAttributes().getEmail(), userResponse.getAttributes().getActivation(),
                    userResponse.getAttributes().getPhone(), userResponse.getAttributes().getContactNumber(),
                    userResponse.getAttributes().getArea(), userResponse.getAttributes().getCity(),
                    userResponse.getAttributes().getAddress(), userResponse.getAttributes().getAccessToken(),
                    userResponse.getAttributes().getImage(), userResponse.getAttributes().getInvitationCode());
        } catch (Exception e) {
            return null;
        }
    }
}
