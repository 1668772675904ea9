/*
 * Connects a ContactFragment to its inflated layout. The constructor finds the three EditTexts and
 * the send button by id, stores them in the fragment's fields, and attaches click listeners that
 * call sendClicked, callClicked, facebookClicked and whatsAppClicked. unbind reverses all of this
 * and may run only once per binding.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Each clickable view is held so unbind can remove its listener.
   */
  private View view7f0a0097;

  private View view7f0a0154;

  private View view7f0a0123;

  private View view7f0a0387;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if an id is absent from source or the view has the
    // wrong type, so a layout missing any of these ids fails at bind time.
    target.etPharmacyName = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_name, "field 'etPharmacyName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // The send button is found once and used both as the btnSend field and as the target of the
    // sendClicked listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view7f0a0097 = view;
    // The debouncing listener drops rapid repeated clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_line, "method 'callClicked'");
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.face_id, "method 'facebookClicked'");
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.whats_id, "method 'whatsAppClicked'");
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsAppClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPharmacyName = null;
    target.etEmail = null;
    target.etMessage = null;
    target.btnSend = null;

    // Listeners are removed so the views no longer call back into the fragment once it is
    // released.
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
  }
}
