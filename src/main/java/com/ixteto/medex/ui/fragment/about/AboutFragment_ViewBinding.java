/*
 * Copies the about screen's WebView into AboutFragment.contentView when the binding is created,
 * and nulls it again on unbind().
 */
package com.ixteto.medex.ui.fragment.about;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Throws if R.id.about_content is absent or is not a WebView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'contentView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Only the first unbind() succeeds; the next one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
