/*
 * Binds the fragment's twelve view fields to views found by id under the given root, and clears
 * them in unbind. Every lookup is required and type-checked, so a missing id or a view of the
 * wrong class throws when the binding is created. The error message names the field.
 */
package com.ixteto.medex.ui.fragment.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'imageView'", ImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
    target.Logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'Logout'", TextView.class);
    target.MyFinance = Utils.findRequiredViewAsType(source, R.id.finance_lin, "field 'MyFinance'", LinearLayout.class);
    target.History = Utils.findRequiredViewAsType(source, R.id.history_lin, "field 'History'", LinearLayout.class);
    target.Wish = Utils.findRequiredViewAsType(source, R.id.wish_lin, "field 'Wish'", LinearLayout.class);
    target.Referrer = Utils.findRequiredViewAsType(source, R.id.referrer_lin, "field 'Referrer'", LinearLayout.class);
    target.ARbtn = Utils.findRequiredViewAsType(source, R.id.ARbtn, "field 'ARbtn'", Button.class);
    target.ENbtn = Utils.findRequiredViewAsType(source, R.id.ENbtn, "field 'ENbtn'", Button.class);
    target.hotline_lin = Utils.findRequiredViewAsType(source, R.id.hot_line, "field 'hotline_lin'", LinearLayout.class);
    target.whats_lin = Utils.findRequiredViewAsType(source, R.id.whats_id, "field 'whats_lin'", LinearLayout.class);
    target.face_lin = Utils.findRequiredViewAsType(source, R.id.face_id, "field 'face_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails the check above, so unbinding
    // can happen only once.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy while the
    // fragment itself stays alive.
    target.imageView = null;
    target.Name = null;
    target.Logout = null;
    target.MyFinance = null;
    target.History = null;
    target.Wish = null;
    target.Referrer = null;
    target.ARbtn = null;
    target.ENbtn = null;
    target.hotline_lin = null;
    target.whats_lin = null;
    target.face_lin = null;
  }
}
