/*
 * Callbacks the presenter uses to drive the screen: showing messages, showing and hiding progress,
 * and delivering a loaded list of ServiceModel items.
 */
package com.ixteto.medex.ui.fragment.news;

import com.ixteto.medex.api.model.services.ServiceModel;

import java.util.List;

public interface NewsListener {
    void showWarningMessage(String message);
    void showProgressDialog();
    void hideProgressDialog();
    void showSuccessMessage(String msg);
    void setData(List<ServiceModel> list);
}
