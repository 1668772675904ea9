/*
 * Binds the recycler and the empty-state layout of DeliveryTransactionsInternalFragment by id, and
 * releases them on unbind.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class DeliveryTransactionsInternalFragment_ViewBinding implements Unbinder {
  private DeliveryTransactionsInternalFragment target;

  public DeliveryTransactionsInternalFragment_ViewBinding(DeliveryTransactionsInternalFragment target,
      View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type throws, naming the field.
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryTransactionsInternalFragment target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of silently nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycler = null;
    target.emptyLayout = null;
  }
}
