/*
 * Copies the delivery orders screen's recycler and empty-state layout from the inflated view into
 * OrderedItemsInternalDeliveryFragment, and nulls both fields on unbind().
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds the recycler and empty layout by id; if either is missing from the layout, binding fails.
 */
public class OrderedItemsInternalDeliveryFragment_ViewBinding implements Unbinder {
  private OrderedItemsInternalDeliveryFragment target;

  public OrderedItemsInternalDeliveryFragment_ViewBinding(OrderedItemsInternalDeliveryFragment target,
      View source) {
    this.target = target;

    // Lookups run in field order, so a missing recycler throws before the empty layout is looked
    // up.
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderedItemsInternalDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind() throw at the check above.
    this.target = null;

    target.itemsRecycler = null;
    target.emptyLayout = null;
  }
}
