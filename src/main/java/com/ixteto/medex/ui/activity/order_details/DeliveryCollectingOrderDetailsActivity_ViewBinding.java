/*
 * Connects the views of a DeliveryCollectingOrderDetailsActivity layout to the activity's fields
 * and wires the accept, reject and location buttons to their handler methods. The constructor
 * looks up every view by id under the given root and throws if one is missing or has the wrong
 * type. It keeps the three clickable views so unbind can detach their listeners. unbind clears
 * every field and listener, and it may run only once per binding.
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

public class DeliveryCollectingOrderDetailsActivity_ViewBinding implements Unbinder {
  private DeliveryCollectingOrderDetailsActivity target;

  private View view7f0a0078;

  private View view7f0a0093;

  private View view7f0a01ac;

  /**
   * With no root given, the activity window's decor view is searched, so the content view must
   * already be set before this constructor runs.
   */
  public DeliveryCollectingOrderDetailsActivity_ViewBinding(DeliveryCollectingOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryCollectingOrderDetailsActivity_ViewBinding(
      final DeliveryCollectingOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvDrName = Utils.findRequiredViewAsType(source, R.id.tv_dr_name, "field 'tvDrName'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names both the
    // field and the method so that error says what was expected. The view is also kept in
    // view7f0a0078 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'acceptBtn' and method 'onAcceptClicked'");
    target.acceptBtn = Utils.castView(view, R.id.btn_accept, "field 'acceptBtn'", Button.class);
    view7f0a0078 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable has run on the
    // main thread, so a rapid double tap calls onAcceptClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'rejectBtn' and method 'onRejectClicked'");
    target.rejectBtn = Utils.castView(view, R.id.btn_reject, "field 'rejectBtn'", Button.class);
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_button, "field 'locationBtn' and method 'onLocationClicked'");
    target.locationBtn = Utils.castView(view, R.id.location_button, "field 'locationBtn'", Button.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    target.tvPharmacyTitle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_title, "field 'tvPharmacyTitle'", TextView.class);
    target.ordersRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'ordersRecycler'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryCollectingOrderDetailsActivity target = this.target;
    // A second unbind throws because the first one set target to null. Nulling target here also
    // stops this binding from holding on to the activity.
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

    // The anonymous listeners reference the activity through target, so removing them from the
    // views drops that last link.
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
  }
}
