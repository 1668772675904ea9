/*
 * Callbacks the presenter uses to drive the screen: view setup, success and warning messages,
 * progress state, contact data, and moving to code entry with the email and code.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import com.ixteto.medex.api.model.contact.ContactInfoModel;

public interface ForgotPasswordListener {

    void setupViews();

    void showSuccessMessage(String message);

    void startCodeActivity(String email, int code);

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void setContactInfo(ContactInfoModel response);

}
