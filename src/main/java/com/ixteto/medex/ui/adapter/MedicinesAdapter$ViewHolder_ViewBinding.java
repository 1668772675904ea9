/*
 * Binds the four view fields of a MedicinesAdapter.ViewHolder to child views of an inflated
 * item_order row by id, and clears them again on unbind.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class MedicinesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicinesAdapter.ViewHolder target;

  @UiThread
  public MedicinesAdapter$ViewHolder_ViewBinding(MedicinesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view found is
    // not of the given class, so the row layout must contain all four ids.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicinesAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
    target.orderCount = null;
  }
}
