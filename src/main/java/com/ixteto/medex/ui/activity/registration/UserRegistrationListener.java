/*
 * Defines the five calls the presenter makes on the screen: warnings, showing and hiding progress,
 * delivering the loaded city list, and opening activation.
 */
package com.ixteto.medex.ui.activity.registration;

import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.user.UserModel;

import java.util.List;

/**
 * Callbacks UserRegistrationPresenter uses to drive the registration screen.
 */
public interface UserRegistrationListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void setAreas(List<AreaModel> areas);

    void startActivation(UserModel userModel);
}
