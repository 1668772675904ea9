/*
 * Connects SelectLanguageActivity's two buttons. The constructor looks up each view by id, stores
 * it in the activity field and routes its clicks to arabicClicked or englishClicked. unbind later
 * clears the fields and the listeners.
 */
package com.ixteto.medex.ui.activity.select_language;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  private SelectLanguageActivity target;

  private View arabicBtnView;

  private View englishBtnView;

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target) {
    // When only the activity is given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_arabic, "field 'arabicBtn' and method 'arabicClicked'");
    target.arabicBtn = Utils.castView(view, R.id.btn_arabic, "field 'arabicBtn'", Button.class);
    arabicBtnView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap saves the language only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arabicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_english, "field 'englishBtn' and method 'englishClicked'");
    target.englishBtn = Utils.castView(view, R.id.btn_english, "field 'englishBtn'", Button.class);
    englishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.englishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguageActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arabicBtn = null;
    target.englishBtn = null;

    arabicBtnView.setOnClickListener(null);
    arabicBtnView = null;
    englishBtnView.setOnClickListener(null);
    englishBtnView = null;
  }
}
