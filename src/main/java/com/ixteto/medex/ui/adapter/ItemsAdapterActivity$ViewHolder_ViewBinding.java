/*
 * Looks up the four row views of an ItemsAdapterActivity.ViewHolder in its layout and stores them
 * in the holder's fields, then clears them again on unbind. The constructor does all the lookups
 * at once. unbind nulls the stored target first, so it can succeed only once per binding.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ItemsAdapterActivity$ViewHolder_ViewBinding implements Unbinder {
  private ItemsAdapterActivity.ViewHolder target;

  public ItemsAdapterActivity$ViewHolder_ViewBinding(ItemsAdapterActivity.ViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks a view with this id or the view is of another class; the quoted field
    // name goes into that message.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemsAdapterActivity.ViewHolder target = this.target;
    // Reached when unbind is called again after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
    target.orderCount = null;
  }
}
