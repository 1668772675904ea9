/*
 * Fetches one service through HomeRepo and reports the outcome to the listener. onCreate starts a
 * single request after showing progress, and either outcome hides progress before the data or a
 * warning is delivered. handleError turns each kind of failure into a message, reading the
 * server's own message for HTTP errors. The utils field is set by injection after the constructor
 * returns, so the toast and dialog helpers cannot be used from the constructor.
 */
package com.ixteto.medex.ui.activity.service_details;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class ServiceDetailsPresenter {
  private ServiceDetailsListener listener;
  private HomeRepo homeRepo;
  private PreferencesStore preferencesStore;
  @Inject
  Utils utils;

  @Inject
  ServiceDetailsPresenter(ServiceDetailsListener listener, HomeRepo homeRepo, PreferencesStore preferencesStore) {
    this.listener = listener;
    this.homeRepo = homeRepo;
    this.preferencesStore = preferencesStore;
  }

  void onCreate(String s, int modelId) {
    getService(s, modelId);
  }

  /**
   * The checks run in order and the first match wins. An HTTP failure gets the server's message,
   * I/O and network exceptions give "Network Error", a MessageException shows its own text, and
   * anything else gives "Server Error".
   */
  void handleError(Throwable throwable) {
    throwable.printStackTrace();
    if (throwable instanceof HttpException) {
      listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
    }
    else if (throwable instanceof IOException) {
      listener.showWarningMessage("Network Error");
    }
    else if (throwable instanceof NetworkErrorException) {
      listener.showWarningMessage("Network Error");
    }
    else if (throwable instanceof MessageException) {
      listener.showWarningMessage(throwable.getMessage());
    }
    else {
      listener.showWarningMessage("Server Error");
    }
  }

  private void getService(String s, int modelId) {
    listener.showProgressDialog();
    // The language sent with the request comes from the device default locale.
    homeRepo.getService(Locale.getDefault().getLanguage(), modelId, new ResponseListener<ServiceModel>() {
      @Override
      public void onSuccess(ServiceModel response) {
        // Progress is hidden before the result is passed on, so the dialog is gone in both the
        // success and the failure path.
        listener.hideProgressDialog();
        listener.setData(response);
      }

      @Override
      public void onFailure(Throwable throwable) {
        listener.hideProgressDialog();
        handleError(throwable);
      }
    });
  }

  /**
   * Reads the error body as JSON into ErrorAPIResponse and returns its message. Any exception
   * along the way, such as a missing body, unreadable bytes or malformed JSON, is printed and the
   * method falls back to "Server Error".
   */
  private String getHttpErrorMessage(HttpException exception) {
    Gson gson = new Gson();
    try {
      Response<?> data = exception.response();
      // An OkHttp response body can be read only once, so it is read here a single time.
      String responseBody = data.errorBody().string();
      ErrorAPIResponse errorAPIResponse = gson.fromJson(responseBody, ErrorAPIResponse.class);
      return errorAPIResponse.getMessage();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return "Server Error";
  }

  void showSuccessMessage(String message) {
    utils.uiUtils.getToast(1, message).show();
  }

  void showWarningMessage(String message) {
    utils.uiUtils.getToast(2, message).show();
  }

  void showProgressDialog() {
    utils.uiUtils.getLoadingProgressDialog().show();
  }

  void hideProgressDialog() {
    utils.uiUtils.getLoadingProgressDialog().hide();
  }
}
