/*
 * Ties the layout views of an AddedItemsFragment to its fields through ButterKnife. The
 * constructor looks up the items list, search box, recent-credit text and empty layout by id, and
 * unbind sets them back to null. The target reference also records whether the bindings are still
 * live.
 */
package com.ixteto.medex.ui.fragment.added_items;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class AddedItemsFragment_ViewBinding implements Unbinder {
  private AddedItemsFragment target;

  @UiThread
  public AddedItemsFragment_ViewBinding(AddedItemsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or has another view type, so the layout and the fields must agree.
    target.ordersRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'ordersRecycler'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddedItemsFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersRecycler = null;
    target.etSearch = null;
    target.tvRecentCredit = null;
    target.emptyLayout = null;
  }
}
