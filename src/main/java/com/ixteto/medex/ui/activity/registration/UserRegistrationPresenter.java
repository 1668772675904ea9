/*
 * Drives the registration screen through UserRegistrationListener. onCreate fetches page 1 of the
 * city list in the app language and hands it to setAreas. register runs the field checks in a
 * fixed order and calls the sign-up API only when all of them pass. Both requests show the
 * progress dialog first and hide it in either callback before reporting. Every failure goes
 * through handleError, which turns the exception into a warning text. The listener's warning and
 * progress calls come back here and are shown with the injected utils.
 */
package com.ixteto.medex.ui.activity.registration;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.MessageException;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Loads the cities with their areas for the registration form, checks the form and signs up. The
 * new account is stored by AuthenticationRepo, and the welcome flag makes the main screen show the
 * terms dialog once.
 */
public class UserRegistrationPresenter {
    /**
     * Field-injected after the constructor returns, so neither utils nor preferencesUtils may be
     * used from the constructor.
     */
    @Inject
    Utils utils;
    @Inject
    PreferencesUtils preferencesUtils;
    private UserRegistrationListener listener;
    private AuthenticationRepo authenticationRepo;
    private HomeRepo homeRepo;
    private PreferencesStore preferencesStore;

    @Inject
    UserRegistrationPresenter(UserRegistrationListener listener, AuthenticationRepo authenticationRepo,
                              HomeRepo homeRepo, PreferencesStore preferencesStore) {
        this.listener = listener;
        this.authenticationRepo = authenticationRepo;
        this.homeRepo = homeRepo;
        this.preferencesStore = preferencesStore;
    }

    void onCreate() {
        // Only the first page is requested, and the result is passed on as returned.
        getAreas(1);
    }

    private void getAreas(int page) {
        listener.showProgressDialog();
        // The lang string resource is sent as the locale, so the list comes back in the app's
        // current language.
        authenticationRepo.getAreas(utils.GetConx().getString(R.string.lang), page, new ResponseListener<ArrayList<AreaModel>>() {
            @Override
            public void onSuccess(ArrayList<AreaModel> areas) {
                // The dialog is hidden before the list is shown, and likewise before handleError
                // on failure, so it is not left up on either path.
                listener.hideProgressDialog();
                listener.setAreas(areas);
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    /**
     * cityId and areaId are -1 while nothing is picked. The validation checks return 1 for empty
     * and 2 for invalid.
     */
    void register(String pharmacyName, String address, int cityId, int areaId, String contactNumber,
                  String name, String password, String confirmPassword, String phone,
                  String invitationCode, String email, String deviceToken) {
        // The checks run top to bottom and only the first failure is shown; for example, with
        // every text field empty and no city picked, only fill_fields is reported.
        if (utils.validationUtils.isAllEmpty(pharmacyName, address, contactNumber, name, phone)) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.fill_fields));
        } else if (cityId == -1 || areaId == -1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.onboarding_choose_city_area));
        } else if (utils.validationUtils.isValidUsername(name) != 0) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_username));
        } else if (utils.validationUtils.isValidPhone(phone) != 0) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.onboarding_invalid_phone));
        } else if (utils.validationUtils.isValidEmail(email) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_email));
        } else if (utils.validationUtils.isValidEmail(email) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_email));
        } else if (utils.validationUtils.isValidPassword(password) == 1) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.enter_password));
        } else if (utils.validationUtils.isValidPassword(password) == 2) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.invalid_password));
        } else if (!password.equals(confirmPassword)) {
            listener.showWarningMessage(utils.GetConx().getString(R.string.passwords_dont_match));
        } else {
            registerAPI(pharmacyName, address, cityId, areaId, contactNumber, name, password, phone,
                    invitationCode, email, deviceToken);
        }
    }

    /**
     * The repo's parameter names are stale; its arguments go out as locale, pharmacy_name, address,
     * city_id, area_id, contact_number, name, password, phone, then email and invitation_code
     * (APIRequests sends its tenth argument as email and its eleventh as invitation_code), the
     * image (none here) and the device token.
     */
    private void registerAPI(String pharmacyName, String address, int cityId, int areaId, String contactNumber,
                             String name, String password, String phone, String invitationCode,
                             String email, String deviceToken) {
        listener.showProgressDialog();
        authenticationRepo.register(utils.GetConx().getString(R.string.lang), pharmacyName, address, cityId, areaId,
                contactNumber, name, password, phone, email, invitationCode, null, deviceToken,
                new ResponseListener<UserModel>() {
                    @Override
                    public void onSuccess(UserModel user) {
                        listener.hideProgressDialog();
                        // The welcome flag is saved before startActivation, because that call
                        // finishes the activity.
                        preferencesUtils.saveOrUpdateString(PreferencesUtils.SHARED_PREFERENCE_SAVE_STRING_WELCOME_MESSAGE, "welcome");
                        listener.startActivation(user);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        listener.hideProgressDialog();
                        handleError(throwable);
                    }
                });
    }

    /**
     * HttpException is tested first. IOException and NetworkErrorException give the same network
     * text, MessageException shows its own message, and anything else gives a generic server text.
     */
    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));
        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (throwable instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else if (throwable instanceof MessageException) {
            listener.showWarningMessage(throwable.getMessage());
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Parses the error body as JSON into ErrorAPIResponse; any exception on the way, such as a
     * missing or non-JSON body, yields "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    void showWarningMessage(String message) {
        // Called from the activity's listener methods, so a warning raised in this class ends up
        // as a toast through utils.uiUtils.
        utils.uiUtils.getToast(2, message).show();
    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }
}
