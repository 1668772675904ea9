/*
 * Connects the fragment's four view fields to views in an inflated layout and clears them again.
 * The constructor looks each one up by id and type, and unbind sets them back to null; unbind
 * works only once per binding.
 */
package com.ixteto.medex.ui.fragment.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, so binding to the wrong
    // layout fails here rather than on first use.
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycler = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.emptyLayout = null;
  }
}
