package com.ixteto.medex.ui.activity.item_details;

/**
 * Screen callbacks the presenter drives: progress on or off, closing, and success or warning text.
 */
public interface ItemDetailsListener {
    void showProgressDialog();

    void hideProgressDialog();

    void finish();

    void showSuccessMessage(String msg);

    void showWarningMessage(String msg);
}
