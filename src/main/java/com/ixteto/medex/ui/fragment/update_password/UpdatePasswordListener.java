package com.ixteto.medex.ui.fragment.update_password;

/**
 * Callbacks UpdatePasswordPresenter uses to drive the password-change screen.
 */
public interface UpdatePasswordListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void clearFields();
}
