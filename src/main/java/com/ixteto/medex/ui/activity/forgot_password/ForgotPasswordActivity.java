/*
 * Screen where a user asks for a password reset by email, with shortcuts to contact support by
 * phone, messaging and Facebook. onCreate injects the presenter and calls its onCreate, which
 * fetches contact info. That info arrives in setContactInfo and is stored in phone, whatsapp and
 * facebook for the three click handlers. Submitting passes the typed email to the presenter, and
 * on success startCodeActivity opens ActivationActivity. The presenter calls back through the
 * ForgotPasswordListener methods here, and the message and progress callbacks are handed straight
 * back to the presenter's own display methods.
 */
package com.ixteto.medex.ui.activity.forgot_password;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

public class ForgotPasswordActivity extends ParentActivity implements ForgotPasswordListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Inject
    ForgotPasswordPresenter presenter;

    @BindView(R.id.imageViewBack)
    FrameLayout BackBtn;
    @BindView(R.id.hot_line)LinearLayout hotline_lin;
    @BindView(R.id.whats_id)LinearLayout whats_lin;
    @BindView(R.id.face_id)LinearLayout face_lin;
    /**
     * Set only by setContactInfo, so they stay null until the contact request succeeds; string
     * concatenation in the handlers would then insert the text null.
     */
    private String phone,whatsapp,facebook;
    private Typeface font;
    private ActivityComponent component;
    Context context;


    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onCreate() {
        LanguageHelper languageHelper = new LanguageHelper();
        languageHelper.initLanguage(this,true);
        // Injection must finish before presenter.onCreate below, because the presenter field is
        // null until inject returns.
        component = MedexApplication.getComponent(this)
                .plus(new ActivityModule(this));
        component.inject(this);
        context = getParent();



        font = LanguageHelper.getFontRegular(this);
        submitBtn.setTypeface(font);
        etEmail.setTypeface(font);
        // Starts the contact-info request; the contact handlers below depend on its result
        // reaching setContactInfo.
        presenter.onCreate();




        BackBtn.setOnClickListener((view)-> finish());


        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; any
        // exception, such as no app handling the intent, is only printed.
        hotline_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" +phone));
                    startActivity(intent);

                }catch (Exception e){

                    e.printStackTrace();

                }

            }
        });

        whats_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Opens the messaging web link with the stored number as its phone parameter;
                    // a failure to start it is caught and printed.
                    String url = "https://api.whatsapp.com/send?phone="+ whatsapp;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                }catch (Exception e){

                    e.printStackTrace();

                }

            }
        });

        face_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getFacebookPageURL(ForgotPasswordActivity.this,facebook,"415333295626502")));
                startActivity(intent);
            }
        });


    }

    /**
     * Picks a link form from the installed Facebook app's version code. At or above the threshold
     * it returns a facewebmodal deep link wrapping facebookUrl, and below it a page deep link
     * built from pageId. If the package is not installed, NameNotFoundException returns
     * facebookUrl unchanged. For example, version 3002849 gives the page form and 3002850 gives
     * the facewebmodal form.
     */
    public String getFacebookPageURL(Context context, String facebookUrl, String pageId) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebookUrl;
            } else { //older versions of fb app
                return "fb://page/" + pageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookUrl; //normal web url
        }
    }
    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.forgot_password_title);
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void setupViews() {

    }

    /**
     * The presenter calls this through the listener, and it routes back to the presenter, which
     * owns the toast helpers.
     */
    @Override
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }

    /**
     * Passes the email and the integer code from the server as extras under the keys email and
     * code.
     */
    @Override
    public void startCodeActivity(String email, int code) {
        Intent intent = new Intent(this, ActivationActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    @Override
    public void showWarningMessage(String message) {
        presenter.showWarningMessage(message);
    }

    /**
     * No checks are done here; the presenter validates the text, so empty input is passed through
     * as well.
     */
    @OnClick(R.id.submit_btn)
    public void submitClicked() {
        presenter.submitEmail(etEmail.getText().toString());
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    /**
     * Each call replaces the three values the contact click handlers read.
     */
    @Override
    public void setContactInfo(ContactInfoModel response) {
        phone = response.getPhone();
        facebook = response.getFacebook();
        Log.e("FFFFF",facebook);

        whatsapp = response.getWhatsapp();

    }
}
