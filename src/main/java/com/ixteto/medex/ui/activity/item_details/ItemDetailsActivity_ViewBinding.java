/*
 * Binds the views of the item details layout into an ItemDetailsActivity's fields, wires three
 * buttons to its click methods, and undoes both on unbind. The constructor looks up each id under
 * a source view and fails at once if a required view is missing or has the wrong type. It keeps
 * the three clicked views in its own fields, so unbind can still detach their listeners after the
 * activity's fields are nulled. The target field also records whether the bindings are live, so
 * unbind may run only once.
 */
package com.ixteto.medex.ui.activity.item_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

@SuppressWarnings("all")
public class ItemDetailsActivity_ViewBinding implements Unbinder {
  private ItemDetailsActivity target;

  /**
   * Keeps the confirm button after binding so unbind can remove its click listener.
   */
  private View view7f0a0081;

  /**
   * Keeps the delete button after binding so unbind can remove its click listener.
   */
  private View view7f0a0085;

  /**
   * Keeps the edit button after binding so unbind can remove its click listener.
   */
  private View view7f0a0086;

  @UiThread
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    // Searches from the window's decor view, so every id must sit in the activity's content
    // hierarchy. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target, View source) {
    this.target = target;

    // Reused for each button: the raw view is found first, so one instance can be cast into the
    // field, kept for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted text only names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'nameTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'descriptionTv'", TextView.class);
    target.boxesNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_boxes_number, "field 'boxesNumberTv'", TextView.class);
    target.stripsNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_strips_number, "field 'stripsNumberTv'", TextView.class);
    target.boxPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'boxPriceTv'", TextView.class);
    target.stripPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_strip_price, "field 'stripPriceTv'", TextView.class);
    target.unitPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_price_unit_title, "field 'unitPriceTitleTv'", TextView.class);
    target.myOptionsLayout = Utils.findRequiredViewAsType(source, R.id.layout_my_item_options, "field 'myOptionsLayout'", LinearLayout.class);
    // The description names both a field and a method, because this one lookup serves the field
    // binding and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirmClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    view7f0a0081 = view;
    // DebouncingOnClickListener ignores taps that land before it resets after handling one, so a
    // quick double tap calls confirmClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'onDeleteClicked'");
    target.deleteBtn = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", Button.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'editBtn' and method 'onEditClicked'");
    target.editBtn = Utils.castView(view, R.id.btn_edit, "field 'editBtn'", Button.class);
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    // There are five fixed expiry slots, each pairing a radio button with a count text view. The
    // layout must contain all ten views plus the group, or binding throws.
    target.expiryDates = Utils.findRequiredViewAsType(source, R.id.rg_expiry, "field 'expiryDates'", RadioGroup.class);
    target.expiryDate1 = Utils.findRequiredViewAsType(source, R.id.radioExpiry1, "field 'expiryDate1'", RadioButton.class);
    target.expiryDate2 = Utils.findRequiredViewAsType(source, R.id.radioExpiry2, "field 'expiryDate2'", RadioButton.class);
    target.expiryDate3 = Utils.findRequiredViewAsType(source, R.id.radioExpiry3, "field 'expiryDate3'", RadioButton.class);
    target.expiryDate4 = Utils.findRequiredViewAsType(source, R.id.radioExpiry4, "field 'expiryDate4'", RadioButton.class);
    target.expiryDate5 = Utils.findRequiredViewAsType(source, R.id.radioExpiry5, "field 'expiryDate5'", RadioButton.class);
    target.expiryCount1 = Utils.findRequiredViewAsType(source, R.id.tv_expiry_1_count, "field 'expiryCount1'", TextView.class);
    target.expiryCount2 = Utils.findRequiredViewAsType(source, R.id.tv_expiry_2_count, "field 'expiryCount2'", TextView.class);
    target.expiryCount3 = Utils.findRequiredViewAsType(source, R.id.tv_expiry_3_count, "field 'expiryCount3'", TextView.class);
    target.expiryCount4 = Utils.findRequiredViewAsType(source, R.id.tv_expiry_4_count, "field 'expiryCount4'", TextView.class);
    target.expiryCount5 = Utils.findRequiredViewAsType(source, R.id.tv_expiry_5_count, "field 'expiryCount5'", TextView.class);
    target.expiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_expiry, "field 'expiryTitle'", TextView.class);
    target.txt_ingo = Utils.findRequiredViewAsType(source, R.id.info, "field 'txt_ingo'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailsActivity target = this.target;
    // A second unbind throws instead of silently repeating, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so this binding stops referring to the activity; the local
    // copy is used for the rest of the method.
    this.target = null;

    // After this, any activity code that touches these view fields gets null rather than a stale
    // view.
    target.toolbar = null;
    target.imageView = null;
    target.nameTv = null;
    target.descriptionTv = null;
    target.boxesNumberTv = null;
    target.stripsNumberTv = null;
    target.boxPriceTv = null;
    target.stripPriceTv = null;
    target.unitPriceTitleTv = null;
    target.myOptionsLayout = null;
    target.confirmBtn = null;
    target.deleteBtn = null;
    target.editBtn = null;
    target.expiryDates = null;
    target.expiryDate1 = null;
    target.expiryDate2 = null;
    target.expiryDate3 = null;
    target.expiryDate4 = null;
    target.expiryDate5 = null;
    target.expiryCount1 = null;
    target.expiryCount2 = null;
    target.expiryCount3 = null;
    target.expiryCount4 = null;
    target.expiryCount5 = null;
    target.expiryTitle = null;
    target.txt_ingo = null;
    target.imgBack = null;

    // Each anonymous listener refers to the activity. Removing them from the kept views breaks
    // that link even though the activity no longer holds the buttons.
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
  }
}
