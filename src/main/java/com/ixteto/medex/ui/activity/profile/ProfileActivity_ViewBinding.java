/*
 * Finds each view of a ProfileActivity by its resource id and stores it in the matching activity
 * field, then sets all those fields back to null on unbind. Binding happens once, in the
 * constructor, and unbind may run only once after that.
 */
package com.ixteto.medex.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is not of the given class. Every field here is bound this way, so each id must
    // exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPharmacyName = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_name, "field 'etPharmacyName'", EditText.class);
    target.etPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_address, "field 'etPharmacyAddress'", EditText.class);
    target.pharmacyAreaSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_pharmacy_area, "field 'pharmacyAreaSpinner'", Spinner.class);
    target.pharmacyAreaLayout = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'pharmacyAreaLayout'", FrameLayout.class);
    target.pharmacyCitySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_pharmacy_city, "field 'pharmacyCitySpinner'", Spinner.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'cityLayout'", FrameLayout.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.updateProfileBtn = Utils.findRequiredViewAsType(source, R.id.btn_update_account, "field 'updateProfileBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above and
    // throws.
    this.target = null;

    target.toolbar = null;
    target.etPharmacyName = null;
    target.etPharmacyAddress = null;
    target.pharmacyAreaSpinner = null;
    target.pharmacyAreaLayout = null;
    target.pharmacyCitySpinner = null;
    target.cityLayout = null;
    target.etContactNumber = null;
    target.etOwnerName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.updateProfileBtn = null;
  }
}
