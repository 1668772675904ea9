/*
 * Binds an OrderDetailsActivity to its layout. The constructor finds each required view under the
 * root, assigns it to the activity's fields, and attaches click handlers for finish, save changes,
 * add item and the pharmacy row. Each handler calls one activity method. The clicked views are
 * kept in this object so unbind can detach the handlers. unbind clears everything once and throws
 * on a repeat call.
 */
package com.ixteto.medex.ui.activity.order_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * These four views are held only for unbind, which removes their listeners after the activity's
   * matching fields have been cleared.
   */
  private View finishView;

  private View saveChangesView;

  private View addItemView;

  private View pharmacyLayoutView;

  /**
   * Looks views up from the window's decor view, so the activity's content must already be set;
   * any absent id throws during construction rather than leaving a null field.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items_number, "field 'tvItems'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_items_price, "field 'tvPrice'", TextView.class);
    // Field names and ids don't line up one to one: tvBoxesNumber comes from tv_no_boxes,
    // tvUnitsNumber from tv_no_items, tvTotal from tv_price, while tvPrice comes from
    // tv_items_price.
    target.tvBoxesNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_boxes, "field 'tvBoxesNumber'", TextView.class);
    target.tvUnitsNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_items, "field 'tvUnitsNumber'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvTotal'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.pharmacyImage = Utils.findRequiredViewAsType(source, R.id.pharmacy_image, "field 'pharmacyImage'", ImageView.class);
    // Found as a plain View first so one reference serves the Button field, the kept finishView
    // and the listener; the description names both the field and the handler method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'finishBtn' and method 'onFinishClicked'");
    target.finishBtn = Utils.castView(view, R.id.btn_finish, "field 'finishBtn'", Button.class);
    finishView = view;
    // Debounced so a quick double tap calls onFinishClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_changes, "field 'saveChangesBtn' and method 'onSaveChangesClicked'");
    target.saveChangesBtn = Utils.castView(view, R.id.btn_save_changes, "field 'saveChangesBtn'", Button.class);
    saveChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveChangesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_item, "field 'addItemBtn' and method 'onAddItemClicked'");
    target.addItemBtn = Utils.castView(view, R.id.btn_add_item, "field 'addItemBtn'", Button.class);
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddItemClicked();
      }
    });
    target.tvPharmacyTitle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_title, "field 'tvPharmacyTitle'", TextView.class);
    target.ordersRecycler = Utils.findRequiredViewAsType(source, R.id.items_recycler, "field 'ordersRecycler'", RecyclerView.class);
    // The pharmacy row is a LinearLayout, not a button, but it is made clickable the same way and
    // calls onPharmacyClicked.
    view = Utils.findRequiredView(source, R.id.layout_pharmacy, "field 'pharmacyLayout' and method 'onPharmacyClicked'");
    target.pharmacyLayout = Utils.castView(view, R.id.layout_pharmacy, "field 'pharmacyLayout'", LinearLayout.class);
    pharmacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPharmacyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCode = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvItems = null;
    target.tvPrice = null;
    target.tvBoxesNumber = null;
    target.tvUnitsNumber = null;
    target.tvTotal = null;
    target.tvQuantity = null;
    target.tvPharmacyName = null;
    target.pharmacyImage = null;
    target.finishBtn = null;
    target.saveChangesBtn = null;
    target.addItemBtn = null;
    target.tvPharmacyTitle = null;
    target.ordersRecycler = null;
    target.pharmacyLayout = null;

    finishView.setOnClickListener(null);
    finishView = null;
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    pharmacyLayoutView.setOnClickListener(null);
    pharmacyLayoutView = null;
  }
}
