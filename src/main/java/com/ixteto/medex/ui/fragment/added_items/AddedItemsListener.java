/*
 * Lists the callbacks AddedItemsPresenter uses to drive its view: progress around each item fetch,
 * the fetched list, warnings from failed requests, and the stored user balance on resume.
 */
package com.ixteto.medex.ui.fragment.added_items;

import com.ixteto.medex.api.model.items.ItemModel;

import java.util.List;

public interface AddedItemsListener {

    void showSuccessMessage(String msg);

    void showWarningMessage(String msg);

    void showProgressDialog();

    void hideProgressDialog();

    void setData(List<ItemModel> items);

    void setUserBalance(double balance);

}
