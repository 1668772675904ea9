/*
 * Looks up the image, name, status and count views of an OrdersAdapter.ViewHolder row when
 * constructed and nulls them again in unbind(), after which this binding cannot be used again.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds OrdersAdapter.ViewHolder's four views. All are required, so a row layout missing any of
 * these ids makes the constructor throw.
 */
public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.ViewHolder target;

  public OrdersAdapter$ViewHolder_ViewBinding(OrdersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Ids map to fields one to one: order_name fills orderTitle, order_status orderStatus and
    // order_count orderCount.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersAdapter.ViewHolder target = this.target;
    // unbind() is allowed once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderStatus = null;
    target.orderCount = null;
  }
}
