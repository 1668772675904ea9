/*
 * Binds and releases the delivery fragment's tab and pager views. The constructor finds R.id.tabs
 * and R.id.viewpager in the given view and throws if either is missing or has the wrong type.
 * unbind nulls both fields.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;
import com.google.android.material.tabs.TabLayout;

public class OrderedItemsDeliveryFragment_ViewBinding implements Unbinder {
  private OrderedItemsDeliveryFragment target;

  public OrderedItemsDeliveryFragment_ViewBinding(OrderedItemsDeliveryFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderedItemsDeliveryFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
