/*
 * Wires a DeliveryOrderDetailsActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also attaches click handlers to the
 * accept, reject and location buttons, and each handler calls back into the activity. The three
 * clicked views are also kept in this object so that unbind can detach their listeners later.
 * unbind may run only once per binding, and it clears every field and handler it set.
 */
package com.ixteto.medex.ui.activity.order_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class DeliveryOrderDetailsActivity_ViewBinding implements Unbinder {
  private DeliveryOrderDetailsActivity target;

  /**
   * acceptView, rejectView and locationView hold the clicked views so unbind can still remove
   * their listeners after the activity's button fields have been nulled.
   */
  private View acceptView;

  private View rejectView;

  private View locationView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be somewhere in the
   * activity's content; a missing required id makes the lookup throw during construction instead
   * of leaving a null field.
   */
  public DeliveryOrderDetailsActivity_ViewBinding(DeliveryOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryOrderDetailsActivity_ViewBinding(final DeliveryOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvDrName = Utils.findRequiredViewAsType(source, R.id.tv_dr_name, "field 'tvDrName'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Looked up as a plain View first so one reference serves the typed button field, the kept
    // acceptView and the listener; the description names both the field and the method for the
    // error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'acceptBtn' and method 'onAcceptClicked'");
    target.acceptBtn = Utils.castView(view, R.id.btn_accept, "field 'acceptBtn'", Button.class);
    acceptView = view;
    // A debouncing listener ignores rapid repeat taps, so a quick burst of taps calls
    // onAcceptClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'rejectBtn' and method 'onRejectClicked'");
    target.rejectBtn = Utils.castView(view, R.id.btn_reject, "field 'rejectBtn'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_button, "field 'locationBtn' and method 'onLocationClicked'");
    target.locationBtn = Utils.castView(view, R.id.location_button, "field 'locationBtn'", Button.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClicked();
      }
    });
    target.tvPharmacyTitle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_title, "field 'tvPharmacyTitle'", TextView.class);
    target.ordersRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'ordersRecycler'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryOrderDetailsActivity target = this.target;
    // A second unbind call throws instead of silently succeeding, because target is nulled on the
    // first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPharmacyName = null;
    target.tvDrName = null;
    target.tvPharmacyAddress = null;
    target.tvPhone = null;
    target.acceptBtn = null;
    target.rejectBtn = null;
    target.locationBtn = null;
    target.tvPharmacyTitle = null;
    target.ordersRecycler = null;
    target.imgBack = null;

    // Listeners are removed so the views no longer hold the anonymous handlers, which reference
    // the activity.
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
