/*
 * Shows the terms and conditions screen. It binds its views and sets localized texts and the font,
 * then asks TermsPresenter to load the terms, which come back through setContent. The agree button
 * opens UserRegistrationActivity only when all five checkboxes are ticked, and otherwise shows a
 * warning toast. The TermsListener message and progress methods pass straight back to the
 * presenter, which shows them using its injected Utils.
 */
package com.ixteto.medex.ui.activity.terms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.registration.UserRegistrationActivity;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.Utils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

public class TermsActivity extends ParentActivity implements TermsListener {
    // Butter Knife attach the layout page to class
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.title)
    TextView Tiltle;
    @BindView(R.id.year_sub_id)
    TextView YearSub;


    @BindView(R.id.ex_stag_id)
    TextView ExStag;
    @BindView(R.id.collected_orders_id)
    TextView CollectedOrders;
    @BindView(R.id.expire_id)
    TextView Expire;

    /**
     * Set to this activity in onCreate so the click listener can look up strings without
     * qualifying the outer class.
     */
    Context context;
    /**
     * Regular font from LanguageHelper, applied only to the agree button.
     */
    Typeface font;



    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.btn_agree)
    Button agree;


    @BindView(R.id.ch1)
    CheckBox ch1;
    @BindView(R.id.ch2)
    CheckBox ch2;
    @BindView(R.id.ch3)
    CheckBox ch3;
    @BindView(R.id.ch4)
    CheckBox ch4;
    @BindView(R.id.ch5)
    CheckBox ch5;

    /**
     * presenter and utils stay null until component.inject runs in onCreate; the click listener
     * and presenter.onResume depend on both.
     */
    @Inject
    TermsPresenter presenter;
    @Inject
    Utils utils;

    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_terms;
    }

    @Override
    protected void onCreate() {


        // The language is set before the texts below are resolved, so they come from the chosen
        // locale.
        LanguageHelper languageHelper=new LanguageHelper();
        languageHelper.initLanguage(this,true);
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        context = this;

        Tiltle.setText(R.string.terms_conditions);

        font = LanguageHelper.getFontRegular(this);
        agree.setTypeface(font);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All five boxes must be checked; if any one is unchecked, a warning toast
                // appears. This activity is not finished, so back returns here from registration.
                if (ch1.isChecked() && ch2.isChecked() && ch3.isChecked() && ch4.isChecked() && ch5.isChecked()) {
                    Intent i = new Intent(TermsActivity.this, UserRegistrationActivity.class);
                    startActivity(i);
                } else {
                    utils.uiUtils.getToast(2, String.valueOf(context.getText(R.string.please_accept_terms))).show();
                }

            }
        });
        // Each text is passed with the R.string.lang value to StringUtils.numToArabic before
        // display.
        YearSub.setText(StringUtils.numToArabic(context.getString(R.string.to_enjoy_the_free_annual_subscription),context.getString(R.string.lang)));
        ExStag.setText(StringUtils.numToArabic(context.getString(R.string.exchanging_stagnant_is_valid),context.getString(R.string.lang)));
        CollectedOrders.setText(StringUtils.numToArabic(context.getString(R.string.all_items_discounts_could),context.getString(R.string.lang)));
        Expire.setText(StringUtils.numToArabic(context.getString(R.string.all_offered_items_fast),context.getString(R.string.lang)));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called from onCreate rather than onResume, so the terms are fetched once per activity
        // creation and not each time the screen returns to the foreground.
        presenter.onResume();

    }

    @Override
    protected int getCloseIconType() {
        return 2;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.terms_conditions);
    }

    /**
     * The presenter calls this on failure, and it hands the message back to
     * presenter.showWarningMessage, which shows the toast; that presenter method does not call the
     * listener again, so there is no loop.
     */
    @Override
    public void showWarningMessage(String error) {
        presenter.showWarningMessage(error);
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

    /**
     * Only calls super; loading starts from onCreate instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setContent(ContactInfoModel contactInfoModel) {
        // Only an exact "en" from the lang resource selects the English terms; any other value
        // shows the Arabic text. The HTML from the model is rendered with Html.fromHtml.
        if (getString(R.string.lang).equals("en")) {
            contentTv.setText(Html.fromHtml(contactInfoModel.getTermsEn()));
        } else {
            contentTv.setText(Html.fromHtml(contactInfoModel.getTermsAr()));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
