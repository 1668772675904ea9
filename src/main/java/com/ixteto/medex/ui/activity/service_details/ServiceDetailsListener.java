/*
 * Callbacks the presenter uses to drive the screen: progress and warnings, navigation to
 * activation or home, and delivery of the fetched service, along with the injection component.
 */
package com.ixteto.medex.ui.activity.service_details;

import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.dagger.UIHostComponentProvider;

public interface ServiceDetailsListener extends UIHostComponentProvider {
  void showWarningMessage(String message);

  void showProgressDialog();

  void hideProgressDialog();

  void setupViews();

  void startActivation(UserModel userModel);

  void startHome();

  void setData(ServiceModel serviceModel);
}
