/*
 * Copies a wishlist row's name label and remove button from its inflated view into the holder, and
 * unbind() later nulls both holder fields.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds WishlistAdapter.ViewHolder's two views. Both are required, so a row layout missing either
 * id makes the constructor throw.
 */
public class WishlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WishlistAdapter.ViewHolder target;

  public WishlistAdapter$ViewHolder_ViewBinding(WishlistAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when the id is missing or the view
    // has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
  }

  @Override
  public void unbind() {
    WishlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() hit the check above and throw.
    this.target = null;

    target.tvName = null;
    target.btnRemove = null;
  }
}
