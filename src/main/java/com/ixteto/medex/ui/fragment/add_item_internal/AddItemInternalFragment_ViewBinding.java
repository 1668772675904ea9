/*
 * Wires the views of an AddItemInternalFragment layout into the fragment's fields using
 * ButterKnife helpers, and attaches click handlers that call the fragment's methods. The
 * constructor looks up every view by id inside the given root view. All fourteen ids must
 * therefore exist in the inflated layout. Four of the views also get debounced click listeners and
 * are kept in fields so unbind can detach them. unbind must run exactly once after construction;
 * it clears the fragment's view fields and those listeners.
 */
package com.ixteto.medex.ui.fragment.add_item_internal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class AddItemInternalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddItemInternalFragment target;

  /**
   * Expiry-date view, kept only so unbind can remove its click listener.
   */
  private View view7f0a0193;

  /**
   * Add-quantity button, kept so unbind can detach its listener.
   */
  private View view7f0a004f;

  /**
   * Remove-quantity button, kept so unbind can detach its listener.
   */
  private View view7f0a0259;

  /**
   * Confirm button, kept so unbind can detach its listener.
   */
  private View view7f0a0081;

  public AddItemInternalFragment_ViewBinding(final AddItemInternalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the source view, naming the quoted
    // field, and also fails when the view is not of the given class. The quoted text only feeds
    // those error messages.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    // One view serves both as the tvExpiryDate EditText field and as the click target for
    // pickExpiryDate. It is found once, cast for the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.layout_expiry_date, "field 'tvExpiryDate' and method 'pickExpiryDate'");
    target.tvExpiryDate = Utils.castView(view, R.id.layout_expiry_date, "field 'tvExpiryDate'", EditText.class);
    view7f0a0193 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous click's
    // dispatch has finished, so a double tap calls pickExpiryDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickExpiryDate();
      }
    });
    target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", FrameLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_quantity_btn, "field 'addBtn' and method 'appendQuantityClicked'");
    target.addBtn = Utils.castView(view, R.id.add_quantity_btn, "field 'addBtn'", ImageButton.class);
    view7f0a004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appendQuantityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_quantity_btn, "field 'removeBtn' and method 'removeQuantityClicked'");
    target.removeBtn = Utils.castView(view, R.id.remove_quantity_btn, "field 'removeBtn'", ImageButton.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeQuantityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
    target.unitSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_unit, "field 'unitSpinner'", Spinner.class);
    target.etBox = Utils.findRequiredViewAsType(source, R.id.box, "field 'etBox'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'etUnit'", EditText.class);
    target.btAddNew = Utils.findRequiredViewAsType(source, R.id.add_new, "field 'btAddNew'", Button.class);
    target.txt_ingo = Utils.findRequiredViewAsType(source, R.id.info, "field 'txt_ingo'", TextView.class);
  }

  @Override
  public void unbind() {
    AddItemInternalFragment target = this.target;
    // Clearing target before anything else makes any later unbind call fail at this check instead
    // of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvExpiryDate = null;
    target.layoutUnit = null;
    target.tvQuantity = null;
    target.addBtn = null;
    target.removeBtn = null;
    target.confirmBtn = null;
    target.unitSpinner = null;
    target.etBox = null;
    target.etUnit = null;
    target.btAddNew = null;
    target.txt_ingo = null;

    // Each anonymous listener captures the fragment, so leaving the listeners attached would keep
    // the fragment reachable through its views.
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
    view7f0a004f.setOnClickListener(null);
    view7f0a004f = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
  }
}
