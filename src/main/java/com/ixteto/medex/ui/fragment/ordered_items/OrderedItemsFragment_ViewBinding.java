/*
 * Binds and releases OrderedItemsFragment's tab and pager views. The constructor requires
 * R.id.tabs and R.id.viewpager of the expected types in the given view, and unbind nulls both
 * fields.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;
import com.google.android.material.tabs.TabLayout;

public class OrderedItemsFragment_ViewBinding implements Unbinder {
  private OrderedItemsFragment target;

  public OrderedItemsFragment_ViewBinding(OrderedItemsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderedItemsFragment target = this.target;
    // The first unbind clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
