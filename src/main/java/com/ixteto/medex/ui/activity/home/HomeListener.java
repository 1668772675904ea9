/*
 * Callbacks a HomePresenter uses to show the user and to report progress and errors.
 */
package com.ixteto.medex.ui.activity.home;

import com.ixteto.medex.api.model.user.UserModel;

public interface HomeListener {
    void setupViews(UserModel user);

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();
}
