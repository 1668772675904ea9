/*
 * Looks up the four row views of a FortyEightAdapter.ViewHolder in its inflated layout and stores
 * them in the holder's fields, then clears them again on unbind. The constructor fills the fields
 * at once. unbind nulls the stored target before clearing, so a binding can be released only once.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class FortyEightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FortyEightAdapter.ViewHolder target;

  public FortyEightAdapter$ViewHolder_ViewBinding(FortyEightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderTitle'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FortyEightAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImage = null;
    target.orderTitle = null;
    target.orderPrice = null;
    target.orderCount = null;
  }
}
