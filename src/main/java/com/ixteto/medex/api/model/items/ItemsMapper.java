/*
 * Converts item responses, each with a nested medicine relationship, into ItemModel objects. Name
 * and description come from the medicine attributes, expiry entries are copied into
 * ExpiryDateModel objects, and optional stock sections become box/unit pairs. toOrderModels
 * applies the single-item mapping to a whole list in order.
 */
package com.ixteto.medex.api.model.items;

import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrdersResponse;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemsMapper {

    private StringUtils stringUtils;

    @Inject
    ItemsMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    public ItemModel toOrderModel(ItemsResponse.ItemResponse orderResponse) {

        // These log calls dereference the relationship, medicine and attributes before any null
        // check, so a response missing any of them throws NullPointerException here.
        Log.e("nofbox",String.valueOf(orderResponse.getRelationships().getMedicine().getAttributes().getBoxesStock()));
        Log.e("nofboxxx",String.valueOf(orderResponse.getTotal_number_of_boxes()));
        // Filled by the loop below from the medicine's expiry entries and handed to the model.
        ArrayList<ExpiryDateModel> dates = new ArrayList<>();

        String name = "", description = "";
        if(stringUtils.getString(R.string.lang).equals("ar")) {
            name = orderResponse.getRelationships().getMedicine().getAttributes().getName();
            // The description is three lines: dosage, active ingredient, then pharmacological
            // class. A null part is appended as the text "null" by string concatenation.
            description = orderResponse.getRelationships().getMedicine().getAttributes().getDosage()
                    + "\n" + orderResponse.getRelationships().getMedicine().getAttributes().getActiveIngredient()
                    + "\n" + orderResponse.getRelationships().getMedicine().getAttributes().getPharmacologicalClass();
        }else {
            name = orderResponse.getRelationships().getMedicine().getAttributes().getName();
            description = orderResponse.getRelationships().getMedicine().getAttributes().getDosage()
                    + "\n" + orderResponse.getRelationships().getMedicine().getAttributes().getActiveIngredient()
                    + "\n" + orderResponse.getRelationships().getMedicine().getAttributes().getPharmacologicalClass();
        }

        // A null expiry list throws in this loop, while an empty one leaves dates empty. Each
        // ExpiryDateModel takes date, item count and box count in that order.
        for(OrdersResponse.ExpiryDateResponse expiryDate : orderResponse.getRelationships().getMedicine().getAttributes().getExpiryDateResponses())
            dates.add(new ExpiryDateModel(expiryDate.getDate(), expiryDate.getNumberOfItems(), expiryDate.getNumberOfBoxes()));

        // Missing stock sections, or missing counts within them, are reported as -1
        ItemModel currentItm= new ItemModel(orderResponse.getId(), orderResponse.getAttributes().getMedicineId(), orderResponse.getAttributes().getPharmacyId()
                , orderResponse.getRelationships().getMedicine().getAttributes().getMedicineCode(), name, description
                , orderResponse.getRelationships().getMedicine().getAttributes().getBoxPrice(), orderResponse.getAttributes().getNumberOfBoxes()
                , orderResponse.getAttributes().getNumberOfItems(), orderResponse.getRelationships().getMedicine().getAttributes().getNumberOfStrips()
                , orderResponse.getRelationships().getMedicine().getAttributes().getBoxesStock(), orderResponse.getRelationships().getMedicine().getAttributes().getItemsStock()
                , orderResponse.getRelationships().getMedicine().getAttributes().getImage(), orderResponse.getAttributes().getExpirationDate(), dates
                ,orderResponse.getTotal_number_of_boxes(),orderResponse.getTotal_number_of_items()
                ,orderResponse.getIn_store()==null?-1:countOrMissing(orderResponse.getIn_store().getBoxes()),orderResponse.getIn_store()==null?-1:countOrMissing(orderResponse.getIn_store().getItems())
                ,orderResponse.getColected()==null?-1:countOrMissing(orderResponse.getColected().getBoxes()),orderResponse.getColected()==null?-1:countOrMissing(orderResponse.getColected().getItems())
                ,orderResponse.getRequested()==null?-1:countOrMissing(orderResponse.getRequested().getBoxes()),orderResponse.getRequested()==null?-1:countOrMissing(orderResponse.getRequested().getItems())
                ,orderResponse.getRejected()==null?-1:countOrMissing(orderResponse.getRejected().getBoxes()),orderResponse.getRejected()==null?-1:countOrMissing(orderResponse.getRejected().getItems()));

        // The positional call above sends the order's box and item counts to boxesCount and
        // ampuleCount, and the medicine's strip count to stripsCount. The medicine's box and item
        // stock go to the two stock fields.
        return currentItm;
    }

    private static int countOrMissing(Integer count) {
        return count == null ? -1 : count;
    }

    /**
     * Builds a new list in input order; an empty input gives an empty list, and a null input
     * throws when the loop starts.
     */
    public List<ItemModel> toOrderModels(List<ItemsResponse.ItemResponse> orderResponses) {
        ArrayList<ItemModel> orders = new ArrayList<>();

        for (ItemsResponse.ItemResponse orderResponse : orderResponses)
            orders.add(toOrderModel(orderResponse));

        return orders;
    }

}
