/*
 * Connects the views of the fragment layout to the fragment's fields and clears them again. The
 * constructor looks up each view by id and expected class and throws when one is missing or of the
 * wrong type. unbind then sets every bound field to null and forgets the target, so any fragment
 * code that runs after onDestroyView sees null views.
 */
package com.ixteto.medex.ui.fragment.discount_item;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class DiscountItemsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; it also serves as the already-unbound
   * marker.
   */
  private DiscountItemsFragment target;

  @UiThread
  public DiscountItemsFragment_ViewBinding(DiscountItemsFragment target, View source) {
    this.target = target;

    // The string names the field in the error message raised when the view is missing or has
    // another class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
    target.btn_create = Utils.findRequiredViewAsType(source, R.id.btn_create_order, "field 'btn_create'", Button.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountItemsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy.
    target.etSearch = null;
    target.itemsRecycler = null;
    target.tvRecentCredit = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.searchProgressBar = null;
    target.btn_create=null;

  }
}
