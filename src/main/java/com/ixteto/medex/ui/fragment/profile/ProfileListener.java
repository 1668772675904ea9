package com.ixteto.medex.ui.fragment.profile;

import com.ixteto.medex.api.model.user.UserModel;

/**
 * Callbacks ProfilePresenter uses to drive the user's own profile screen.
 */
public interface ProfileListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(UserModel user);

    void profileUpdated();
}
