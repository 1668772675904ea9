/*
 * Binds HomeActivity's views and click handlers. The constructor looks up each view by id, stores
 * the needed ones in the activity's fields and attaches a debouncing listener that calls the
 * matching handler. Clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners later. unbind reverses this work only once: it clears the target and its
 * view fields, removes each listener and drops the stored views, and a second call throws.
 */
package com.ixteto.medex.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HomeActivity target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131362128;

  private View view2131362120;

  private View view2131362127;

  private View view2131362129;

  private View view2131362126;

  private View view2131362121;

  private View view2131362119;

  private View view2131362123;

  private View view2131362124;

  private View view2131362125;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description if the id is missing
    // from the layout; castView fails the same way if the view isn't the field's type.
    view = Utils.findRequiredView(source, R.id.home_image, "field 'userImageView' and method 'onProfileClicked'");
    target.userImageView = Utils.castView(view, R.id.home_image, "field 'userImageView'", ImageView.class);
    view2131362123 = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so a
    // quick double tap doesn't open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClicked();
      }
    });
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.tv_home_username, "field 'usernameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_orders, "field 'ordersView' and method 'onOrdersClicked'");
    target.ordersView = Utils.castView(view, R.id.home_orders, "field 'ordersView'", TextView.class);
    view2131362128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdersClicked();
      }
    });
    // Views with no click handler, such as view0 to view4 and the username text, are assigned but
    // not kept here, since there is no listener to remove.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    view = Utils.findRequiredView(source, R.id.home_add_items, "field 'addItemsView' and method 'onAddItemsClicked'");
    target.addItemsView = Utils.castView(view, R.id.home_add_items, "field 'addItemsView'", TextView.class);
    view2131362120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddItemsClicked();
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.home_my_items, "field 'myItemsView' and method 'onMyItemsClicked'");
    target.myItemsView = Utils.castView(view, R.id.home_my_items, "field 'myItemsView'", TextView.class);
    view2131362127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyItemsClicked();
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.home_my_finance, "field 'myFinanceView' and method 'onFinancesClicked'");
    target.myFinanceView = Utils.castView(view, R.id.home_my_finance, "field 'myFinanceView'", TextView.class);
    view2131362126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinancesClicked();
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.home_services, "field 'servicesView' and method 'onServicesClicked'");
    target.servicesView = Utils.castView(view, R.id.home_services, "field 'servicesView'", TextView.class);
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServicesClicked();
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    // Contact, about, camera and logout have handlers but no activity field, so only this object
    // keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.home_contact_us, "method 'onContactClicked'");
    view2131362121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_about_us, "method 'onAboutClicked'");
    view2131362119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_cam, "method 'onProfileCamClicked'");
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileCamClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_logout, "method 'onLogoutClicked'");
    view2131362125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references; any later use of them in the
    // activity fails with a NullPointerException.
    target.userImageView = null;
    target.usernameTv = null;
    target.ordersView = null;
    target.view0 = null;
    target.addItemsView = null;
    target.view1 = null;
    target.myItemsView = null;
    target.view2 = null;
    target.myFinanceView = null;
    target.view3 = null;
    target.servicesView = null;
    target.view4 = null;

    // Removing the listeners means the views no longer hold the inner classes, which in turn hold
    // the activity.
    view2131362123.setOnClickListener(null);
    view2131362123 = null;
    view2131362128.setOnClickListener(null);
    view2131362128 = null;
    view2131362120.setOnClickListener(null);
    view2131362120 = null;
    view2131362127.setOnClickListener(null);
    view2131362127 = null;
    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131362121.setOnClickListener(null);
    view2131362121 = null;
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
    view2131362125.setOnClickListener(null);
    view2131362125 = null;
  }
}
