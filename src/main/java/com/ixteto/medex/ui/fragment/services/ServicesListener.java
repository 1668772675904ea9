/*
 * Callbacks ServicesPresenter uses to reach its view: progress dialog on and off, warning and
 * success messages, and each page of ServiceModel results through setData.
 */
package com.ixteto.medex.ui.fragment.services;

import com.ixteto.medex.api.model.services.ServiceModel;

import java.util.List;

public interface ServicesListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String successfulLogin);

    void setData(List<ServiceModel> body);
}
