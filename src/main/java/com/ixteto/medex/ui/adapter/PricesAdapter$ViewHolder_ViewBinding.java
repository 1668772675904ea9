/*
 * Copies the row's radio button into the holder's rbItem field when built and sets it back to null
 * on unbind; the binding keeps a reference to the holder only until then.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds PricesAdapter.ViewHolder's radio button; a row layout without it makes the constructor
 * throw.
 */
public class PricesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PricesAdapter.ViewHolder target;

  public PricesAdapter$ViewHolder_ViewBinding(PricesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PricesAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
  }
}
