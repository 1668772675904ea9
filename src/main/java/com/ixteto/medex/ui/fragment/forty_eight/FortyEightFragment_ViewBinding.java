/*
 * ButterKnife binding that looks up the fragment's seven views by id in the inflated layout and
 * assigns them to its fields, then sets those fields to null again on unbind.
 */
package com.ixteto.medex.ui.fragment.forty_eight;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class FortyEightFragment_ViewBinding implements Unbinder {
  private FortyEightFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has the wrong type, so every bound view is required.
   */
  @UiThread
  public FortyEightFragment_ViewBinding(FortyEightFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  /**
   * Can be called only once: it clears target first and throws on a second call. Afterwards every
   * bound view field in the fragment is null, which is what hideLoadingBar's null check guards
   * against.
   */
  @Override
  @CallSuper
  public void unbind() {
    FortyEightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.itemsRecycler = null;
    target.tvRecentCredit = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.searchProgressBar = null;
    target.emptyLayout = null;
  }
}
