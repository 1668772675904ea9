/*
 * Connects an AddItemFragment to its layout. The constructor looks up six required views in the
 * given root by id, checks their types and stores them in the fragment's fields, and unbind later
 * clears those fields. Each binding can be used once, because unbind drops its own reference to
 * the fragment.
 */
package com.ixteto.medex.ui.fragment.add_item;

import android.view.View;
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

public class AddItemFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; a null value here is how a repeated unbind
   * is detected.
   */
  private AddItemFragment target;

  @UiThread
  public AddItemFragment_ViewBinding(AddItemFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing from the layout or the
    // view has another type, so a layout change shows up here rather than later.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddItemFragment target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.itemsRecycler = null;
    target.tvRecentCredit = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.searchProgressBar = null;
  }
}
