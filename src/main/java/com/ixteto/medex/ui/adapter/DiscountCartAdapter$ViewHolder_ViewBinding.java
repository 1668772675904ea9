/*
 * Looks up each view of an item_discount_cart row by id when a DiscountCartAdapter.ViewHolder is
 * built and writes it into the holder's fields. The add, remove and delete views get listeners
 * that call appendQuantityClicked, removeQuantityClicked and deleteBtn. unbind undoes this once,
 * clearing both the holder fields and the listeners.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds the discount cart row's views and wires its three buttons to the holder's click handlers.
 */
public class DiscountCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountCartAdapter.ViewHolder target;

  /**
   * Kept as plain View so unbind can still reach these views after the holder's fields are nulled.
   */
  private View addBtnView;

  private View removeBtnView;

  private View deleteBtnView;

  public DiscountCartAdapter$ViewHolder_ViewBinding(final DiscountCartAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws, and a view of another type fails the cast,
    // both with the field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_quantity_btn, "field 'addBtn' and method 'appendQuantityClicked'");
    target.addBtn = Utils.castView(view, R.id.add_quantity_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs, so a quick
    // double tap adds one box, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appendQuantityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_quantity_btn, "field 'removeBtn' and method 'removeQuantityClicked'");
    target.removeBtn = Utils.castView(view, R.id.remove_quantity_btn, "field 'removeBtn'", ImageView.class);
    removeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeQuantityClicked();
      }
    });
    // btn_remove is a FrameLayout, unlike the two ImageView quantity buttons, and castView checks
    // against that type.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'deleteBtn' and method 'deleteBtn'");
    target.deleteBtn = Utils.castView(view, R.id.btn_remove, "field 'deleteBtn'", FrameLayout.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtn();
      }
    });
    target.medImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'medImg'", ImageView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.expire, "field 'tvExpire'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCartAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.addBtn = null;
    target.removeBtn = null;
    target.deleteBtn = null;
    target.medImg = null;
    target.tvExpire = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
    removeBtnView.setOnClickListener(null);
    removeBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
