/*
 * Binds ActivationActivity's toolbar, code field and resend button by id, and wires clicks on the
 * resend and submit buttons to resendBtnClicked and submitClicked. It keeps both clicked views so
 * unbind can detach their listeners. unbind also clears the activity's fields and fails if called
 * twice.
 */
package com.ixteto.medex.ui.activity.activation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ActivationActivity_ViewBinding implements Unbinder {
  private ActivationActivity target;

  /**
   * Held so unbind can remove the click listener set on this view below.
   */
  private View resendBtnView;

  /**
   * The submit button has no field on the activity, so this is the only reference the binding
   * keeps to it.
   */
  private View submitBtnView;

  @UiThread
  public ActivationActivity_ViewBinding(ActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationActivity_ViewBinding(final ActivationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The resend button is both a field and a click target, so one lookup feeds both, and the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.resend_btn, "field 'resendBtn' and method 'resendBtnClicked'");
    target.resendBtn = Utils.castView(view, R.id.resend_btn, "field 'resendBtn'", Button.class);
    resendBtnView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted after the first
    // click has run, so a rapid double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendBtnClicked();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'submitClicked'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.resendBtn = null;
    target.etCode = null;

    // Removing the listeners drops the anonymous classes' hold on the activity they captured.
    resendBtnView.setOnClickListener(null);
    resendBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
