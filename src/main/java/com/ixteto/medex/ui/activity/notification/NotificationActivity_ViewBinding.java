/*
 * ButterKnife binding for NotificationActivity. The constructor looks up the view with id
 * lin_notifis under the source view and assigns it to lin, and it fails if that view is absent or
 * is not a LinearLayout. unbind clears lin again.
 */
package com.ixteto.medex.ui.activity.notification;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.lin = Utils.findRequiredViewAsType(source, R.id.lin_notifis, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin = null;
  }
}
