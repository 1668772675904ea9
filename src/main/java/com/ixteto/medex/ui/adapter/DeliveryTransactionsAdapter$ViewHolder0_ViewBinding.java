/*
 * Wires the nine TextView fields of a delivery-transaction row holder to their views inside the
 * row's root view, and clears them again. The constructor looks up each view by id and assigns it
 * straight into the holder's fields. unbind nulls those fields and drops the holder reference, and
 * it can run only once per binding.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class DeliveryTransactionsAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private DeliveryTransactionsAdapter.ViewHolder0 target;

  public DeliveryTransactionsAdapter$ViewHolder0_ViewBinding(
      DeliveryTransactionsAdapter.ViewHolder0 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so the
    // row layout must contain all nine ids.
    target.tvPharmacyCode =  Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_code, "field 'tvPharmacyCode'", TextView.class);
    target.tvPharmacyName =  Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvArea =  Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvDoctorName =  Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvMobile =  Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvDate =  Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderCode =  Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvQuantity =  Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvTotalPrice =  Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryTransactionsAdapter.ViewHolder0 target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    target.tvPharmacyCode = null;
    target.tvPharmacyName = null;
    target.tvArea = null;
    target.tvDoctorName = null;
    target.tvMobile = null;
    target.tvDate = null;
    target.tvOrderCode = null;
    target.tvQuantity = null;
    target.tvTotalPrice = null;
  }
}
