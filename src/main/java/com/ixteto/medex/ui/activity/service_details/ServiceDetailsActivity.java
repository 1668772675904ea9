/*
 * Shows the details of one service: the id comes from the launching intent, the injected presenter
 * fetches the service, and the presenter calls back through setData to fill in the image, title
 * and HTML body. The injection component is built and applied in onCreate before the presenter is
 * first used, and getComponent builds the same graph if it is asked for while the field is still
 * null. Progress and warning requests from the presenter come back here and are handed straight
 * back to the presenter, which owns the toast and dialog helpers. The WebView is paused and
 * resumed along with the activity.
 */
package com.ixteto.medex.ui.activity.service_details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.lang.reflect.Method;

import javax.inject.Inject;

public class ServiceDetailsActivity extends ParentActivity implements ServiceDetailsListener {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.service_image) ImageView serviceImageView;
  @BindView(R.id.service_title) TextView titleView;
  @BindView(R.id.service_content) WebView contentView;
  @BindView(R.id.back) ImageView Back;
  @Inject
  ServiceDetailsPresenter presenter;
  private ActivityComponent component;
  int modelId;

  @Override
  protected int getLayout() {
    return R.layout.activity_service_details;
  }

  @Override
  protected void onCreate() {
    new LanguageHelper().initLanguage(this, true);
    // Injection must finish before the presenter call below, or the presenter field would still be
    // null.
    component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
    component.inject(this);
    // A missing extra gives 0, and that 0 is passed on to the presenter as the service id
    // unchanged.
    modelId = getIntent().getIntExtra("modelId", 0);
    Back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    // The presenter's fetch takes the language from the device default locale, not from this
    // string.
    presenter.onCreate(getString(R.string.lang), modelId);
  }

  @Override
  public void setupViews() {

  }

  @Override
  protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  protected int getCloseIconType() {
    return 0;
  }

  @Override
  protected String getActivityTitle() {
    return getString(R.string.services);
  }

  @Override
  public void startHome() {
    startActivity(new Intent(this, HomeActivity.class));
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses the WebView through reflection
    try {
      Method method = Class.forName("android.webkit.WebView")
              .getMethod("onPause");
      method.invoke(contentView);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // Calls onResume directly to restart what onPause paused.
    contentView.onResume();
  }

  @Override
  public void startActivation(UserModel userModel) {
    Intent intent = new Intent(this, ActivationActivity.class);
    intent.putExtra("user", userModel);
    startActivity(intent);
  }

  @Override
  public void showWarningMessage(String s) {
    presenter.showWarningMessage(s);
  }

  @Override
  public void showProgressDialog() {
    presenter.showProgressDialog();
  }

  @Override
  public void hideProgressDialog() {
    presenter.hideProgressDialog();
  }

  @Override
  public void setData(ServiceModel model) {
    GlideApp.with(this)
            .load(model.getImage())
            .centerCrop()
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(serviceImageView);
    titleView.setText(Html.fromHtml(model.getTitle()));
    contentView.getSettings().setJavaScriptEnabled(true);
    contentView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    contentView.getSettings().setSupportMultipleWindows(true);
    contentView.getSettings().setPluginState(WebSettings.PluginState.ON);
    contentView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
    contentView.setWebChromeClient(new WebChromeClient());
    contentView.setWebViewClient(new WebViewClient());
    contentView.setHorizontalScrollBarEnabled(false);
    // All-zero ARGB is fully transparent, so the layout behind the WebView shows through.
    contentView.setBackgroundColor(0x00000000);

    // Replaces the plain WebChromeClient set above, since a WebView keeps only the last client
    // set.
    contentView.setWebChromeClient(new WebChromeClient() {

      @Override
      public boolean onCreateWindow(WebView mWebView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.HitTestResult result = mWebView.getHitTestResult();
        String data = result.getExtra();
        if (data == null) {
          return false;
        }
        Context context = mWebView.getContext();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector leaves the intent to be matched only by its action,
        // category and URI.
        browserIntent.setComponent(null);
        browserIntent.setSelector(null);
        context.startActivity(browserIntent);
        return false;
      }

    });

    // The body is loaded as UTF-8 HTML with an empty base URL and an empty history URL.
    contentView.loadDataWithBaseURL("", model.getContent(), "text/html", "UTF-8", "");
  }

  @Override
  public Object getComponent() {
    if (component == null) {
      component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
      component.inject(this);
    }
    return component;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }
}
