package com.ixteto.medex.ui.activity.login;

import com.ixteto.medex.api.model.user.UserModel;

/**
 * Callbacks LoginPresenter uses to drive the sign-in screen.
 */
public interface LoginListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void startHome();

    void startActivation(UserModel userModel);
}
