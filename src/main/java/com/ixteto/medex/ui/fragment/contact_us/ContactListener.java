/*
 * Callbacks through which ContactPresenter drives the contact screen's messages, progress, fields
 * and contact info.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.user.UserModel;

public interface ContactListener {

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(UserModel currentUser);

    void setContactInfo(ContactInfoModel data);

    void clearFields();
}
