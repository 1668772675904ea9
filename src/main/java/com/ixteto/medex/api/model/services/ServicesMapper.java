/*
 * Turns Gson-parsed service records into ServiceModel objects, choosing Arabic or English title
 * and content from a language code. The list method sends each record through the single-record
 * method.
 */
package com.ixteto.medex.api.model.services;

import android.util.Log;

import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServicesMapper {
    private StringUtils stringUtils;

    @Inject
    ServicesMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    /**
     * Uses the Arabic title and content only when lang is exactly "ar". Any other code, such as
     * "en" or "fr", gets English; the id and image are copied either way. A null lang throws at
     * equals, and a record without attributes throws too.
     */
    public ServiceModel toServiceModel (ServicesResponse.ServiceResponse serviceResponse, String lang) {
        Log.d("Halvard", "Languaaage" + lang);
        if (lang.equals("ar")) {
            return new ServiceModel(serviceResponse.getId(),
                    serviceResponse.getAttributes().getTitleAr(),
                    serviceResponse.getAttributes().getContentAr(),
                    serviceResponse.getAttributes().getImage());
        } else {
            return new ServiceModel(serviceResponse.getId(),
                    serviceResponse.getAttributes().getTitleEn(),
                    serviceResponse.getAttributes().getContentEn(),
                    serviceResponse.getAttributes().getImage());
        }
    }

    /**
     * The result keeps input order, and an empty input gives an empty list.
     */
    public List<ServiceModel> toServiceModels (List<ServicesResponse.ServiceResponse> serviceResponses,
                                               String lang) {
        ArrayList<ServiceModel> serviceModels = new ArrayList<>();
        for (ServicesResponse.ServiceResponse serviceResponse : serviceResponses) {
            serviceModels.add(toServiceModel(serviceResponse, lang));
        }
        return serviceModels;
    }
}
