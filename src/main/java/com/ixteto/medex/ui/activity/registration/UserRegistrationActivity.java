/*
 * Registration screen that binds the form, loads the city and area lists through
 * UserRegistrationPresenter and sends the filled form back to it. onCreate sets the language,
 * injects the presenter and asks it to load. The presenter answers through setAreas, which fills
 * the first spinner and makes each pick there rebuild the second. registerClicked reads both
 * spinners and all fields and hands them to presenter.register, which calls startActivation on
 * success. Warning and progress callbacks are forwarded straight back to the presenter, which
 * shows the toast or dialog.
 */
package com.ixteto.medex.ui.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.area_city.CityModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.firebase.MyFirebaseMessagingService;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.adapter.AreaSpinnerAdapter;
import com.ixteto.medex.ui.adapter.CitySpinnerAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Account creation form, opened by TermsActivity. The first spinner lists the cities (AreaModel,
 * AreaSpinnerAdapter) and the second the areas of the picked city (CityModel, CitySpinnerAdapter).
 * The invitation code is the referral Splash saved under "ref".
 */
public class UserRegistrationActivity extends ParentActivity implements UserRegistrationListener {

    @Inject
    UserRegistrationPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_pharmacy_name)
    EditText etPharmacyName;
    @BindView(R.id.et_pharmacy_address)
    EditText etPharmacyAddress;
    @BindView(R.id.spinner_pharmacy_area)
    Spinner pharmacyAreaSpinner;
    @BindView(R.id.spinner_pharmacy_city)
    Spinner pharmacyCitySpinner;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_owner_name)
    EditText etOwnerName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_register)
    Button registerBtn;

    /**
     * Both adapters stay null until setAreas runs, and cityAdapter is replaced on every pick in
     * the first spinner, so registerClicked checks them for null before reading them.
     */
    AreaSpinnerAdapter areaAdapter;
    CitySpinnerAdapter cityAdapter;
    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_registration;
    }

    @Override
    protected void onCreate() {
        // The language is set first, then injection runs; presenter is null until component.inject
        // returns, so presenter.onCreate must stay last.
        new LanguageHelper().initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        registerBtn.setTypeface(LanguageHelper.getFontRegular(this));
        presenter.onCreate();
    }

    @Override
    public void setAreas(List<AreaModel> areas) {
        areaAdapter = new AreaSpinnerAdapter(this, areas);
        pharmacyAreaSpinner.setAdapter(areaAdapter);
        // The second spinner starts with an empty list until a city is picked in the first.
        cityAdapter = new CitySpinnerAdapter(this, new ArrayList<CityModel>());
        pharmacyCitySpinner.setAdapter(cityAdapter);
        pharmacyAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, so city index is position - 1.
                if (position > 0) {
                    // For example, picking row 3 shows the areas of areas.get(2); row 0 falls to
                    // the else branch and empties the second spinner again.
                    cityAdapter = new CitySpinnerAdapter(UserRegistrationActivity.this, areas.get(position - 1).getCities());
                } else {
                    cityAdapter = new CitySpinnerAdapter(UserRegistrationActivity.this, new ArrayList<CityModel>());
                }
                pharmacyCitySpinner.setAdapter(cityAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returning true consumes the touch, so the second spinner cannot open while the first is
        // still on its placeholder row; the warning is shown instead.
        pharmacyCitySpinner.setOnTouchListener((v, event) -> {
            if (pharmacyAreaSpinner.getSelectedItemPosition() == 0) {
                showWarningMessage(getString(R.string.choose_area_first));
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.btn_register)
    public void registerClicked() {
        // -1 marks "nothing picked". The presenter rejects the form if either value is still -1,
        // which also covers the case where the lists never loaded.
        int cityId = -1;
        int areaId = -1;
        if (areaAdapter != null && pharmacyAreaSpinner.getSelectedItemPosition() > 0) {
            // The first spinner's id goes out as cityId and the second's as areaId, in line with
            // the first spinner holding cities.
            cityId = areaAdapter.getAreaId(pharmacyAreaSpinner.getSelectedItemPosition());
        }
        if (cityAdapter != null && pharmacyCitySpinner.getSelectedItemPosition() > 0) {
            areaId = cityAdapter.getCityId(pharmacyCitySpinner.getSelectedItemPosition());
        }
        // The passwords are passed untrimmed, so surrounding spaces take part in the match check;
        // every other text field is trimmed.
        presenter.register(etPharmacyName.getText().toString().trim(),
                etPharmacyAddress.getText().toString().trim(),
                cityId, areaId,
                etContactNumber.getText().toString().trim(),
                etOwnerName.getText().toString().trim(),
                etPassword.getText().toString(),
                etConfirmPassword.getText().toString(),
                etPhone.getText().toString().trim(),
                languageUtils.getString("ref"),
                etEmail.getText().toString().trim(),
                MyFirebaseMessagingService.getToken_2(this));
    }

    /**
     * The new account is asked for its activation code, on a fresh task so back does not return
     * to the sign-up steps.
     */
    @Override
    public void startActivation(UserModel userModel) {
        Intent intent = new Intent(this, ActivationActivity.class);
        intent.putExtra("user", userModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWarningMessage(String message) {
        // This closes a loop: the presenter calls this listener method, and this method asks the
        // presenter to show the toast.
        presenter.showWarningMessage(message);
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.onboarding_create_account);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
