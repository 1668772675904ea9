/*
 * Callbacks that a notification screen implements so that NotificationPresenter can drive
 * progress, list data, warnings and the loading bar.
 */
package com.ixteto.medex.ui.activity.notification;

import com.ixteto.medex.api.model.notifications.Datum;

import java.util.List;

public interface NotificationListener {
    void showProgressDialog();

    void hideProgressDialog();

    void setData(List<Datum> datumList);

    void showWarningMessage(String s);

    void hideLoadingBar();
}
