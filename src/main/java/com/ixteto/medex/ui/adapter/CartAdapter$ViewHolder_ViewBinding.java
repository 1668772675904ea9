/*
 * Connects a cart row's views to CartAdapter.ViewHolder fields and routes five button taps to the
 * holder's handler methods. The constructor looks up fourteen views by id inside the row. For each
 * of the five clickable ones, it keeps the found view in a private field and attaches a listener
 * that calls the matching holder method. unbind clears the holder's fields and detaches those five
 * listeners, after which a second unbind throws.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private CartAdapter.ViewHolder target;

  /**
   * Kept as plain View references so unbind can still remove the listeners after the typed holder
   * fields have been set to null.
   */
  private View addBtnView;

  private View removeBtnView;

  private View deleteBtnView;

  private View addBtnStripsView;

  private View removeBtnStripsView;

  public CartAdapter$ViewHolder_ViewBinding(final CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the holder field, then given its
    // listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvNumUnits = Utils.findRequiredViewAsType(source, R.id.tv_no_of_units, "field 'tvNumUnits'", TextView.class);
    // Lookup and cast are split so one found view serves both the field and the click binding; the
    // description string names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.add_quantity_btn, "field 'addBtn' and method 'appendQuantityClicked'");
    target.addBtn = Utils.castView(view, R.id.add_quantity_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that arrives before the previous tap's
    // handling has cleared, so rapid repeated taps on a quantity button do not each run the
    // handler.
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
    // Routes to the holder method deleteBtn, which shares its name with the field and opens a
    // confirmation dialog rather than deleting at once.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'deleteBtn' and method 'deleteBtn'");
    target.deleteBtn = Utils.castView(view, R.id.btn_remove, "field 'deleteBtn'", FrameLayout.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtn();
      }
    });
    target.stripsLayout = Utils.findRequiredViewAsType(source, R.id.strips_layout, "field 'stripsLayout'", ConstraintLayout.class);
    target.tvQuantityStrips = Utils.findRequiredViewAsType(source, R.id.tv_quantity_strips, "field 'tvQuantityStrips'", TextView.class);
    target.tvNumStrips = Utils.findRequiredViewAsType(source, R.id.tv_no_of_strips, "field 'tvNumStrips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_quantity_btn_strip, "field 'addBtnStrips' and method 'appendQuantityStripsClicked'");
    target.addBtnStrips = Utils.castView(view, R.id.add_quantity_btn_strip, "field 'addBtnStrips'", ImageView.class);
    addBtnStripsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appendQuantityStripsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_quantity_btn_strip, "field 'removeBtnStrips' and method 'removeQuantityStripsClicked'");
    target.removeBtnStrips = Utils.castView(view, R.id.remove_quantity_btn_strip, "field 'removeBtnStrips'", ImageView.class);
    removeBtnStripsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeQuantityStripsClicked();
      }
    });
    target.medImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'medImg'", ImageView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.expire, "field 'tvExpire'", TextView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call throws above instead of running the clearing again.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvNumUnits = null;
    target.addBtn = null;
    target.removeBtn = null;
    target.deleteBtn = null;
    target.stripsLayout = null;
    target.tvQuantityStrips = null;
    target.tvNumStrips = null;
    target.addBtnStrips = null;
    target.removeBtnStrips = null;
    target.medImg = null;
    target.tvExpire = null;

    // Listeners are removed through the stored views, since the holder fields were set to null
    // just above; without this the views would keep calling into the released holder.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    removeBtnView.setOnClickListener(null);
    removeBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    addBtnStripsView.setOnClickListener(null);
    addBtnStripsView = null;
    removeBtnStripsView.setOnClickListener(null);
    removeBtnStripsView = null;
  }
}
