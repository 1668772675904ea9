/*
 * Binds the tab strip and the pager of DeliveryTransactionsFragment to their views by id, and
 * releases them again on unbind.
 */
package com.ixteto.medex.ui.fragment.delivery_transactions;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;
import com.google.android.material.tabs.TabLayout;

public class DeliveryTransactionsFragment_ViewBinding implements Unbinder {
  private DeliveryTransactionsFragment target;

  public DeliveryTransactionsFragment_ViewBinding(DeliveryTransactionsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeliveryTransactionsFragment target = this.target;
    // A second unbind throws because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
