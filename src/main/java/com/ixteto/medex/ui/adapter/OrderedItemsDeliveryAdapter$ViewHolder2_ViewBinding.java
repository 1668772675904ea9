/*
 * Finds the four text views of a delivery row and stores them in a ViewHolder2, then releases them
 * on unbind.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class OrderedItemsDeliveryAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private OrderedItemsDeliveryAdapter.ViewHolder2 target;

  public OrderedItemsDeliveryAdapter$ViewHolder2_ViewBinding(OrderedItemsDeliveryAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, while the holder is being built, rather
    // than later when bind sets text.
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvPharmacyCode = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_code, "field 'tvPharmacyCode'", TextView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderedItemsDeliveryAdapter.ViewHolder2 target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate2 = null;
    target.tvCode2 = null;
    target.tvPharmacyCode = null;
    target.tvPharmacyName = null;
  }
}
