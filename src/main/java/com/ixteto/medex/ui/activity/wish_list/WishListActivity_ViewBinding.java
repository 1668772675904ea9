/*
 * Binds six views of the wish list screen onto fields of a WishListActivity and releases them
 * again. The constructor looks each view up by resource id inside a root view. unbind clears every
 * field so the activity stops holding the views, and it may run only once per binding.
 */
package com.ixteto.medex.ui.activity.wish_list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class WishListActivity_ViewBinding implements Unbinder {
  private WishListActivity target;

  public WishListActivity_ViewBinding(WishListActivity target) {
    // With only the activity given, lookups start from the window decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WishListActivity_ViewBinding(WishListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the layout must contain all six ids.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back, "field 'back_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    WishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind call hits the
    // check above and throws.
    this.target = null;

    target.etSearch = null;
    target.itemsRecycler = null;
    target.tvRecentCredit = null;
    target.progressBar = null;
    target.searchProgressBar = null;
    target.back_img = null;
  }
}
