/*
 * Connects the activity's annotated fields to views under a source view and wires the submit
 * button to submitClicked; unbind reverses both steps. Each required lookup fails if the id is
 * absent or the view has the wrong type. The submit view is kept in a field so unbind can remove
 * its click listener.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Held only so unbind can clear the submit button's listener.
   */
  private View view7f0a02b5;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submitClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f0a02b5 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    target.BackBtn = Utils.findRequiredViewAsType(source, R.id.imageViewBack, "field 'BackBtn'", FrameLayout.class);
    target.hotline_lin = Utils.findRequiredViewAsType(source, R.id.hot_line, "field 'hotline_lin'", LinearLayout.class);
    target.whats_lin = Utils.findRequiredViewAsType(source, R.id.whats_id, "field 'whats_lin'", LinearLayout.class);
    target.face_lin = Utils.findRequiredViewAsType(source, R.id.face_id, "field 'face_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.submitBtn = null;
    target.BackBtn = null;
    target.hotline_lin = null;
    target.whats_lin = null;
    target.face_lin = null;

    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
  }
}
