/*
 * Callbacks TermsPresenter uses to drive the terms screen: showing and hiding the progress dialog,
 * showing success or warning text, and delivering the loaded ContactInfoModel for display.
 */
package com.ixteto.medex.ui.activity.terms;

import com.ixteto.medex.api.model.contact.ContactInfoModel;

public interface TermsListener {
    void showWarningMessage(String error);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setContent(ContactInfoModel contactInfoModel);
}
