/*
 * Binds AddItemInternalActivity's views for ButterKnife. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up the toolbar and back ImageView by ID
 * and assigns them to the activity's fields, failing if either is missing or of the wrong type.
 * unbind clears those fields and works once.
 */
package com.ixteto.medex.ui.activity.add_item_internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class AddItemInternalActivity_ViewBinding implements Unbinder {
  private AddItemInternalActivity target;

  @UiThread
  public AddItemInternalActivity_ViewBinding(AddItemInternalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddItemInternalActivity_ViewBinding(AddItemInternalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.back, "field 'img_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddItemInternalActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img_back = null;
  }
}
