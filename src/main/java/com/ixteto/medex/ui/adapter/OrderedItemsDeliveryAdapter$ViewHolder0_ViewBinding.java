/*
 * Binds the six views of a standard order row to the fields of a ViewHolder0 when it is created,
 * and sets them back to null on unbind so the holder no longer refers to them.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class OrderedItemsDeliveryAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private OrderedItemsDeliveryAdapter.ViewHolder0 target;

  public OrderedItemsDeliveryAdapter$ViewHolder0_ViewBinding(OrderedItemsDeliveryAdapter.ViewHolder0 target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in the row and checks its type; the quoted field name is
    // used only in the error message if the view is missing.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderedItemsDeliveryAdapter.ViewHolder0 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.tvCode = null;
    target.tvQuantity = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvPrice = null;
  }
}
