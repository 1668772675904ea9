/*
 * Copies the type, code, date and price text views of a transaction row into the
 * TransactionsAdapter holder when built and sets all four to null on unbind. The binding drops its
 * own holder reference before clearing them.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

/**
 * Binds the four text fields of a transaction row; all four ids are required in item_transaction.
 */
public class TransactionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionsAdapter.ViewHolder target;

  public TransactionsAdapter$ViewHolder_ViewBinding(TransactionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, so the exception for a missing or wrongly typed view
    // names the field it was meant for.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionsAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCode = null;
    target.tvDate = null;
    target.tvPrice = null;
  }
}
