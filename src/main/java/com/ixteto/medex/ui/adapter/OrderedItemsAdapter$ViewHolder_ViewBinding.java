/*
 * Fills the six view fields of an OrderedItemsAdapter.ViewHolder from its row view and nulls them
 * again in unbind(). The lookups run in the constructor, which ButterKnife.bind invokes from the
 * holder's constructor, so every field is set before the holder's bind() reads them. The kept
 * target reference is what unbind() clears, which makes each binding single-use.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds ViewHolder fields to their views; each id must exist in item_ordered with the right type
 * or binding fails.
 */
public class OrderedItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderedItemsAdapter.ViewHolder target;

  public OrderedItemsAdapter$ViewHolder_ViewBinding(OrderedItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the lookup fails.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderedItemsAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target was nulled by the first.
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
