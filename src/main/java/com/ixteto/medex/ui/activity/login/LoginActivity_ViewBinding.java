/*
 * Butter Knife binding for LoginActivity. The constructor looks up the two text fields and three
 * clickable views by id, stores them in the activity's fields, and attaches click listeners that
 * call loginClicked, forgotPasswordClicked and createAccountClicked. unbind undoes all of this
 * once.
 */
package com.ixteto.medex.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  private View forgotPasswordTvView;

  private View createAccountTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, and castView throws when the view has another type.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'loginClicked'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'forgotPasswordTv' and method 'forgotPasswordClicked'");
    target.forgotPasswordTv = Utils.castView(view, R.id.tv_forgot_password, "field 'forgotPasswordTv'", TextView.class);
    forgotPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_account, "field 'createAccountTv' and method 'createAccountClicked'");
    target.createAccountTv = Utils.castView(view, R.id.tv_create_account, "field 'createAccountTv'", TextView.class);
    createAccountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of touching views that are
    // already set to null.
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.loginBtn = null;
    target.forgotPasswordTv = null;
    target.createAccountTv = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgotPasswordTvView.setOnClickListener(null);
    forgotPasswordTvView = null;
    createAccountTvView.setOnClickListener(null);
    createAccountTvView = null;
  }
}
