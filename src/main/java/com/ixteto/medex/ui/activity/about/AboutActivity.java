/*
 * Shows the about page. On creation it applies the language settings, builds its dependency graph,
 * injects the presenter and asks the presenter to load the content. The content comes back through
 * setAboutContent and is rendered as HTML into the bound text view. The activity serves as the
 * presenter's AboutListener, and its message and progress methods pass each call straight back to
 * the presenter's toast and dialog helpers, so the presenter drives all on-screen feedback through
 * this activity.
 */
package com.ixteto.medex.ui.activity.about;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.about.AboutModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

public class AboutActivity extends ParentActivity implements AboutListener {

    /**
     * Subcomponent built in onCreate from the application component plus an ActivityModule for
     * this activity; it performs the injection.
     */
    private ActivityComponent component;
    @Inject
    AboutPresenter presenter;

    @BindView(R.id.about_content)
    TextView aboutTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate() {
        // Runs before injection and before the content request is sent.
        new LanguageHelper().initLanguage(this, true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        // Has to come before the presenter call below, because presenter stays null until this
        // injection fills it.
        component.inject(this);
        // Starts the content request during creation instead of from the activity's own onResume.
        presenter.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.about);
    }

    @Override
    public void showWarningMessage(String message) {
        presenter.showWarningMessage(message);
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
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }

    @Override
    public void setAboutContent(AboutModel aboutModel) {
        // getContent is parsed as HTML, so its markup becomes styled text rather than literal
        // tags.
        aboutTv.setText(Html.fromHtml(aboutModel.getContent()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
