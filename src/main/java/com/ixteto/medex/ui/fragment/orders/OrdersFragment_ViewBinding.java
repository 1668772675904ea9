/*
 * Binds OrdersFragment's views from an inflated layout and wires two click targets: the price text
 * and the filter layout both open the price picker, through openPricesTv and openPrices. The
 * constructor looks up each view by id and fails at once on a missing or wrongly typed one. unbind
 * reverses this by clearing the fragment's fields and detaching both listeners, and it may run
 * only once.
 */
package com.ixteto.medex.ui.fragment.orders;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  /**
   * Kept only so unbind can remove the click listener; layoutFilterView does the same for the
   * filter layout, which has no field on the fragment.
   */
  private View tvPriceView;

  private View layoutFilterView;

  @UiThread
  public OrdersFragment_ViewBinding(final OrdersFragment target, View source) {
    this.target = target;

    View view;
    target.ordersRecycler = Utils.findRequiredViewAsType(source, R.id.orders_recycler, "field 'ordersRecycler'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'openPricesTv'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPricesTv();
      }
    });
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'progressBar'", ProgressBar.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.searchLoadingBar, "field 'searchProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openPrices'");
    layoutFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPrices();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersRecycler = null;
    target.etSearch = null;
    target.tvPrice = null;
    target.tvRecentCredit = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.searchProgressBar = null;

    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    layoutFilterView.setOnClickListener(null);
    layoutFilterView = null;
  }
}
