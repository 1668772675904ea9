/*
 * Finds services_recycler in the inflated view and stores it in the fragment's servicesRecycler.
 * findRequiredViewAsType fails at bind time if the id is missing or has another view type. unbind
 * clears the field again.
 */
package com.ixteto.medex.ui.fragment.services;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ServicesFragment_ViewBinding implements Unbinder {
  private ServicesFragment target;

  @UiThread
  public ServicesFragment_ViewBinding(ServicesFragment target, View source) {
    this.target = target;

    target.servicesRecycler = Utils.findRequiredViewAsType(source, R.id.services_recycler, "field 'servicesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesFragment target = this.target;
    // A second unbind throws, because the first one set target to null. ServicesFragment unbinds
    // once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesRecycler = null;
  }
}
