/*
 * Binds each of WishListFragment's view fields to its view in the inflated layout by id, and
 * clears them all in unbind. The fragment reaches it through ButterKnife.bind and keeps the result
 * as its Unbinder.
 */
package com.ixteto.medex.ui.fragment.wish_list;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WishListFragment_ViewBinding implements Unbinder {
  private WishListFragment target;

  public WishListFragment_ViewBinding(WishListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the field name in the message identifies which one failed.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WishListFragment target = this.target;
    // unbind works once: the target is cleared first, so a second call throws instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.itemsRecycler = null;
    target.tvRecentCredit = null;
    target.progressBar = null;
    target.searchProgressBar = null;
    target.floatingActionButton = null;
    target.emptyLayout = null;
  }
}
