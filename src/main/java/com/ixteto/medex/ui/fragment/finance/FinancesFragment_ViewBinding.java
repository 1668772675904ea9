/*
 * Connects FinancesFragment's view fields to the views of an inflated layout. The constructor
 * looks up each required id, casts the view to the field's type and assigns it. It also puts a
 * debounced click listener on btn_report that calls the fragment's onClick. unbind reverses this
 * by nulling every bound field and detaching the listener. unbind works only once, since it clears
 * target on the first call.
 */
package com.ixteto.medex.ui.fragment.finance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class FinancesFragment_ViewBinding implements Unbinder {
  private FinancesFragment target;

  private View btnReportView;

  public FinancesFragment_ViewBinding(final FinancesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.transactionsRecyclerBuy = Utils.findRequiredViewAsType(source, R.id.transactions_recycler_buy, "field 'transactionsRecyclerBuy'", RecyclerView.class);
    target.transactionsRecyclerSell = Utils.findRequiredViewAsType(source, R.id.transactions_recycler_sell, "field 'transactionsRecyclerSell'", RecyclerView.class);
    target.tvRecentCredit = Utils.findRequiredViewAsType(source, R.id.tv_recent_credit, "field 'tvRecentCredit'", TextView.class);
    target.tvTotalSelling = Utils.findRequiredViewAsType(source, R.id.tv_total_selling, "field 'tvTotalSelling'", TextView.class);
    target.tvTotalBuying = Utils.findRequiredViewAsType(source, R.id.tv_total_buying, "field 'tvTotalBuying'", TextView.class);
    View view;
    // The button is kept in btnReportView so that unbind can remove the listener set on it.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onClick'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportView = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a burst of taps within one frame calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.btninvite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'btninvite'", Button.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinancesFragment target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionsRecyclerBuy = null;
    target.transactionsRecyclerSell = null;
    target.tvRecentCredit = null;
    target.tvTotalSelling = null;
    target.tvTotalBuying = null;
    target.btnReport = null;
    target.btninvite = null;
    target.emptyLayout = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
