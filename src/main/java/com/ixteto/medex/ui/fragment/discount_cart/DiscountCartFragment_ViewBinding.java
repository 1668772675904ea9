/*
 * Connects the cart fragment's view fields to the inflated layout and wires the confirm button to
 * confirmClicked. The constructor looks up each view by id and casts it, and fails at once if a
 * required view is missing or of the wrong type. unbind reverses this by nulling every field and
 * removing the click listener, and it can succeed only once per instance.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class DiscountCartFragment_ViewBinding implements Unbinder {
  private DiscountCartFragment target;

  /**
   * Keeps the confirm button so unbind can still detach its listener after the fragment's field is
   * nulled.
   */
  private View view7f0a0081;

  public DiscountCartFragment_ViewBinding(DiscountCartFragment target, View source) {
    this.target = target;

    View view;
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.tvNoBoxes = Utils.findRequiredViewAsType(source, R.id.number_of_boxes, "field 'tvNoBoxes'", TextView.class);
    target.tvNoStrips = Utils.findRequiredViewAsType(source, R.id.number_of_strips, "field 'tvNoStrips'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.layout_subdata, "field 'dataLayout'", LinearLayout.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    view7f0a0081 = view;
    // Debouncing drops further clicks until the main thread has run once more, so a quick double
    // tap does not submit the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.addMoreBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_more, "field 'addMoreBtn'", Button.class);
    target.linTotalAmount = Utils.findRequiredViewAsType(source, R.id.lin_total_amount, "field 'linTotalAmount'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.Credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'Credit'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCartFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycler = null;
    target.tvItems = null;
    target.tvPrice = null;
    target.tvNoBoxes = null;
    target.tvNoStrips = null;
    target.tvTotal = null;
    target.tvSubtotal = null;
    target.tvTotalTitle = null;
    target.dataLayout = null;
    target.confirmBtn = null;
    target.emptyLayout = null;
    target.addMoreBtn = null;
    target.linTotalAmount = null;
    target.toolbar = null;
    target.Credit = null;

    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
  }
}
