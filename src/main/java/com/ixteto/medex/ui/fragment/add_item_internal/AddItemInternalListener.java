/*
 * Callbacks the presenter uses to drive progress, messages, closing and view setup on the screen.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

public interface AddItemInternalListener {
    void showProgressDialog();

    void showSuccessMessage(String message);

    void showWarningMessage(String message);

    void hideProgressDialog();

    void finish();


    void setupViews();
}
