/*
 * Binds the ten view fields of a MedicinesAdapterActivity.ViewHolder to child views of an inflated
 * row by id, and wires the edit and delete buttons to the holder's editItem and deleteItem
 * methods. The two button views are also kept in fields of their own, so unbind can detach their
 * click listeners after clearing the holder's fields.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class MedicinesAdapterActivity$ViewHolder_ViewBinding implements Unbinder {
  private MedicinesAdapterActivity.ViewHolder target;

  private View view7f0a0086;

  private View view7f0a0085;

  @UiThread
  public MedicinesAdapterActivity$ViewHolder_ViewBinding(final MedicinesAdapterActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for both buttons. Each one is first looked up as a plain View to receive the click
    // listener, then cast to Button for the holder field.
    View view;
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
    view7f0a0086 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap runs editItem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'deleteItem'");
    target.deleteBtn = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", Button.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicinesAdapterActivity.ViewHolder target = this.target;
    // Calling unbind twice fails here, because target is cleared on the first call.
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

    // Listeners are removed through the stored button views, because the holder's button fields
    // are already null at this point.
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
  }
}
