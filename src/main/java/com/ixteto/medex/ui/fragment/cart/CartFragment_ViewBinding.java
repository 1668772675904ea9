/*
 * Binds the views of a cart screen layout onto fields of a CartFragment, wires its confirm button
 * to confirmClicked, and undoes both in unbind. The constructor looks up each required view by
 * resource id in the source tree and casts it to the field's type. The confirm button is also kept
 * in its own field, so unbind can detach its listener after the fragment's fields are nulled. A
 * binding can be unbound once; a second call throws.
 */
package com.ixteto.medex.ui.fragment.cart;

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

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CartFragment target;

  /**
   * Keeps the confirm button so unbind can remove its click listener after target.confirmBtn has
   * been set to null.
   */
  private View view7f0a0081;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.tvNoBoxes = Utils.findRequiredViewAsType(source, R.id.number_of_boxes, "field 'tvNoBoxes'", TextView.class);
    target.tvNoStrips = Utils.findRequiredViewAsType(source, R.id.number_of_strips, "field 'tvNoStrips'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.layout_subdata, "field 'dataLayout'", LinearLayout.class);
    // Fetched as a plain View so the same reference serves the field cast, the stored field and
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    view7f0a0081 = view;
    // The debouncing listener ignores clicks that follow too closely on an accepted one, so a
    // quick double tap reaches confirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    CartFragment target = this.target;
    // The target is copied locally and the field cleared first, so the check also rejects any
    // later call.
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

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
  }
}
