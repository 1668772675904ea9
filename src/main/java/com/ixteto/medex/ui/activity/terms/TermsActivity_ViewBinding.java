/*
 * Connects TermsActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set. Each lookup throws with a message naming the field when an id is missing or a view has a
 * different type. unbind nulls every field and may run only once.
 */
package com.ixteto.medex.ui.activity.terms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class TermsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a second call can be detected.
   */
  private TermsActivity target;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Needs the content view to be set already; otherwise the required views are missing and
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    this.target = target;

    // The "field 'toolbar'" text appears in the exception message if the view is absent or of the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.Tiltle = Utils.findRequiredViewAsType(source, R.id.title, "field 'Tiltle'", TextView.class);
    target.YearSub = Utils.findRequiredViewAsType(source, R.id.year_sub_id, "field 'YearSub'", TextView.class);
    target.ExStag = Utils.findRequiredViewAsType(source, R.id.ex_stag_id, "field 'ExStag'", TextView.class);
    target.CollectedOrders = Utils.findRequiredViewAsType(source, R.id.collected_orders_id, "field 'CollectedOrders'", TextView.class);
    target.Expire = Utils.findRequiredViewAsType(source, R.id.expire_id, "field 'Expire'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ch1 = Utils.findRequiredViewAsType(source, R.id.ch1, "field 'ch1'", CheckBox.class);
    target.ch2 = Utils.findRequiredViewAsType(source, R.id.ch2, "field 'ch2'", CheckBox.class);
    target.ch3 = Utils.findRequiredViewAsType(source, R.id.ch3, "field 'ch3'", CheckBox.class);
    target.ch4 = Utils.findRequiredViewAsType(source, R.id.ch4, "field 'ch4'", CheckBox.class);
    target.ch5 = Utils.findRequiredViewAsType(source, R.id.ch5, "field 'ch5'", CheckBox.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'agree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views means any later read of these fields in TermsActivity returns null.
    target.toolbar = null;
    target.contentTv = null;
    target.Tiltle = null;
    target.YearSub = null;
    target.ExStag = null;
    target.CollectedOrders = null;
    target.Expire = null;
    target.back = null;
    target.ch1 = null;
    target.ch2 = null;
    target.ch3 = null;
    target.ch4 = null;
    target.ch5 = null;
    target.agree = null;
  }
}
