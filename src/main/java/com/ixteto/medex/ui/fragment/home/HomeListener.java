/*
 * Callbacks that HomePresenter uses to drive the home screen: messages, the progress dialog, the
 * choice between home and login, one flag per feature from the active-service check, and the count
 * of unseen notifications.
 */
package com.ixteto.medex.ui.fragment.home;

import com.ixteto.medex.api.model.user.UserModel;

public interface HomeListener {
    void showSuccessMessage(String msg);

    void showWarningMessage(String msg);

    void showProgressDialog();

    void hideProgressDialog();

    void getuserData(UserModel user);

    void startHome();

    void startLogin();

    void setActiveService(Boolean set);
    void setActiveDiscount(Boolean set);
    void setActiveOffer(Boolean set);
    void setActiveTraining(Boolean set);
    void setActiveSales(Boolean set);
    void setActiveExpire(Boolean set);
    void setActiveSystem(Boolean set);
    void setActiveservices(Boolean set);
    void setNoti(int se);
}
