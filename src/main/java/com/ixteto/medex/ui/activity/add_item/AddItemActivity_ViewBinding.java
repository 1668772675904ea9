/*
 * Connects AddItemActivity's layout views to its fields and click handlers with Butter Knife, and
 * unbind reverses it. The two-argument constructor looks up each required view by id, failing when
 * one is missing or of the wrong type. It wires tv_price to openPricesTv and layout_filter to
 * openPrices through debouncing listeners. The two clickable views are kept in view2131362615 and
 * view2131362196 so unbind can detach their listeners.
 */
package com.ixteto.medex.ui.activity.add_item;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class AddItemActivity_ViewBinding implements Unbinder {
  private AddItemActivity target;

  private View view2131362615;

  private View view2131362196;

  public AddItemActivity_ViewBinding(AddItemActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddItemActivity_ViewBinding(final AddItemActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ordersRecycler = Utils.findRequiredViewAsType(source, R.id.orders_recycler, "field 'ordersRecycler'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_price serves as both a field and a click target, so it is found once as a plain view and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'openPricesTv'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131362615 = view;
    // The debouncing listener drops rapid repeat taps, so the price picker is not opened twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPricesTv();
      }
    });
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openPrices'");
    view2131362196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrices();
      }
    });
  }

  @Override
  public void unbind() {
    AddItemActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ordersRecycler = null;
    target.etSearch = null;
    target.tvPrice = null;
    target.tvRecentCredit = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.searchProgressBar = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    view2131362615.setOnClickListener(null);
    view2131362615 = null;
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
  }
}
