/*
 * Looks up the image, name and price views of an ItemsAdapter.ViewHolder in its row layout and
 * stores them in the holder's fields. unbind nulls those fields again. Because the stored target
 * is cleared first, a second unbind throws IllegalStateException.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemsAdapter.ViewHolder target;

  public ItemsAdapter$ViewHolder_ViewBinding(ItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another class; the quoted field name
    // appears in that error.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
  }
}
