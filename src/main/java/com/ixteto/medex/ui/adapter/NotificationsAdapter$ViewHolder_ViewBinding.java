/*
 * Connects a NotificationsAdapter.ViewHolder's title and body TextViews to views in its row, and
 * clears them on unbind; construction throws when either id is missing or is not a TextView.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolder target;

  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'titleTv'", TextView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.notification_body, "field 'bodyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    // The cleared target makes a second unbind() throw, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bodyTv = null;
  }
}
