/*
 * Copies a wishlist row's image, name, price and star views into the holder when built. On unbind
 * it drops its own reference to the holder first, then clears all four fields.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds WishlistActivityAdapter.ViewHolder's four views. All are required, so a row layout missing
 * any of these ids makes the constructor throw.
 */
public class WishlistActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WishlistActivityAdapter.ViewHolder target;

  public WishlistActivityAdapter$ViewHolder_ViewBinding(WishlistActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    // The orderTitle field is filled from the order_name id, so the field and id names differ.
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.favImage = Utils.findRequiredViewAsType(source, R.id.fav_image, "field 'favImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WishlistActivityAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
    target.favImage = null;
  }
}
