/*
 * Connects a row layout to the fields of MedicinesAdapterDeliveryActivity.ViewHolder: the
 * constructor finds each view by id in the inflated row, stores it in the holder, and attaches
 * click listeners that call the holder's editItem and deleteItem. unbind reverses this by clearing
 * every holder field and removing both listeners, and it may be called only once per binding.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class MedicinesAdapterDeliveryActivity$ViewHolder_ViewBinding implements Unbinder {
  private MedicinesAdapterDeliveryActivity.ViewHolder target;

  /**
   * Keeps the edit button view so unbind can still detach its listener after the holder's field is
   * cleared.
   */
  private View view2131361926;

  /**
   * Same role for the delete button view.
   */
  private View view2131361925;

  public MedicinesAdapterDeliveryActivity$ViewHolder_ViewBinding(
      final MedicinesAdapterDeliveryActivity.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the row or the
    // view has another type, so a layout change shows up when a holder is created.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.orderExpireDate = Utils.findRequiredViewAsType(source, R.id.order_expire_date, "field 'orderExpireDate'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'editBtn' and method 'editItem'");
    target.editBtn = Utils.castView(view, R.id.btn_edit, "field 'editBtn'", Button.class);
    view2131361926 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap usually reaches editItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'deleteItem'");
    target.deleteBtn = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", Button.class);
    view2131361925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteItem();
      }
    });
  }

  @Override
  public void unbind() {
    MedicinesAdapterDeliveryActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
    target.orderCount = null;
    target.orderExpireDate = null;
    target.orderStatus = null;
    target.orderCode = null;
    target.editLayout = null;
    target.editBtn = null;
    target.deleteBtn = null;

    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361925.setOnClickListener(null);
    view2131361925 = null;
  }
}
