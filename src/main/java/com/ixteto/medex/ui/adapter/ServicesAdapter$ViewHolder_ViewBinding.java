/*
 * Puts a services row's image and title views into the ServicesAdapter holder when built and nulls
 * both on unbind. Both lookups are required, so a row layout missing service_image or
 * service_title makes the constructor throw.
 */
package com.ixteto.medex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServicesAdapter.ViewHolder target;

  public ServicesAdapter$ViewHolder_ViewBinding(ServicesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImage'", ImageView.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceImage = null;
    target.serviceTitle = null;
  }
}
