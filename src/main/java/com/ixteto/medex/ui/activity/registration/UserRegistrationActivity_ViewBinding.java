/*
 * Binds the registration layout's views to UserRegistrationActivity fields with ButterKnife and
 * wires the register button to registerClicked. The constructor looks up each required view under
 * the given root and casts it. unbind clears those fields and the click listener again, and it may
 * run only once per binding.
 */
package com.ixteto.medex.ui.activity.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class UserRegistrationActivity_ViewBinding implements Unbinder {
  private UserRegistrationActivity target;

  private View registerBtnView;

  @UiThread
  public UserRegistrationActivity_ViewBinding(UserRegistrationActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegistrationActivity_ViewBinding(final UserRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so the layout
    // and these fields must change together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPharmacyName = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_name, "field 'etPharmacyName'", EditText.class);
    target.etPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_address, "field 'etPharmacyAddress'", EditText.class);
    target.pharmacyAreaSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_pharmacy_area, "field 'pharmacyAreaSpinner'", Spinner.class);
    target.pharmacyCitySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_pharmacy_city, "field 'pharmacyCitySpinner'", Spinner.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // The button is looked up once and used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerBtn' and method 'registerClicked'");
    target.registerBtn = Utils.castView(view, R.id.btn_register, "field 'registerBtn'", Button.class);
    // Kept so unbind can remove the listener after the target's field has been nulled.
    registerBtnView = view;
    // The debouncing listener drops clicks that follow too closely on one it has accepted, which
    // limits duplicate register calls from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegistrationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPharmacyName = null;
    target.etPharmacyAddress = null;
    target.pharmacyAreaSpinner = null;
    target.pharmacyCitySpinner = null;
    target.etContactNumber = null;
    target.etOwnerName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.registerBtn = null;

    // Clearing the listener removes the button's reference to the activity.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
