/*
 * Binds an AddItemsCartFragment to its layout. The constructor finds seven required views by id,
 * stores them in the fragment's fields and hooks the confirm button to confirmClicked. unbind
 * clears those fields and detaches that click handler. The toolbar's back and clear views are not
 * handled here.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class AddItemsCartFragment_ViewBinding implements Unbinder {
  private AddItemsCartFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's confirmBtn field has
   * been cleared.
   */
  private View confirmView;

  @UiThread
  public AddItemsCartFragment_ViewBinding(final AddItemsCartFragment target, View source) {
    this.target = target;

    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    // Found as a plain View first so the same view can be cast into the field and also receive the
    // click listener; the description names both uses in any failure message.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    confirmView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // confirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmClicked();
      }
    });
    target.addMoreBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_more, "field 'addMoreBtn'", Button.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalPrice'", TextView.class);
    target.Credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'Credit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    AddItemsCartFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycler = null;
    target.confirmBtn = null;
    target.addMoreBtn = null;
    target.emptyLayout = null;
    target.totalPrice = null;
    target.Credit = null;
 target.toolbar = null;

    confirmView.setOnClickListener(null);
    confirmView = null;


  }
}
