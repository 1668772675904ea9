/*
 * Home screen that shows the signed-in user's photo and name and a menu of sections, each opening
 * HomeInternalActivity on a named tab. On create it applies the language, injects a HomePresenter
 * through the activity component and asks the presenter to load. The presenter calls back through
 * HomeListener, and the progress and warning callbacks are passed straight back to the presenter's
 * UI helpers. Admin users (presenter user type 1) see fewer, relabelled entries and go straight to
 * the ordered-items tab instead of a bottom sheet. Logout asks for confirmation, clears the
 * session through the presenter and restarts at LoginActivity in a fresh task.
 */
package com.ixteto.medex.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

public class HomeActivity extends ParentActivity implements HomeListener {


    @BindView(R.id.home_image)
    ImageView userImageView;

    @BindView(R.id.tv_home_username)
    TextView usernameTv;

    @BindView(R.id.home_orders)
    TextView ordersView;

    /**
     * view0 to view4 are plain views; view0, view1 and view4 are hidden along with the entries
     * admins don't get, while view2 and view3 always stay visible.
     */
    @BindView(R.id.view0)
    View view0;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.view3)
    View view3;

    @BindView(R.id.view4)
    View view4;

    @BindView(R.id.home_add_items)
    TextView addItemsView;

    @BindView(R.id.home_my_items)
    TextView myItemsView;

    @BindView(R.id.home_my_finance)
    TextView myFinanceView;

    @BindView(R.id.home_services)
    TextView servicesView;

    /**
     * Set by component.inject in onCreate and null until then, so no presenter call may come
     * before that point.
     */
    @Inject
    HomePresenter presenter;
    private ActivityComponent component;


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the loading dialog from the presenter's UI helper, so a request still running
        // when the screen closes doesn't leave it showing.
        presenter.hideProgressDialog();
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.home);
    }

    @Override
    protected void onCreate() {
        new LanguageHelper().initLanguage(this, true);
        // Builds an activity-scoped subcomponent; injection must happen before presenter.onCreate
        // below, or the presenter field is still null.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);

        // Starts the finance request and fills in the photo and name through setupViews.
        presenter.onCreate();

        // Type 1 is returned only for a user whose type is "admin" in any case. Orders, add items
        // and services are hidden together with view0, view1 and view4, and the two remaining
        // entries are relabelled as orders and transactions.
        if (presenter.getUserType() == 1) {
            ordersView.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
            addItemsView.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            servicesView.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);

            myItemsView.setText(R.string.orders);
            myFinanceView.setText(getString(R.string.transactions));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the load each time the screen comes back to the front, so the stored balance and
        // the shown name and photo are refreshed after visits to other screens.
        presenter.onCreate();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    public void setupViews(UserModel user) {

        Log.d("Imaaage", "Image: " + user.getImage());
        // The same person icon is both placeholder and error drawable, so a failing image URL
        // leaves the icon in place.
        GlideApp.with(this)
                .load(user.getImage())
                .centerCrop()
                .placeholder(R.drawable.ic_person_primary_80dp)
                .error(R.drawable.ic_person_primary_80dp)
                .into(userImageView);


        usernameTv.setText(user.getName());

        Log.d("Langgg", "Lang in home: " + new LanguageUtils(this).getString("lang"));

    }

    /**
     * Each menu entry opens HomeInternalActivity with a "tab" extra; that string is the only thing
     * telling the next screen which section to open.
     */
    @OnClick(R.id.home_orders)
    public void onOrdersClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "orders");
        startActivity(intent);
    }

    @OnClick(R.id.home_add_items)
    public void onAddItemsClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "addItem");
        startActivity(intent);
    }

    /**
     * Admins go straight to the ordered-items tab; other users choose between ordered and added
     * items in the bottom sheet.
     */
    @OnClick(R.id.home_my_items)
    public void onMyItemsClicked() {
        if (presenter.getUserType() == 1) {
            Intent intent = new Intent(this, HomeInternalActivity.class);
            intent.putExtra("tab", "myItemsOrdered");
            startActivity(intent);
        } else {
            showMyItemsDialog();
        }


    }

    @OnClick(R.id.home_services)
    public void onServicesClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "services");
        startActivity(intent);
    }

    @OnClick(R.id.home_my_finance)
    public void onFinancesClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "finances");
        startActivity(intent);
    }

    @OnClick(R.id.home_contact_us)
    public void onContactClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "contact");
        startActivity(intent);
    }

    @OnClick(R.id.home_about_us)
    public void onAboutClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "about");
        startActivity(intent);
    }

    @OnClick(R.id.home_image)
    public void onProfileClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "profile");
        startActivity(intent);
    }

    /**
     * The camera icon leads to the same profile tab as the photo itself.
     */
    @OnClick(R.id.home_image_cam)
    public void onProfileCamClicked() {
        Intent intent = new Intent(this, HomeInternalActivity.class);
        intent.putExtra("tab", "profile");
        startActivity(intent);
    }

    @OnClick(R.id.home_logout)
    public void onLogoutClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LanguageUtils languageUtils = new LanguageUtils(this);

        String title = "<font color='#002358'>logout</font>";
        String msg = "<font color='#002358'>Are you sure you want to logout?</font>";

        // The Arabic title and message replace the English ones only when the stored "lang" value
        // is exactly "ar"; any other value keeps English.
        if (languageUtils.getString("lang").equals("ar")) {
            title = "<font color='#002358'>تسجيل الخروج</font>";
            msg = "<font color='#002358'>هل أنت متأكد أنك تريد تسجيل الخروج؟</font>";
        }

        // Html.fromHtml turns the font tags in the strings into coloured dialog text.
        builder.setTitle(Html.fromHtml(title));
        builder.setMessage(Html.fromHtml(msg));
        builder.setPositiveButton(getString(android.R.string.yes), (dialogInterface, i) -> {
            // Clears the stored session right away; the server logout call is started but its
            // result is not waited for.
            presenter.logout();
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the login
            // screen cannot return here; finish then ends this instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        builder.create().show();
    }

    /**
     * These HomeListener callbacks go straight back to the presenter, which shows toasts and the
     * loading dialog through its UI helper.
     */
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

    /**
     * Returning null means this screen supplies no toolbar to ParentActivity.
     */
    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Bottom sheet that lets non-admin users pick the ordered or the added items tab.
     */
    public void showMyItemsDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View v = View.inflate(this, R.layout.layout_my_items, null);
        bottomSheetDialog.setContentView(v);

        // The sheet's container exists only after setContentView; making it transparent lets the
        // inflated layout's own background show instead.
        View parent = (View) v.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Looked up through the dialog, so they resolve inside layout_my_items; each choice starts
        // its activity and then dismisses the sheet.
        Button btnOrdered = bottomSheetDialog.findViewById(R.id.btn_ordered);
        Button btnAdded = bottomSheetDialog.findViewById(R.id.btn_added);
        Button btnCancel = bottomSheetDialog.findViewById(R.id.btn_cancel);

        btnOrdered.setOnClickListener(vv -> {
            Intent intent = new Intent(this, HomeInternalActivity.class);
            intent.putExtra("tab", "myItemsOrdered");
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        btnAdded.setOnClickListener(vv -> {
            Intent intent = new Intent(this, HomeInternalActivity.class);
            intent.putExtra("tab", "myItemsAdded");
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        btnCancel.setOnClickListener(vv -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

}
