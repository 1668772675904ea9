/*
 * Callbacks that AboutPresenter uses to report progress, messages and loaded about content to its
 * screen.
 */
package com.ixteto.medex.ui.activity.about;

import com.ixteto.medex.api.model.about.AboutModel;

public interface AboutListener {
    void showWarningMessage(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setAboutContent(AboutModel aboutModel);
}
