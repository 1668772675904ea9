/*
 * Callbacks the presenter uses to drive the screen: setup, messages, progress and going home.
 */
package com.ixteto.medex.ui.activity.reset_password;

public interface ResetPasswordListener {

    void setupViews();

    void showSuccessMessage(String msg);

    void showWarningMessage(String msg);

    void startHome();

    void showProgressDialog();

    void hideProgressDialog();
}
