/*
 * Binds and releases the fragment's RecyclerView. The constructor looks up services_recycler in
 * the given view and stores it in the fragment. unbind sets that field back to null and may be
 * called only once.
 */
package com.ixteto.medex.ui.fragment.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.servicesRecycler = Utils.findRequiredViewAsType(source, R.id.services_recycler, "field 'servicesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of acting on a stale
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesRecycler = null;
  }
}
