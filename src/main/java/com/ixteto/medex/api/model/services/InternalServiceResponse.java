/*
 * Gson wrapper for a single-service reply, whose JSON "data" object becomes one
 * ServicesResponse.ServiceResponse.
 */
package com.ixteto.medex.api.model.services;

import com.google.gson.annotations.SerializedName;

public class InternalServiceResponse {
    @SerializedName("data")
    private ServicesResponse.ServiceResponse service;
    public ServicesResponse.ServiceResponse getService() {
        return service;
    }
}
