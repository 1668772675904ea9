/*
 * Callbacks the about presenter uses to drive its view: warning and success toasts, the loading
 * dialog, and delivery of the fetched about content.
 */
package com.ixteto.medex.ui.fragment.about;

import com.ixteto.medex.api.model.about.AboutModel;

public interface AboutListener {

    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setAboutContent(AboutModel model);
}
