package com.ixteto.medex.ui.activity.login;

/**
 * Callbacks LoginPresenter uses to drive the sign-in screen.
 */
public interface LoginListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void startHome();
}
