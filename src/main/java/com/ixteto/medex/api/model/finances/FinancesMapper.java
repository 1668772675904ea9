/*
 * Turns FinancesResponse entries into FinancesModel objects, one per entry, keeping the input
 * order.
 */
package com.ixteto.medex.api.model.finances;

import android.util.Log;

import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FinancesMapper {

    private StringUtils stringUtils;

    @Inject
    FinancesMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    public FinancesModel toFinanceModel(FinancesResponse.FinanceResponse orderResponse) {

        // Only id, code, type, price and date come from the response. Name and expiry date get
        // empty strings, box and unit get 0, and total gets 0.0, each placed by position in the
        // constructor call.
        FinancesModel currentFin= new FinancesModel
                (orderResponse.getId()
                        ,orderResponse.getCode()
                        ,orderResponse.getAttributes().getType()
                        ,orderResponse.getAttributes().getPrice()
                        ,orderResponse.getDate()
                        ,""
                        ,0
                        ,0
                        ,""
                        ,0.0 );

        return currentFin;
    }

    /**
     * Returns a new list in input order; an empty input gives an empty list. A null list throws on
     * size() in the log call before the loop runs.
     */
    public List<FinancesModel> toFinanceModels(List<FinancesResponse.FinanceResponse> orderResponses) {
        Log.e("SAAAZ","---*>"+String.valueOf(orderResponses.size()));
        ArrayList<FinancesModel> orders = new ArrayList<>();

        for (FinancesResponse.FinanceResponse orderResponse : orderResponses)
            orders.add(toFinanceModel(orderResponse));

        return orders;
    }

}
