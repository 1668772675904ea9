/*
 * Connects PickPriceActivity to its layout. The constructor finds the toolbar and the list by id
 * and assigns them to the activity's fields. It also wires the toolbar's select and cancel buttons
 * to the activity's click methods. unbind reverses all of this and may succeed only once.
 */
package com.ixteto.medex.ui.activity.pick_price;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class PickPriceActivity_ViewBinding implements Unbinder {
  private PickPriceActivity target;

  private View toolbarSelectView;

  private View toolbarCancelView;

  public PickPriceActivity_ViewBinding(PickPriceActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PickPriceActivity_ViewBinding(final PickPriceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.units_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_select, "method 'selectClicked'");
    toolbarSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "method 'cancelClicked'");
    toolbarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickPriceActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    toolbarSelectView.setOnClickListener(null);
    toolbarSelectView = null;
    toolbarCancelView.setOnClickListener(null);
    toolbarCancelView = null;
  }
}
