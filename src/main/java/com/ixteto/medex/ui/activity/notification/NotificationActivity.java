/*
 * Shows one notification and reports it to the server. onCreate reads an id, title and body from
 * the launching Intent and puts the title and body into two text views. It then asks the injected
 * NotificationPresenter to report that id as seen. The activity is also the presenter's
 * NotificationListener, so the progress callbacks go back to the presenter, which drives the
 * shared loading dialog, while the list and warning callbacks do nothing here. Injection has to
 * finish before presenter.onCreate runs, because presenter is null until then.
 */
package com.ixteto.medex.ui.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.notifications.Datum;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.util.List;

import javax.inject.Inject;

public class NotificationActivity extends ParentActivity implements NotificationListener {

    /**
     * Stays 0 when the Intent has no "id" extra, and that 0 is still passed to the presenter.
     */
    int ID;
    String Title;
    String Body;
    TextView Titletxt;
    TextView Bodytxt;
    ImageView btn_back;



    @Inject
    NotificationPresenter presenter;
    @BindView(R.id.lin_notifis)
    LinearLayout lin;

    private ActivityComponent component;


    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        new LanguageHelper().initLanguage(this, true);

        btn_back = findViewById(R.id.back);
        Titletxt = findViewById(R.id.title);
        Bodytxt = findViewById(R.id.body);

        // The activity component is built from the application component with an ActivityModule
        // for this activity, and inject fills presenter. Both steps must come before
        // presenter.onCreate below.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        Intent intent = getIntent();
        ID = intent.getIntExtra("id", 0);
        Title = intent.getStringExtra("title");
        Body = intent.getStringExtra("body");

        // The null checks keep the layout's own text when an extra is missing.
        if (Title != null)
            Titletxt.setText(Title);
        if (Body != null)
            Bodytxt.setText(Body);

        presenter.onCreate(ID);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate() {
    }

    @Override
    public void setData(List<Datum> datumList) {
    }

    @Override
    public void showWarningMessage(String message) {
    }


    /**
     * Sends the call back to the presenter, which shows the loading dialog from its injected
     * utils. presenter.onCreate reaches this through the listener.
     */
    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    public void hideLoadingBar() {

    }

}
