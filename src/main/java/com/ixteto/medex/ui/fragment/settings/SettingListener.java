/*
 * Callbacks through which the settings presenter reaches its view: screen navigation, progress and
 * warning display, and delivery of loaded user and contact data.
 */
package com.ixteto.medex.ui.fragment.settings;

import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.user.UserModel;

public interface SettingListener {
    void getuserData(UserModel userModel);

    void setupViews(UserModel userModel);

    void startHome();

    void startLogin();

    void showProgressDialog();

    void hideProgressDialog();

    void showWarningMessage(String message);

    void setContactInfo(ContactInfoModel model);

}
