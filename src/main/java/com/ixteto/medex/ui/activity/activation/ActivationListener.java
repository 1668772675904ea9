/*
 * Callbacks that ActivationPresenter uses to set up the code screen, tick the resend countdown,
 * store a new reset code, open the home screen and show messages or progress.
 */
package com.ixteto.medex.ui.activity.activation;

public interface ActivationListener {
    void setupViews();

    void updateResendTimer();

    void showSuccessMessage(String message);

    void showWarningMessage(String message);

    void startHome();

    void setCode(int code);

    void showProgressDialog();

    void hideProgressDialog();
}
