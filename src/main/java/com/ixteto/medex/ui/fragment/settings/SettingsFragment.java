/*
 * Settings screen shown inside HomeInternalActivity: the user's picture and name, menu rows for
 * finances, wish list and ordered items, contact shortcuts, language buttons, a share action and
 * logout. onAttach builds the fragment's subcomponent from the host's ActivityComponent and
 * injects the presenter, so it exists before onCreateView calls presenter.onCreate. The presenter
 * reports back through the SettingListener methods here. setContactInfo fills the phone, facebook
 * and whatsapp fields that the contact click handlers read later.
 */
package com.ixteto.medex.ui.fragment.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.splash.SplashActivity;
import com.ixteto.medex.ui.fragment.finance.FinancesFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsFragment;
import com.ixteto.medex.ui.fragment.wish_list.WishListFragment;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;

import javax.inject.Inject;

public class SettingsFragment extends Fragment implements SettingListener {
    @BindView(R.id.ivlogo)
    ImageView imageView;
    @BindView(R.id.name)
    TextView Name;
    @BindView(R.id.logout)
    TextView Logout;
    @BindView(R.id.finance_lin)
    LinearLayout MyFinance;
    @BindView(R.id.history_lin)
    LinearLayout History;
    @BindView(R.id.wish_lin)
    LinearLayout Wish;
    @BindView(R.id.referrer_lin)
    LinearLayout Referrer;
    @BindView(R.id.ARbtn)
    Button ARbtn;
    @BindView(R.id.ENbtn)
    Button ENbtn;


    private Unbinder unbinder;
    @BindView(R.id.hot_line)
    LinearLayout hotline_lin;
    @BindView(R.id.whats_id)
    LinearLayout whats_lin;
    @BindView(R.id.face_id)
    LinearLayout face_lin;

    /**
     * These three values are written by setContactInfo once contact info arrives, and stay null
     * until then.
     */
    private String phone;
    private String facebook;
    private String whatsapp;
    /**
     * Taken from the inflated view in onCreateView; the dialog, intents and package-manager lookup
     * use it.
     */
    Context context;
    @Inject
    SettingPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * On every resume this hides three of the host's controls. It assumes the host is
     * HomeInternalActivity, and any other activity throws ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeInternalActivity) getActivity()).hidewish();
        ((HomeInternalActivity) getActivity()).hide48();
        ((HomeInternalActivity) getActivity()).hideNoti();


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must supply a component, and that component must be an ActivityComponent;
        // otherwise attaching fails before injection.
        if (!(context instanceof UIHostComponentProvider))
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());

        UIHostComponentProvider provider = (UIHostComponentProvider) context;

        if (!(provider.getComponent() instanceof ActivityComponent))
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());


        ((ActivityComponent) provider.getComponent()).plus(new FragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        context = view.getContext();
        // The presenter starts before the views are bound. The listener methods it reaches here
        // either only store fields or do nothing, so none of them touches a bound view.
        presenter.onCreate();
        unbinder = ButterKnife.bind(this, view);
        // The picture and name come from the host's user model. Glide shows the person icon both
        // while loading and when loading fails.
        GlideApp.with(this).load(((HomeInternalActivity) getActivity()).GetUserModel().getImage()).centerCrop()
                .placeholder(R.drawable.ic_person_primary_80dp)
                .error(R.drawable.ic_person_primary_80dp)
                .into(imageView);
        Name.setText(((HomeInternalActivity) getActivity()).GetUserModel().getName());
        ((HomeInternalActivity) getActivity()).showEditIcon();
        ((HomeInternalActivity) getActivity()).showBurger();
        Log.e("dafaz", String.valueOf(presenter.getUserType()));
        // Admins, for whom getUserType returns 1, do not see the wish list row.
        if (presenter.getUserType() == 1) {
            Log.e("dafa", String.valueOf(presenter.getUserType()));
            Wish.setVisibility(View.GONE);
        }
        hotline_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; a failure such as a missing dialer app is caught.
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        whats_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The stored whatsapp value is appended unchanged as the phone query parameter
                    // of the web link.
                    String url = "https://api.whatsapp.com/send?phone=" + whatsapp;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        face_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link comes from getFacebookPageURL, which chooses it from the stored page
                // URL and the installed app version.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFacebookPageURL(context, facebook, "000000000000000")));
                startActivity(browserIntent);
            }
        });

        Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LanguageUtils languageUtils = new LanguageUtils(context);
                // The dialog text follows the "lang" value saved by saveLanguage: "ar" selects the
                // Arabic strings, and any other value selects the English ones.
                String title = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>تسجيل الخروج</font>" : "<font color='#002358'>logout</font>";
                String message = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>هل أنت متأكد أنك تريد تسجيل الخروج؟</font>" : "<font color='#002358'>Are you sure you want to logout?</font>";

                builder.setTitle(Html.fromHtml(title));
                builder.setMessage(Html.fromHtml(message));

                // Confirming clears the session through the presenter, then opens LoginActivity in
                // a new task with the old task cleared, so Back cannot return here.
                builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) -> {
                    presenter.logout();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Both language buttons save their code and then call startNewActivity; either branch
        // restarts at SplashActivity.
        ARbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("dfghyf", "ararar");
                presenter.saveLanguage("ar");
                presenter.startNewActivity();
            }
        });

        ENbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                presenter.saveLanguage("en");
                presenter.startNewActivity();
            }
        });


        // Each menu row passes a new fragment and a label to the host's setFragment.
        MyFinance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((HomeInternalActivity) getActivity()).setFragment(new FinancesFragment(), "Finances", true);
            }
        });

        Wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((HomeInternalActivity) getActivity()).setFragment(new WishListFragment(), "", true);
            }
        });

        History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((HomeInternalActivity) getActivity()).setFragment(new OrderedItemsFragment(), "Ordered Items", true);

            }
        });

        Referrer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a plain-text install message with the app's store link through the system
                // chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Medex");
                String shareMessage = "\n" + "Install Medex App Now" + "\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.ixteto.medex" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            }
        });
        return view;


    }

    public String getFacebookPageURL(Context context, String FACEBOOK_URL, String PAGE_ID) {
        String FACEBOOK_PAGE_URL = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                FACEBOOK_PAGE_URL = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                FACEBOOK_PAGE_URL = "fb://page/" + PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            FACEBOOK_PAGE_URL = FACEBOOK_URL; //fb app not installed
        }
        return FACEBOOK_PAGE_URL;
    }

    /**
     * Releases the views bound in onCreateView through the stored unbinder, which nulls each bound
     * field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getuserData(UserModel userModel) {

    }

    @Override
    public void setupViews(UserModel userModel) {

    }


    /**
     * startHome and startLogin both start SplashActivity in a new task and clear the old one, so
     * earlier screens leave the back stack.
     */
    @Override
    public void startHome() {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);


    }

    @Override
    public void startLogin() {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showWarningMessage(String message) {

    }

    /**
     * Only stores the three contact values for the click handlers to read later.
     */
    @Override
    public void setContactInfo(ContactInfoModel model) {
        phone = model.getPhone();
        facebook = model.getFacebook();
        Log.e("FFFFF", facebook);

        whatsapp = model.getWhatsapp();

    }
}
