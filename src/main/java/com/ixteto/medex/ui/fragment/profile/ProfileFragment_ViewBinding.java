/*
 * Connects ProfileFragment to its inflated layout: the constructor fills every @BindView field and
 * attaches click listeners to the two buttons, and unbind undoes both. ButterKnife.bind in
 * onCreateView creates it, and onDestroyView releases it, so one instance serves one view.
 */
package com.ixteto.medex.ui.fragment.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View updateProfileBtnView;

  private View changePasswordBtnView;

  /**
   * Looks up each bound id in the inflated view; findRequiredView throws IllegalStateException
   * naming the quoted field when the layout lacks that id, so a renamed id fails at bind time.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.etPharmacyName = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_name, "field 'etPharmacyName'", EditText.class);
    target.etPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_address, "field 'etPharmacyAddress'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Each button is found once and then cast, so the same view gets both the field and the click
    // listener; it is also kept in a field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_update_account, "field 'updateProfileBtn' and method 'updateClicked'");
    target.updateProfileBtn = Utils.castView(view, R.id.btn_update_account, "field 'updateProfileBtn'", Button.class);
    updateProfileBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls updateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'changePasswordBtn' and method 'changePasswordClicked'");
    target.changePasswordBtn = Utils.castView(view, R.id.btn_change_password, "field 'changePasswordBtn'", Button.class);
    changePasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // target is cleared first, so a second unbind throws here and does not clear the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPharmacyName = null;
    target.etPharmacyAddress = null;
    target.tvCity = null;
    target.tvArea = null;
    target.etContactNumber = null;
    target.etOwnerName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.updateProfileBtn = null;
    target.changePasswordBtn = null;

    // The saved button views are used here because the fragment's button fields are already null;
    // removing the listeners drops their reference to the fragment.
    updateProfileBtnView.setOnClickListener(null);
    updateProfileBtnView = null;
    changePasswordBtnView.setOnClickListener(null);
    changePasswordBtnView = null;
  }
}
