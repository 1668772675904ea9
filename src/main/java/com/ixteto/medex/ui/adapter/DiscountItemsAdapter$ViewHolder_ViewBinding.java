/*
 * Fills the holder fields of an item_discount row from its view tree when the holder is built. No
 * click listeners are set here, because the holder attaches its own to the add and remove buttons.
 * unbind clears those fields once.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds DiscountItemsAdapter.ViewHolder's seven views. All are required, so a row layout missing
 * any of these ids makes the constructor throw.
 */
public class DiscountItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountItemsAdapter.ViewHolder target;

  /**
   * source is the row view passed to ButterKnife.bind in the holder constructor.
   */
  public DiscountItemsAdapter$ViewHolder_ViewBinding(DiscountItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also fails when a view exists but is not the declared type, for
    // example an order_name that is not a TextView.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_quantity_btn, "field 'addBtn'", ImageView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.remove_quantity_btn, "field 'removeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscountItemsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
    target.orderCount = null;
    target.tvQuantity = null;
    target.addBtn = null;
    target.removeBtn = null;
  }
}
