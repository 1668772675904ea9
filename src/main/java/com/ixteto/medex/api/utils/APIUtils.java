/*
 * Holds the server base and image addresses and turns the Retrofit client for the base address
 * into a UserAPIServices implementation.
 */
package com.ixteto.medex.api.utils;

import com.ixteto.medex.api.interfaces.UserAPIServices;

import javax.inject.Inject;

public class APIUtils {
    public static final String BASE_URL = "https://pharmacy-api.example/public/api/v2/";
    public static final String IMAGE_URL = "https://pharmacy-api.example/public/";
    @Inject
    public APIUtils() {
    }

    public UserAPIServices getUserApiServices() {
        return RetrofitClient.getClient(BASE_URL).create(UserAPIServices.class);
    }
}
