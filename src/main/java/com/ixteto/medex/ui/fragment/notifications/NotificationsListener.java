/*
 * Callbacks the presenter uses to drive the notifications screen: messages, the progress dialog
 * and loading bar, list data, balance, and loading and search state. NotificationsFragment
 * implements it.
 */
package com.ixteto.medex.ui.fragment.notifications;

import com.ixteto.medex.api.model.notifications.Datum;

import java.util.List;

public interface NotificationsListener {
    void showWarningMessage(String toString);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String toString);

    void setData(List<Datum> data);

    void setUserBalance(double balance);

    void setLoading(boolean isLoading);

    void showLoadingBar();

    void hideLoadingBar();

    void hideSearchBar();

    void showSearchBar();
}
