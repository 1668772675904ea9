/*
 * Binds the activity's view fields to views found by id, and clears them again. The one-argument
 * constructor searches the window's decor view. Each lookup is required, so a missing id or a view
 * of the wrong type fails at bind time instead of leaving a null field.
 */
package com.ixteto.medex.ui.activity.service_details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  private ServiceDetailsActivity target;

  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // The decor view is the root of the whole window, so every view set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.serviceImageView = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'contentView'", WebView.class);
    target.Back = Utils.findRequiredViewAsType(source, R.id.back, "field 'Back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // A binding can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before the fields are nulled, so this binding no
    // longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.serviceImageView = null;
    target.titleView = null;
    target.contentView = null;
    target.Back = null;
  }
}
