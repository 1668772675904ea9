/*
 * Binds the toolbar and both account-type buttons of SelectAccountTypeActivity, and sends the
 * button clicks to pharmacyClicked and deliveryClicked through debouncing listeners. The button
 * views are kept apart from the activity's fields, so unbind can detach their listeners after
 * those fields are nulled. unbind may run only once per binding.
 */
package com.ixteto.medex.ui.activity.select_account_type;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class SelectAccountTypeActivity_ViewBinding implements Unbinder {
  private SelectAccountTypeActivity target;

  private View pharmacyBtnView;

  private View deliveryBtnView;

  @UiThread
  public SelectAccountTypeActivity_ViewBinding(SelectAccountTypeActivity target) {
    // The decor view root makes the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAccountTypeActivity_ViewBinding(final SelectAccountTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing or mistyped view id makes the required lookup throw, so the layout must contain
    // both buttons.
    view = Utils.findRequiredView(source, R.id.btn_pharmacy, "field 'pharmacyBtn' and method 'pharmacyClicked'");
    target.pharmacyBtn = Utils.castView(view, R.id.btn_pharmacy, "field 'pharmacyBtn'", Button.class);
    pharmacyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pharmacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delivery, "field 'deliveryBtn' and method 'deliveryClicked'");
    target.deliveryBtn = Utils.castView(view, R.id.btn_delivery, "field 'deliveryBtn'", Button.class);
    deliveryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountTypeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pharmacyBtn = null;
    target.deliveryBtn = null;

    pharmacyBtnView.setOnClickListener(null);
    pharmacyBtnView = null;
    deliveryBtnView.setOnClickListener(null);
    deliveryBtnView = null;
  }
}
