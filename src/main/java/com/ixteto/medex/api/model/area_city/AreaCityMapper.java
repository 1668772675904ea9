/*
 * Converts parsed area replies into AreaModel objects, each with its nested CityModel list.
 * toAreaModels calls toAreaModel for each entry; that calls toCityModels on the area's related
 * cities, which calls toCityModel for each city. Arabic or English names are chosen from the
 * language in PreferencesStore, read afresh for every area and city, so the stored value at call
 * time decides the names.
 */
package com.ixteto.medex.api.model.area_city;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class AreaCityMapper {

    StringUtils stringUtils;
    PreferencesStore preferencesStore;

    @Inject
    AreaCityMapper(StringUtils stringUtils, PreferencesStore preferencesStore) {
        this.stringUtils = stringUtils;
        this.preferencesStore = preferencesStore;
    }

    /**
     * The area's own id is passed down as each city's countryId, so every CityModel records the
     * area it was listed under. The area's relationships and cities list must be present for the
     * loop in toCityModels.
     */
    public AreaModel toAreaModel(AreaCityResponse.AreaResponse areaResponse) {
        ArrayList<CityModel> cities = new ArrayList<>();
        String name;
        // Only a stored "ar" picks the Arabic name; any other stored language gets the English
        // one.
        if (preferencesStore.getLanguage().equals("ar")) {
            name = areaResponse.getAttributes().getNameAr();
        } else {
            name = areaResponse.getAttributes().getNameEn();
        }
        cities.addAll(toCityModels(areaResponse.getRelationships().getCities(), areaResponse.getId()));
        return new AreaModel(areaResponse.getId(), name, cities);
    }

    /**
     * Keeps the order of the reply; an empty input list gives an empty result.
     */
    public ArrayList<AreaModel> toAreaModels(ArrayList<AreaCityResponse.AreaResponse> areaResponses) {
        ArrayList<AreaModel> areaModels = new ArrayList<>();
        for (AreaCityResponse.AreaResponse areaResponse : areaResponses) {
            areaModels.add(toAreaModel(areaResponse));
        }
        return areaModels;
    }

    public CityModel toCityModel(AreaCityResponse.CityResponse cityResponse, int countryId) {
        String name;
        if (preferencesStore.getLanguage().equals("ar")) {
            name = cityResponse.getAttributes().getNameAr();
        } else {
            name = cityResponse.getAttributes().getNameEn();
        }
        return new CityModel(cityResponse.getId(), name, countryId);
    }

    public ArrayList<CityModel> toCityModels(ArrayList<AreaCityResponse.CityResponse> cityResponses, int countryId) {
        ArrayList<CityModel> cityModels = new ArrayList<>();
        for (AreaCityResponse.CityResponse cityResponse : cityResponses) {
            cityModels.add(toCityModel(cityResponse, countryId));
        }
        return cityModels;
    }
}
