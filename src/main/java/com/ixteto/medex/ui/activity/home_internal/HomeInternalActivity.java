/*
 * Hosts the app's main screen. It has one container, home_container, whose fragment setFragment
 * swaps, plus a navigation drawer of feature entries, a reside side menu, and a toolbar whose
 * buttons and badges fragments switch on and off through the public show and hide methods.
 * onCreate must set the language and run Dagger injection before anything touches the presenter.
 * The presenter answers the user type, cart counts and notification fetches, and it handles
 * logout. The HomeInternalListener callbacks carry data back: setupViews fills the header and
 * builds the reside menu, setContactInfo stores the contact links and may show the terms dialog,
 * and setNoti updates the badge. A "tab" extra picks the first fragment; without it,
 * initFirstFragment shows the home fragment.
 */
package com.ixteto.medex.ui.activity.home_internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.api.utils.RetrofitClient;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.firebase.MyFirebaseMessagingService;
import com.ixteto.medex.ui.activity.add_items_cart.AddItemsCartActivity;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.fragment.about.AboutFragment;
import com.ixteto.medex.ui.fragment.add_item.AddItemFragment;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartFragment;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsFragment;
import com.ixteto.medex.ui.fragment.cart.CartFragment;
import com.ixteto.medex.ui.fragment.contact_us.ContactFragment;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsFragment;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment;
import com.ixteto.medex.ui.fragment.finance.FinancesFragment;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightFragment;
import com.ixteto.medex.ui.fragment.home.HomeFragment;
import com.ixteto.medex.ui.fragment.news.NewsFragment;
import com.ixteto.medex.ui.fragment.notifications.NotificationsFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsDeliveryFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsFragment;
import com.ixteto.medex.ui.fragment.orders.OrdersFragment;
import com.ixteto.medex.ui.fragment.profile.ProfileFragment;
import com.ixteto.medex.ui.fragment.services.ServicesFragment;
import com.ixteto.medex.ui.fragment.stagnent.StagnentFragment;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordFragment;
import com.ixteto.medex.ui.fragment.wish_list.WishListFragment;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.KeyboardHandling;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.MyCustomDialogFragment;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.Utils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.reside_menu.ResideMenu;
import com.ixteto.medex.widget.reside_menu.ResideMenuItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import javax.inject.Inject;

public class HomeInternalActivity extends ParentActivity implements HomeInternalListener, ResideMenu.OnMenuListener, View.OnClickListener {
    /**
     * Set when this instance first shows the terms dialog and never cleared, so a new instance
     * (for example after refresh) starts at false again.
     */
    boolean cHECK_DIALOG = false;
    /**
     * Null until setupViews receives a user; GetUserModel returns whatever is held at that moment.
     */
    public UserModel userModel;
    @Inject
    Utils utils;
    @Inject
    PreferencesUtils preferencesUtil;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_credit)
    TextView Credit;
    @BindView(R.id.a)
    CoordinatorLayout Tool_coord;
    @BindView(R.id.ivlogo)
    ImageView imgProfile;
    @BindView(R.id.iv_profilepic)
    ImageView imgProfilecover;
    @BindView(R.id.name)
    TextView txtName;
    @BindView(R.id.email)
    TextView txtEmail;
    @BindView(R.id.logout)
    TextView Logout;
    @BindView(R.id.version)
    TextView tvVirsion;
    @BindView(R.id.face)
    TextView face;
    @BindView(R.id.whats)
    TextView whats;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.hotline)
    TextView hotline;
    @BindView(R.id.face_id)
    LinearLayout face_lin;
    @BindView(R.id.whats_id)
    LinearLayout whats_lin;
    @BindView(R.id.hot_line)
    LinearLayout hotline_lin;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvhome)
    TextView tvhome;
    @BindView(R.id.tvstag)
    TextView tvstag;
    @BindView(R.id.tvabout)
    TextView tvabout;
    @BindView(R.id.tvcon)
    TextView tvcon;
    @BindView(R.id.tvnews)
    TextView tvnews;
    @BindView(R.id.tvdisc)
    TextView tvdisc;
    @BindView(R.id.tvexpired)
    TextView tvexpired;
    @BindView(R.id.tvsales)
    TextView tvsales;
    @BindView(R.id.tvoffer)
    TextView tvoffer;
    @BindView(R.id.tvtraining)
    TextView tvtraining;
    @BindView(R.id.tvservice)
    TextView tvservice;
    @BindView(R.id.tvsys)
    TextView tvsys;
    @BindView(R.id.lyhome)
    RelativeLayout home;
    @BindView(R.id.lystag)
    RelativeLayout Stagnent;
    @BindView(R.id.lydisc)
    RelativeLayout Discount;
    @BindView(R.id.lynews)
    RelativeLayout News;
    @BindView(R.id.lysales)
    RelativeLayout Sales;
    @BindView(R.id.lysys)
    RelativeLayout System;
    @BindView(R.id.lyoffer)
    RelativeLayout Offer;
    @BindView(R.id.lytraining)
    RelativeLayout Training;
    @BindView(R.id.lyabout)
    RelativeLayout About;
    @BindView(R.id.lyservice)
    RelativeLayout Services;
    @BindView(R.id.lyexpired)
    RelativeLayout Expired;
    @BindView(R.id.lycontact)
    RelativeLayout Contact;
    @BindView(R.id.orders)
    RelativeLayout Orders;
    @BindView(R.id.trans)
    RelativeLayout Transaction;
    /**
     * Toolbar children first looked up in onCreate; most show and hide methods look them up again
     * before use, so these fields always hold the latest lookup.
     */
    TextView Titletxt;
    TextView foreight;
    ImageButton addItemsCartBtn;
    ImageButton cartBtn;
    TextView numberTv;
    ImageView wish;
    ConstraintLayout notifi;
    ImageView edit;
    FrameLayout    wishFrame;
    /**
     * Set to this activity in onCreate and used by the anonymous listeners that need a Context.
     */
    Context context;
    ImageView burgerImg;
    /**
     * Terms texts kept from the last setContactInfo call and handed to the terms dialog.
     */
    String TermsAr;
    String TermsEn;
    /**
     * Filled by setContactInfo; the hotline, WhatsApp and Facebook rows read these at tap time, so
     * a tap uses the latest values received.
     */
    private String phone,facebook,whatsapp;
    /**
     * The last count given to setNoti while the toolbar existed; it starts at 0 and getNotiNum
     * returns it.
     */
    private Integer NumNoti = 0;
    TextView Noti_num;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    private HomeInternalListener listener;
    /**
     * Returned by getActivityTitle: the home string after onCreate, then the tag of the last
     * fragment that setFragment committed, or a value from setFragmentTitle.
     */
    private String title;
    private ActivityComponent component;
    @Inject
    HomeInternalPresenter presenter;
    /**
     * Android creates activities through this public no-argument constructor, so the instance on
     * screen gets its dependencies from component.inject in onCreate, not from the injecting
     * constructor below.
     */
    public HomeInternalActivity() {
    }

    @Inject
    public HomeInternalActivity(HomeRepo homeRepo, PreferencesStore preferenceStore,
                                HomeInternalListener listener) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    /**
     * Makes the toolbar's notification area visible, then calls presenter.getNoti(); the presenter
     * call runs even when the toolbar is missing and only the log line is written.
     */
    public void shownot()
    {
        if (toolbar != null)
        {
            notifi = toolbar.findViewById(R.id.constraintLayout3);
            notifi.setVisibility(View.VISIBLE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
        presenter.getNoti();

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_home_internal;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate() {
        // Language setup runs first, before any string resource below is read.
        new LanguageHelper().initLanguage(this, false);
        // The activity subcomponent is built and injected here, so utils, preferencesUtil and
        // presenter are usable only from this point; presenter.onCreate() has to follow inject.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
        presenter.onCreate();
        context = this;
        this.title = getString(R.string.home);
        Logout.setText(getString(R.string.logout));
        tvVirsion.setText(getString(R.string.version) + "1.6");
        hotline.setText(getString(R.string.hot_line));
        whats.setText(getString(R.string.whats_app));
        face.setText(getString(R.string.facebook));
        // These toolbar children get the click listeners below, so the listeners belong to these
        // exact view instances.
        burgerImg = toolbar.findViewById(R.id.burger);
        Titletxt = toolbar.findViewById(R.id.toolbar_title);
        Titletxt = toolbar.findViewById(R.id.toolbar_title);
        foreight = toolbar.findViewById(R.id.foreight);
        wish = toolbar.findViewById(R.id.wish);
        notifi = toolbar.findViewById(R.id.constraintLayout3);
        edit = toolbar.findViewById(R.id.edit);
        // For user type 1, the drawer shows only the orders and transaction entries together with
        // the common items, and the credit line is hidden. The listeners for those two entries are
        // set only in this branch.
        if (presenter.getUserType() == 1)
        {
            Stagnent.setVisibility(View.GONE);
            Discount.setVisibility(View.GONE);
            Expired.setVisibility(View.GONE);
            Transaction.setVisibility(View.VISIBLE);
            Orders.setVisibility(View.VISIBLE);
            Credit.setVisibility(View.GONE);
            Sales.setVisibility(View.GONE);
            Offer.setVisibility(View.GONE);
            Training.setVisibility(View.GONE);
            Services.setVisibility(View.GONE);
            System.setVisibility(View.GONE);
            News.setVisibility(View.GONE);


            // This entry is not a main page: the fragment goes on the back stack under "Added
            // Items", so a later request with that tag pops back to it instead of creating a new
            // one.
            Orders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setFragment(new OrderedItemsDeliveryFragment(), "Added Items" , false);
                    drawerLayout.closeDrawer(Gravity.START);
                }
            });

            Transaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setFragment(new DeliveryTransactionsFragment(), "Transactions" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }
            });

        }

        // The dialog's title and message are chosen from the stored "lang" value and passed
        // through Html.fromHtml, so the font tag's colour is applied.
        Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LanguageUtils languageUtils = new LanguageUtils(context);
                String title = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>تسجيل الخروج</font>" : "<font color='#002358'>logout</font>";
                String description = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>هل أنت متأكد أنك تريد تسجيل الخروج؟</font>" : "<font color='#002358'>Are you sure you want to logout?</font>";
                builder.setTitle(Html.fromHtml(title));
                builder.setMessage(Html.fromHtml(description));
                // Combining FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the
                // existing task before the login screen starts, which removes this activity
                // without an explicit finish().
                builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) -> {
                    presenter.logout();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // The 48, wish list and notification buttons hide the soft keyboard and then open their
        // fragment as a main page with an empty tag; no back-stack entry is ever named "", so each
        // tap creates a fresh fragment.
        foreight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardHandling.HideMyKeyboard(HomeInternalActivity.this);
                setFragment(new FortyEightFragment(), "" , true);
            }

        });
        wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardHandling.HideMyKeyboard(HomeInternalActivity.this);
                setFragment(new WishListFragment(), "" , true);
            }

        });
        notifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardHandling.HideMyKeyboard(HomeInternalActivity.this);
                setFragment(new NotificationsFragment(), "" , true);
            }

        });
        burgerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three keyboard helpers are called in turn before the drawer opens.
                KeyboardHandling.hideKeyboard(HomeInternalActivity.this);
                KeyboardHandling.hideKeyboardFrom(context, v);
                KeyboardHandling.HideMyKeyboard(HomeInternalActivity .this);
                drawerLayout.openDrawer(Gravity.START);
                // The credit line is rebuilt from the stored "balance" (0 when absent) each time
                // the drawer opens. For example, a balance of 12.5 becomes "12.50" with the
                // language's Locale, the currency text is appended, and the whole string goes to
                // StringUtils.numToArabic with the language code.
                Credit.setText(StringUtils.numToArabic(getString(R.string.credit) + ": " + String.format(new Locale(getString(R.string.lang)), "%.2f", preferencesUtil.getDouble("balance", 0)) + " " + getText(R.string.currency), getString(R.string.lang)));

            }

        });




        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home always replaces the container with a new HomeFragment as a main page, then
                // closes the drawer.
                setFragment(new HomeFragment() , "" , true);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });

        Stagnent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each switch-guarded entry reads the stored service response at tap time and
                // opens only when its attribute equals the string "1". Any other value shows the
                // "not active" toast and leaves the drawer open. The getter chain expects a stored
                // response; a null anywhere along it throws.
                if (checkServiceResponse().getData().getAttributes().getStagnant().equals("1")) {
                    setFragment(new StagnentFragment() , "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });

        About.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFragment(new AboutFragment() , "" , true);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        Contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFragment(new ContactFragment() , "" , true);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        News.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFragment(new NewsFragment() , "" , true);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        Discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getDiscount().equals("1")) {
                    setFragment(new DiscountItemsFragment() , "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });
        Expired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getExpired().equals("1")) {
                    // HomeFragment.newInstance receives a title string, a description string and a
                    // code that differs per drawer entry; the surrounding "" concatenations only
                    // produce Strings.
                    setFragment(HomeFragment.newInstance("" + getString(R.string.ex_comp) + "", "" + getString(R.string.ex_comp_desc) + "", "6"), "" , true);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
                // Unlike the other guarded entries, Expired closes the drawer whether or not its
                // switch is on.
                drawerLayout.closeDrawer(Gravity.START);

            }
        });
        Sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getSales().equals("1")) {
                    setFragment(HomeFragment.newInstance("" + getString(R.string.sales_increase) + "", "" + getString(R.string.increase_sales_desc) + "", "3"), "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });
        Training.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getTraining().equals("1")) {
                    setFragment(HomeFragment.newInstance("" + getString(R.string.trainging_development) + "", "" + getString(R.string.traing_development_desc) + "", "1"), "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });
        Services.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getServices().equals("1")) {
                    setFragment(HomeFragment.newInstance("" + getString(R.string.services_system) + "", "" + getString(R.string.services_desc) + "", "5"), "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });
        Offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getOffers().equals("1")) {
                    setFragment(HomeFragment.newInstance("" + getString(R.string.special_offers) + "", "" + getString(R.string.special_offer_desc) + "", "2"), "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });
        System.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkServiceResponse().getData().getAttributes().getSystem().equals("1")) {
                    setFragment(HomeFragment.newInstance("" + getString(R.string.operating_system) + "", "" + getString(R.string.operating_system_desc) + "", "4"), "" , true);
                    drawerLayout.closeDrawer(Gravity.START);
                }else {

                    utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
                }
            }
        });
        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The profile picture and the toolbar edit icon both open ProfileFragment as a
                // main page.
                setFragment(new ProfileFragment() , "" , true);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setFragment(new ProfileFragment() , "" , true);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        hotline_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. Any exception, such as no app handling the intent, is printed and
                    // the tap does nothing more.
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:" + phone));
                    startActivity(call);
                } catch (
                Exception e) {
                    e.printStackTrace();
                }
            }
        });
        whats_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    // The send link carries the stored WhatsApp number as its phone parameter; the
                    // system picks whichever app handles the https URL, and failures are only
                    // printed.
                    String url = "https://api.whatsapp.com/send?phone="+whatsapp;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }catch (
                Exception e) {

                    e.printStackTrace();
                }
            }
        });
        face_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getFacebookPageURL returns an app deep link when the Facebook app is installed,
                // or the stored page address otherwise.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFacebookPageURL(context , facebook , "415333295626502")));
                startActivity(browserIntent);
            }
        });

        // The "tab" extra picks the opening fragment. initFirstFragment skips its default whenever
        // the extra exists, so a value that matches no case leaves the container without a
        // fragment from either place.
        if (getIntent().hasExtra("tab"))
        {
            String tab = getIntent().getStringExtra("tab");
            switch (tab)
            {
                case "home":
                    setFragment(new HomeFragment(), "", true);
                    break;
                case "orders":
                    // "orders" goes on the back stack, like the drawer's Orders entry; every other
                    // case here opens a main page.
                    setFragment(new OrderedItemsDeliveryFragment(), "Added Items", false);
                    break;
                case "services":
                    setFragment(new ServicesFragment(), "Services", true);
                    break;
                case "contact":
                    setFragment(new ContactFragment(), "Contact", true);
                    break;
                case "profile":
                    setFragment(new ProfileFragment(), "Profile", true);
                    break;
                case "addItem":
                    setFragment(new AddItemFragment(), "Add Item", true);
                    break;
                case "myItemsOrdered":
                    setFragment(new OrderedItemsFragment(), "Ordered Items", true);
                    break;
                case "myItemsAdded":
                    setFragment(new AddedItemsFragment(), "Added Items", true);
                    break;
                case "addItemsCart":
                    setFragment(new AddItemsCartFragment(), "Add Items", true);
                    break;
                case "cart":
                    setFragment(new CartFragment(), "Cart", true);
                    break;
                case "about":
                    setFragment(new AboutFragment(), "About", true);
                    break;
                case "updatePass":
                    setFragment(new UpdatePasswordFragment(), "UpdatePassword", true);
                    break;
                case "finances":
                    // "finances" depends on the user type, matching the finance item in the reside
                    // menu.
                    if (presenter.getUserType() == 1) {
                        setFragment(new DeliveryTransactionsFragment(), "Transactions", true);
                    } else {
                        setFragment(new FinancesFragment(), "Finances", true);

                    }
                    break;


            }
        }
    }

    /**
     * The service switches the dashboard saved, read at each tap, so every service toggle of the
     * drawer sees the latest ones.
     */
    private CheckServiceResponse checkServiceResponse() {
        return (CheckServiceResponse) PreferencesStore.getSharedActiveService(context, "active_service");
    }

    /**
     * Asks PackageManager for the Facebook app. A versionCode at or above the threshold uses the
     * facewebmodal link with the given URL, and a lower one uses the page-id link. If the app is
     * not installed, NameNotFoundException falls back to the plain web URL, so each path assigns a
     * value.
     */
    public String getFacebookPageURL(Context context, String FACEBOOK_URL, String FACEBOOK_PAGE_ID) {
        String url = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                url = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            url = FACEBOOK_URL; //normal web url
        }
        return url;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    public void setTitle(String title) {
        // Writes the toolbar text view only and leaves the title field unchanged, so
        // getActivityTitle still returns the last tag; setFragmentTitle does the opposite.
        Titletxt.setText(title);
    }

    public void hideToolbar() {
        // Hiding and showing act on the coordinator layout that holds the toolbar, not on the
        // Toolbar itself.
        Tool_coord.setVisibility(View.GONE);
    }

    public void showToolbar() {
        Tool_coord.setVisibility(View.VISIBLE);
    }

    public int getNotiNum()
    {
        return NumNoti;
    }

    @Override
    protected int getCloseIconType() {
        return 3;
    }

    /**
     * Back presses are swallowed: super is not called, so the system back button neither pops the
     * fragment back stack nor closes the activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected String getActivityTitle() {
        Log.d("Morgan", "Getting title: " + title);
        return title;
    }

    public UserModel GetUserModel() {
        return userModel;
    }

    /**
     * Formats the given value, not the stored balance. onResume, setupViews and the burger tap
     * later overwrite the text with the stored "balance", so this value lasts only until one of
     * those runs.
     */
    public void SetCredit(double credit) {
        Log.e("sfdg" , String.valueOf(credit));
        Credit.setText(StringUtils.numToArabic( getString(R.string.credit) +": "+String.format(new Locale(getString(R.string.lang)), "%.2f" , credit) +" "+getText(R.string.currency) , getString(R.string.lang)));
    }

    @Override
    public void setupViews(UserModel userModel) {
        // Each call creates a new ResideMenu and a new set of items and attaches them to this
        // activity.
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.bg_dark);
        resideMenu.attachToActivity(this);
        resideMenu.setScaleValue(0.6f);
        resideMenu.setMenuListener(this);
        resideMenu.setShadowVisible(false);
        this.userModel = userModel ;
        txtName.setText(userModel.getName());
        txtEmail.setText(userModel.getEmail());
        // The credit line comes from the stored balance, not from the user model.
        Credit.setText(StringUtils.numToArabic( getString(R.string.credit) +": "+String.format(new Locale(getString(R.string.lang)), "%.2f" , preferencesUtil.getDouble("balance" , 0)) +" "+getText(R.string.currency) , getString(R.string.lang)));
        // The same image is loaded into both views with the person icon as placeholder and error
        // drawable, so a missing or failing image shows that icon in both.
        GlideApp.with(this)
                .load(userModel.getImage())
                .centerCrop()
                .placeholder(R.drawable.ic_person_primary_80dp)
                .error(R.drawable.ic_person_primary_80dp)

                .into(imgProfile);
        GlideApp.with(this)
                .load(userModel.getImage())
                .centerCrop()
                .placeholder(R.drawable.ic_person_primary_80dp)
                .error(R.drawable.ic_person_primary_80dp)
                .into(imgProfilecover);
        headerItem = new ResideMenuItem(this, userModel.getName(), userModel.getImage());
        ordersItem = new ResideMenuItem(this, R.drawable.ic_orders_black_24dp, R.string.order_items);
        addItem = new ResideMenuItem(this, R.drawable.ic_add_black_24dp, R.string.add_items);
        // User type 1 relabels myItems and myFinanceItem; onClick routes these two items
        // differently for that type as well.
        if (presenter.getUserType() == 1) {
            myItems = new ResideMenuItem(this, R.drawable.ic_my_items_black_24dp, R.string.orders);
        } else {
            myItems = new ResideMenuItem(this, R.drawable.ic_my_items_black_24dp, R.string.my_items);

        }
        if (presenter.getUserType() == 1) {
            myFinanceItem = new ResideMenuItem(this, R.drawable.ic_monetization_on_black_24dp, R.string.transactions);
        } else {
            myFinanceItem = new ResideMenuItem(this, R.drawable.ic_monetization_on_black_24dp, R.string.my_finance);

        }
        servicesItem = new ResideMenuItem(this, R.drawable.ic_services_black_24dp, R.string.services);
        contactItem = new ResideMenuItem(this, R.drawable.ic_email_black_24dp, R.string.contact_us);
        aboutItem = new ResideMenuItem(this, R.drawable.ic_about_black_24dp, R.string.about_us);
        logoutItem = new ResideMenuItem(this, R.drawable.ic_logout_black_24dp, R.string.logout);
        LanguageUtils languageUtils = new LanguageUtils(this);
        // Arabic puts the menu on the other side
        int side = languageUtils.getString("lang").equals("ar") ? ResideMenu.DIRECTION_RIGHT : ResideMenu.DIRECTION_LEFT;

        // Swiping in the direction opposite the menu side is disabled: left for Arabic, right
        // otherwise.
        resideMenu.setSwipeDirectionDisable(languageUtils.getString("lang").equals("ar") ? ResideMenu.DIRECTION_LEFT : ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(headerItem, side);
        // The addMenuItem calls set the display order: header, then orders and add (not for type
        // 1), my items, finance, services (not for type 1), about, contact and logout.
        if (presenter.getUserType() != 1) {
            resideMenu.addMenuItem(ordersItem, side);
            resideMenu.addMenuItem(addItem, side);
        }
        resideMenu.addMenuItem(myItems, side);
        resideMenu.addMenuItem(myFinanceItem, side);
        if (presenter.getUserType() != 1) {
            resideMenu.addMenuItem(servicesItem, side);
        }
        resideMenu.addMenuItem(aboutItem, side);
        resideMenu.addMenuItem(contactItem, side);

        resideMenu.addMenuItem(logoutItem, side);
        // Listeners are set on all nine items, including those left out of the menu for user type
        // 1.
        headerItem.setOnClickListener(this);
        ordersItem.setOnClickListener(this);
        addItem.setOnClickListener(this);
        myItems.setOnClickListener(this);
        myFinanceItem.setOnClickListener(this);
        servicesItem.setOnClickListener(this);
        contactItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);
    }



    @Override
    public void showWarningMessage(String message) {
        // These three listener callbacks hand straight back to the presenter.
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
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button opens the reside menu on the side used for the current language: the
        // right for Arabic, the left otherwise.
        if (item.getItemId() == android.R.id.home) {
            LanguageUtils languageUtils = new LanguageUtils(this);
            if (languageUtils.getString("lang").equals("ar"))
                resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
            else
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setFragment(Fragment fragment, String tag , boolean isMainPage) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate(tag, 0) pops the entries above the one named tag and returns true
        // if such an entry exists; the existing fragment is then shown and the new one and the
        // title are left untouched. The check goes by tag only. For example, requesting
        // OrderedItemsFragment under "Added Items" while an OrderedItemsDeliveryFragment entry
        // with that name is on the stack brings back the delivery fragment.
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            title = tag;
            // Main pages replace the container without a back-stack entry; earlier entries stay
            // below the new fragment.
            if (isMainPage)
                fragmentManager.beginTransaction().replace(R.id.home_container, fragment).commit();
            else
                fragmentManager.beginTransaction().replace(R.id.home_container, fragment).addToBackStack(tag).commit();
            // The title field is updated first so the base class refresh sees the new tag.
            refreshTitle();
        }
    }

    @Override
    public void initFirstFragment() {
        // When a "tab" extra exists, onCreate's switch chooses the fragment instead, so this
        // default is skipped.
        if (!getIntent().hasExtra("tab")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.home_container, new HomeFragment()).commit();
        }
    }

    @Override
    public void setContactInfo(ContactInfoModel contactInfo) {
        // The contact fields are read by the drawer's link rows at tap time, so a later call
        // replaces what those taps use.
        phone = contactInfo.getPhone();
        Log.e("FAAAS",contactInfo.getFacebook());
        facebook = contactInfo.getFacebook();
        whatsapp = contactInfo.getWhatsapp();
        TermsAr = contactInfo.getTermsAr();
        TermsEn = contactInfo.getTermsEn();
        Log.e("ERTsssY", "dddd"+preferencesUtil.getString("welcome"));
        // The terms dialog appears only while the stored "welcome" value equals "welcome".
        // cHECK_DIALOG limits it to one showing per activity instance, even though contact info
        // can arrive more than once, and a dialog the system restored is not shown twice. The
        // dialog cannot be cancelled, so it has to be closed from inside.
        if(preferencesUtil.getString("welcome").equals("welcome"))
        {
            Log.e("ERTY", "dddd"+preferencesUtil.getString("welcome"));
            if(!cHECK_DIALOG && getSupportFragmentManager().findFragmentByTag("Drivethru Dialog") == null)
            {
                cHECK_DIALOG = true;
                DialogFragment myCustomDialogFragment = new MyCustomDialogFragment(TermsAr , TermsEn);
                myCustomDialogFragment.setCancelable(false);
                myCustomDialogFragment.show(getSupportFragmentManager(), "Drivethru Dialog");
            }
        }
    }

    @Override
    public void setNoti(int NumNoti) {

        // Example: setNoti(5) shows the badge with "5"; setNoti(0) hides it but still writes "0".
        // Without a toolbar nothing is stored, so getNotiNum keeps the previous count.
        if (toolbar != null)
        {
            Noti_num = toolbar.findViewById(R.id.tv_not_num);
            if (NumNoti != 0)
            {
                Noti_num.setVisibility(View.VISIBLE);
            }
            else
            {
                Noti_num.setVisibility(View.GONE);
            }
            this.NumNoti = NumNoti;
            Noti_num.setText(String.valueOf(NumNoti));
        }


    }

    @Override
    public Object getComponent() {
        // Builds and injects the subcomponent on demand if asked before onCreate has done so;
        // otherwise returns the one onCreate built. Callers receive it as Object and must cast it.
        if (component == null) {
            component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
            component.inject(this);
        }
        return component;
    }

    @Override
    public void openMenu() {
        try {
            // Cancels every queued and running call on the shared OkHttp client when the reside
            // menu opens; any exception is printed and ignored.
            RetrofitClient.httpClient.dispatcher().cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeMenu() {

    }

    /**
     * Created in setupViews and null before it runs, so onOptionsItemSelected and onClick rely on
     * setupViews having been called.
     */
    ResideMenu resideMenu;
    ResideMenuItem headerItem;
    ResideMenuItem ordersItem;
    ResideMenuItem addItem;
    ResideMenuItem myItems;
    ResideMenuItem servicesItem;
    ResideMenuItem contactItem;
    ResideMenuItem aboutItem;
    ResideMenuItem myFinanceItem;
    ResideMenuItem logoutItem;

    @Override
    public void onClick(View view) {
        // Runs on every reside menu tap, before the item is matched.
        MyFirebaseMessagingService.getToken_2(this);
        // Items are matched by reference against the ResideMenuItem fields, so only the instances
        // from the latest setupViews call are recognised.
        if (view == headerItem)
            setFragment(new ProfileFragment(), "Profile" , false);
        else if (view == ordersItem) {
            setFragment(new OrdersFragment(), "Orders" , false);
        } else if (view == addItem) {
            setFragment(new AddItemFragment(), "Add Item" , false);
        } else if (view == servicesItem) {
            setFragment(new ServicesFragment(), "Services" , false);
        } else if (view == contactItem) {
            setFragment(new ContactFragment(), "Contact" , false);
        } else if (view == aboutItem) {
            setFragment(new AboutFragment(), "About" , false);
        } else if (view == myItems) {
            // Other user types choose between ordered and added items in a bottom sheet; type 1
            // goes straight to the ordered items.
            if (presenter.getUserType() != 1) {
                showMyItemsDialog();
            } else {
                setFragment(new OrderedItemsFragment(), "Added Items", false);

            }

        } else if (view == myFinanceItem) {
            if (presenter.getUserType() == 1) {
                setFragment(new DeliveryTransactionsFragment(), "Transactions", false);
            } else {
                setFragment(new FinancesFragment(), "Finances", false);

            }
        } else if (view == logoutItem) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LanguageUtils languageUtils = new LanguageUtils(this);
            String title = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>تسجيل الخروج</font>" : "<font color='#002358'>logout</font>";
            String description = languageUtils.getString("lang").equals("ar") ? "<font color='#002358'>هل أنت متأكد أنك تريد تسجيل الخروج؟</font>" : "<font color='#002358'>Are you sure you want to logout?</font>";
            builder.setTitle(Html.fromHtml(title));
            builder.setMessage(Html.fromHtml(description));
            builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) -> {
                presenter.logout();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // This logout path also calls finish() after starting the login screen.
                finish();
            });
            builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public void setFragmentTitle(String title) {
        this.title = title;
    }

    public void hideAddItemsCart() {
        if (toolbar != null) {
            // Hiding the add-to-cart button also makes the burger visible and hides the shared
            // count badge.
            burgerImg.setVisibility(View.VISIBLE);
            addItemsCartBtn = toolbar.findViewById(R.id.btn_add_items_cart);
            addItemsCartBtn.setVisibility(View.GONE);
            numberTv = toolbar.findViewById(R.id.tv_cart_num);
            numberTv.setVisibility(View.GONE);
        }
    }

    public void showAddItemsCart() {
        if (toolbar != null) {
            addItemsCartBtn = toolbar.findViewById(R.id.btn_add_items_cart);
            numberTv = toolbar.findViewById(R.id.tv_cart_num);
            // The count is read from the presenter on each call; 0 hides the badge but the text is
            // still set. For example, 4 items shows "4". tv_cart_num is shared with
            // DiscountshowAddItemsCart and showCart, so the last call decides what it shows.
            numberTv.setText("" + presenter.getItemsCartCount());
            if (presenter.getItemsCartCount() != 0) {
                numberTv.setVisibility(View.VISIBLE);
            } else {
                numberTv.setVisibility(View.GONE);
            }
            addItemsCartBtn.setVisibility(View.VISIBLE);
            // setOnClickListener replaces the earlier listener, so repeated calls do not add
            // handlers.
            addItemsCartBtn.setOnClickListener(v -> startActivity(new Intent(this, AddItemsCartActivity.class)));
        }
    }

    public void DiscountshowAddItemsCart() {
        if (toolbar != null) {
            // Same pattern with a separate button and the discount count, but the same badge view;
            // tapping opens DiscountCartActivity.
            addItemsCartBtn = toolbar.findViewById(R.id.discount_btn_add_items_cart);
            numberTv = toolbar.findViewById(R.id.tv_cart_num);
            numberTv.setText("" + presenter.DiscountgetItemsCartCount());
            if (presenter.DiscountgetItemsCartCount() != 0) {
                numberTv.setVisibility(View.VISIBLE);
            } else {
                numberTv.setVisibility(View.GONE);
            }
            addItemsCartBtn.setVisibility(View.VISIBLE);
            addItemsCartBtn.setOnClickListener(v -> startActivity(new Intent(this, DiscountCartActivity.class)));
        }
    }

    public void showEditIcon() {
        if (toolbar != null) {
            // The edit icon is looked up again before use, as in the other toolbar toggles.
            edit = toolbar.findViewById(R.id.edit);
            edit.setVisibility(View.VISIBLE);
        }
    }

    public void hideEditIcon() {
        if (toolbar != null) {
            edit = toolbar.findViewById(R.id.edit);
            edit.setVisibility(View.GONE);
        }
    }

    public void ShowNoti() {
        if (toolbar != null) {
            // Same as shownot, but without fetching the notification count.
            notifi = toolbar.findViewById(R.id.constraintLayout3);
            notifi.setVisibility(View.VISIBLE);
        }
    }
    public void hideNoti() {
        if (toolbar != null) {
            notifi = toolbar.findViewById(R.id.constraintLayout3);
            notifi.setVisibility(View.GONE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }
    public void hidewish() {
        if (toolbar != null) {
            wish = toolbar.findViewById(R.id.wish);
            // The wish icon and its surrounding frame btns_frames are shown or hidden together.
            wishFrame = toolbar.findViewById(R.id.btns_frames);
            wish.setVisibility(View.GONE);
            wishFrame.setVisibility(View.GONE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }
    public void showwish() {
        if (toolbar != null) {
            wish = toolbar.findViewById(R.id.wish);
            wishFrame = toolbar.findViewById(R.id.btns_frames);
            wish.setVisibility(View.VISIBLE);
            wishFrame.setVisibility(View.VISIBLE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }
    public void hideBurger() {
        // Both methods clear the toolbar's navigation icon, so only the burger image's visibility
        // changes; unlike the other toggles, they do not check the toolbar for null.
        toolbar.setNavigationIcon(null);
        burgerImg.setVisibility(View.GONE);
    }
    public void showBurger() {
        toolbar.setNavigationIcon(null);
        burgerImg.setVisibility(View.VISIBLE);
    }
    public void show48() {
        if (toolbar != null) {
            foreight = toolbar.findViewById(R.id.foreight);
            foreight.setVisibility(View.VISIBLE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }
    public void hide48() {
        if (toolbar != null) {
            foreight = toolbar.findViewById(R.id.foreight);
            foreight.setVisibility(View.GONE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }

    public void showCart() {
        if (toolbar != null) {
            cartBtn = toolbar.findViewById(R.id.btn_cart);
            cartBtn.setVisibility(View.VISIBLE);
            // Opens CartActivity and fills the shared badge from presenter.getCartCount(), hiding
            // it when the count is 0.
            cartBtn.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)));
            numberTv = toolbar.findViewById(R.id.tv_cart_num);
            numberTv.setText("" + presenter.getCartCount());
            if (presenter.getCartCount() != 0) {
                numberTv.setVisibility(View.VISIBLE);
            } else {
                numberTv.setVisibility(View.GONE);
            }
        }
    }

    public void hideCart() {
        if (toolbar != null) {
            cartBtn = toolbar.findViewById(R.id.btn_cart);
            cartBtn.setVisibility(View.GONE);
            numberTv = toolbar.findViewById(R.id.tv_cart_num);
            numberTv.setVisibility(View.GONE);
        }
    }
    public void hideALL() {
        if (toolbar != null) {
            // Hides the 48, wish, notification and edit toolbar items together.
            foreight = toolbar.findViewById(R.id.foreight);
            wish = toolbar.findViewById(R.id.wish);
            notifi = toolbar.findViewById(R.id.constraintLayout3);
            edit= toolbar.findViewById(R.id.edit);
            foreight.setVisibility(View.GONE);
            wish.setVisibility(View.GONE);
            notifi.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }
    public void hideALLForHome() {
        if (toolbar != null) {
            // Unlike hideALL, this looks up the notification area without changing its visibility,
            // and it makes the burger visible.
            foreight = toolbar.findViewById(R.id.foreight);
            wish = toolbar.findViewById(R.id.wish);
            notifi = toolbar.findViewById(R.id.constraintLayout3);
            edit = toolbar.findViewById(R.id.edit);
            foreight.setVisibility(View.GONE);
            wish.setVisibility(View.GONE);
            burgerImg.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
        }
        else
        {

            Log.e("TTTT","ERRRREOE");
        }
    }

    public void refresh() {
        // Restarts the activity with its own intent, extras such as "tab" included; the new
        // instance starts with fresh fields, the dialog flag among them.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Both buttons use the "Added Items" tag, so whichever of the two fragments is already on the
     * back stack under it is shown again.
     */
    public void showMyItemsDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View v = View.inflate(this, R.layout.layout_my_items, null);
        // The sheet's wrapper view exists only after setContentView; making it transparent lets
        // the inflated layout's own background show.
        dialog.setContentView(v);
        ((View) v.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        Button orderedItemsBtn, addedItemsBtn, cancelBtn;
        orderedItemsBtn = dialog.findViewById(R.id.btn_ordered);
        addedItemsBtn = dialog.findViewById(R.id.btn_added);
        cancelBtn = dialog.findViewById(R.id.btn_cancel);
        orderedItemsBtn.setOnClickListener(v1 -> {
            setFragment(new OrderedItemsFragment(), "Added Items", false);
            dialog.dismiss();
        });
        addedItemsBtn.setOnClickListener(v1 -> {
            setFragment(new AddedItemsFragment(), "Added Items", false);
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public void refreshUserData() {
        // Reruns the presenter's start-up work to reload the user data.
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // On every resume the credit line is rebuilt from the stored balance, so a balance written
        // by another screen appears here and replaces any value set through SetCredit.
        Credit.setText(StringUtils.numToArabic( getString(R.string.credit) +": "+String.format(new Locale(getString(R.string.lang)), "%.2f" , preferencesUtil.getDouble("balance" , 0)) +" "+getText(R.string.currency) , getString(R.string.lang)));
    }
}
