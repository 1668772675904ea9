/*
 * Butter Knife binding for the reset screen. It looks up the toolbar, both password fields and the
 * reset button under a root view and assigns them to the activity's fields. It also wires the
 * button's click to resetClicked. unbind reverses this exactly once.
 */
package com.ixteto.medex.ui.activity.reset_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View resetBtnView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // The button is fetched first as a plain View so the same reference can be cast into the field
    // and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'resetClicked'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    resetBtnView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps starts at most
    // one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.resetBtn = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
