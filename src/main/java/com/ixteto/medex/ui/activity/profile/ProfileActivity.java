/*
 * Shows a pharmacy profile: the parcelable "model" from the launching intent fills the text
 * fields, and the area and city spinners are filled from an area list that the presenter loads.
 * onCreate sets the language, builds the injection component, injects the presenter and starts the
 * area request. On success the presenter calls setAreas and then setData through ProfileListener.
 * Choosing an area rebuilds the city spinner from that area's cities. The message and progress
 * calls required by ProfileListener are handed back to the presenter, which shows them.
 */
package com.ixteto.medex.ui.activity.profile;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.adapter.AreaSpinnerAdapter;
import com.ixteto.medex.ui.adapter.CitySpinnerAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.util.List;

import javax.inject.Inject;

public class ProfileActivity extends ParentActivity implements ProfileListener {

    /**Injection Section*/
    private ActivityComponent component;
    /**
     * Not private, because ProfileActivity_MembersInjector.injectPresenter assigns it directly
     * from the same package.
     */
    @Inject
    ProfilePresenter presenter;
    /**Injection End*/

    PharmacyModel model;
    /**
     * Created in setAreas, and setData uses it to place the area spinner, so it is null until the
     * area list has arrived.
     */
    AreaSpinnerAdapter areaAdapter;
    /**
     * Assigned only in onItemSelected. If setData runs before that, its city selection throws and
     * its inner try catches the error.
     */
    CitySpinnerAdapter cityAdapter;

    /**View Section*/
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_pharmacy_name)
    EditText etPharmacyName;
    @BindView(R.id.et_pharmacy_address)
    EditText etPharmacyAddress;
    @BindView(R.id.spinner_pharmacy_area)
    Spinner pharmacyAreaSpinner;
    @BindView(R.id.layout_area)
    FrameLayout pharmacyAreaLayout;
    @BindView(R.id.spinner_pharmacy_city)
    Spinner pharmacyCitySpinner;
    @BindView(R.id.layout_city)
    FrameLayout cityLayout;

    @BindView(R.id.et_contact_number)
    EditText etContactNumber;

    @BindView(R.id.et_owner_name)
    EditText etOwnerName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.btn_update_account)
    Button updateProfileBtn;
    /**View End*/

    /**SuperClass Methods*/
    @Override
    protected int getCloseIconType() {
        return 2;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate() {
        new LanguageHelper().initLanguage(this, true);
        // The activity component extends the application component with an ActivityModule for this
        // activity. inject must run before the next line uses presenter.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        // Starts the area request, whose success path calls setAreas and then setData. setData
        // reads model, which is assigned just below, so model must be set before that response is
        // handled.
        presenter.onResume();

        model = getIntent().getParcelableExtra("model");

        // Only the pharmacy name, address, area and city are locked; contact number, owner name,
        // phone and email stay editable.
        etPharmacyName.setEnabled(false);
        etPharmacyAddress.setEnabled(false);
        pharmacyAreaSpinner.setEnabled(false);
        pharmacyCitySpinner.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }
    @Override
    protected String getActivityTitle() {
        return getString(R.string.profile);
    }
    /**SuperClass End*/

    /**Listener Methods*/
    @Override
    public void showWarningMessage(String message) {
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
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }
    /**Listener End*/

    @Override
    public void setData() {
        // The outer try catches failures such as a null model. Each spinner selection has its own
        // try, so a failed area lookup does not skip the city lookup.
        try {
            etPharmacyName.setText(model.getPharmacyName());
            etPharmacyAddress.setText(model.getAddress());
            etContactNumber.setText(model.getContactNumber());

            etOwnerName.setText(model.getName());
            etPhone.setText(model.getPhone());
            etEmail.setText(model.getEmail());

            etPharmacyName.setFocusable(false);
            etPharmacyAddress.setFocusable(false);
            pharmacyAreaSpinner.setFocusable(false);
            pharmacyCitySpinner.setFocusable(false);
            try {
                // The + 1 skips spinner position 0, which onItemSelected maps to no area because
                // position p reads areas.get(p - 1). If getAreaPosition returns 2, the spinner is
                // set to position 3, which maps back to areas.get(2).
                pharmacyAreaSpinner.setSelection(areaAdapter.getAreaPosition(model.getCityId()) + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The same call is repeated in onItemSelected after the city adapter is rebuilt,
                // so the city choice comes back when the area selection changes.
                pharmacyCitySpinner.setSelection(cityAdapter.getCityPosition(model.getAreaId()) + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAreas(List<AreaModel> areas) {
        areaAdapter = new AreaSpinnerAdapter(this, areas);
        pharmacyAreaSpinner.setAdapter(areaAdapter);
        pharmacyAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For position 3 this path uses areas.get(2). For position 0, areas.get(-1) throws
                // and the catch below runs instead.
                try {
                    Log.d("Rowan", "Area: " + areas.get(position - 1).getName());
                    cityAdapter = new CitySpinnerAdapter(ProfileActivity.this, areas.get(position - 1).getCities());
                    pharmacyCitySpinner.setAdapter(cityAdapter);
                    try {
                        // The city list is rebuilt each time the area changes, and the model's
                        // area is re-selected if the new list contains it.
                        pharmacyCitySpinner.setSelection(cityAdapter.getCityPosition(model.getAreaId()) + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when position is 0 or when the try path fails later. It reads
                    // areas.get(position) with no - 1 shift, so position 0 loads the cities of the
                    // first area.
                    cityAdapter = new CitySpinnerAdapter(ProfileActivity.this, areas.get(position).getCities());
                    pharmacyCitySpinner.setAdapter(cityAdapter);
                    try {
                        pharmacyCitySpinner.setSelection(cityAdapter.getCityPosition(model.getAreaId()) + 1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returning true consumes the touch, so the city spinner will not open while the area
        // spinner is still at position 0.
        pharmacyCitySpinner.setOnTouchListener((v, event) -> {
            if (pharmacyAreaSpinner.getSelectedItemPosition() == 0) {
                showWarningMessage(getString(R.string.choose_area_first));
                return true;
            }
            return false;
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
