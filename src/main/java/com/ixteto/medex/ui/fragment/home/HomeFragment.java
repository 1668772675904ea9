/*
 * Injects its presenter in onAttach and reads title, desc and section from its arguments in
 * onCreate; section then decides both the layout and whether onViewCreated returns early after
 * filling two text views. On the dashboard path, onViewCreated wires each tile to open(), which
 * checks a per-service flag at click time, and then asks the presenter for the city's switches.
 * The presenter answers through the setActive methods, which store the flag and set the tile's
 * alpha. onResume adjusts the host activity's toolbar and, on the dashboard only, requests the
 * notification count that comes back through setNoti.
 */
package com.ixteto.medex.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment;
import com.ixteto.medex.ui.fragment.settings.SettingsFragment;
import com.ixteto.medex.ui.fragment.stagnent.StagnentFragment;
import com.ixteto.medex.utils.Utils;

import javax.inject.Inject;

/**
 * Without arguments this is the dashboard: a tile per city service (stagnant, discount, expired,
 * sales, offers, training, services, system), settings and the language switch. It loads the city's
 * service switches, which the presenter also saves for the drawer, and the unseen-notification
 * count for the toolbar badge. Built by newInstance it is a section page that shows a service's
 * title and description. It must be hosted by HomeInternalActivity.
 */
public class HomeFragment extends Fragment implements HomeListener {
    /**
     * Null until onAttach injects it, so every use must come after attach.
     */
    @Inject
    HomePresenter presenter;
    /**
     * Used here only for the not-active toast.
     */
    @Inject
    Utils utils;

    private String title;
    private String desc;
    /**
     * A null section selects the dashboard; these three fields are filled only from arguments.
     */
    private String section;
    /**
     * On a section page these stay null, since onViewCreated returns before assigning them.
     */
    private TextView stagnantTv, discountTv, expiredTv, salesTv, offersTv, trainingTv, servicesTv, systemTv;
    /**
     * All start false, so every tile shows the not-active toast until the presenter's reply sets
     * its flag.
     */
    private boolean activeStagnant, activeDiscount, activeExpired, activeSales, activeOffers,
            activeTraining, activeServices, activeSystem;

    /**
     * Kept empty so the framework can recreate the fragment; its state comes back through the
     * arguments bundle.
     */
    public HomeFragment() {
    }

    /**
     * A section page. section is "1" training, "2" offers, "3" sales, "4" system, "5" services or
     * "6" expired.
     */
    public static HomeFragment newInstance(String title, String desc, String section) {
        // Each call makes a fresh fragment whose non-null section, read back in onCreate, puts it
        // on the section path.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("section", section);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a UIHostComponentProvider fails at attach, before any view exists.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
        Object component = ((UIHostComponentProvider) context).getComponent();
        if (!(component instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ((ActivityComponent) component).plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all three fields stay null and the fragment is the dashboard.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            desc = getArguments().getString("desc");
            section = getArguments().getString("section");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Example: newInstance with section "3" gives the fragment_home_section layout, while the
        // default constructor gives fragment_home.
        if (section != null) {
            return inflater.inflate(R.layout.fragment_home_section, container, false);
        }
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The section page only shows its texts and returns, so it wires no tiles and requests no
        // service switches.
        if (section != null) {
            ((TextView) view.findViewById(R.id.section_title)).setText(title);
            ((TextView) view.findViewById(R.id.section_desc)).setText(desc);
            return;
        }
        // Throws ClassCastException if the host is any other activity.
        HomeInternalActivity activity = (HomeInternalActivity) getActivity();
        stagnantTv = view.findViewById(R.id.home_stagnant);
        discountTv = view.findViewById(R.id.home_discount);
        expiredTv = view.findViewById(R.id.home_expired);
        salesTv = view.findViewById(R.id.home_sales);
        offersTv = view.findViewById(R.id.home_offers);
        trainingTv = view.findViewById(R.id.home_training);
        servicesTv = view.findViewById(R.id.home_services);
        systemTv = view.findViewById(R.id.home_system);
        Button settingsBtn = view.findViewById(R.id.home_settings);
        Button languageBtn = view.findViewById(R.id.home_language);

        // The flag is read when the tile is clicked, not when the listener is set, so a reply that
        // arrives later still takes effect; each click builds a new fragment.
        stagnantTv.setOnClickListener(v -> open(activeStagnant, new StagnentFragment()));
        discountTv.setOnClickListener(v -> open(activeDiscount, new DiscountItemsFragment()));
        expiredTv.setOnClickListener(v -> open(activeExpired, newInstance(getString(R.string.ex_comp), getString(R.string.ex_comp_desc), "6")));
        salesTv.setOnClickListener(v -> open(activeSales, newInstance(getString(R.string.sales_increase), getString(R.string.increase_sales_desc), "3")));
        offersTv.setOnClickListener(v -> open(activeOffers, newInstance(getString(R.string.special_offers), getString(R.string.special_offer_desc), "2")));
        trainingTv.setOnClickListener(v -> open(activeTraining, newInstance(getString(R.string.trainging_development), getString(R.string.traing_development_desc), "1")));
        servicesTv.setOnClickListener(v -> open(activeServices, newInstance(getString(R.string.services_system), getString(R.string.services_desc), "5")));
        systemTv.setOnClickListener(v -> open(activeSystem, newInstance(getString(R.string.operating_system), getString(R.string.operating_system_desc), "4")));
        settingsBtn.setOnClickListener(v -> activity.setFragment(new SettingsFragment(), "", true));
        // Switches to the other language and starts the app again in it.
        languageBtn.setOnClickListener(v -> {
            // The current language comes from the lang string resource: "ar" saves "en", and any
            // other value saves "ar".
            presenter.saveLanguage(getString(R.string.lang).equals("ar") ? "en" : "ar");
            presenter.startNewActivity();
        });

        // The user comes from the host activity; a null type does not match below, because
        // equalsIgnoreCase returns false for null.
        UserModel user = activity.GetUserModel();
        // Delivery accounts have none of the pharmacy services, as in the drawer.
        if ("admin".equalsIgnoreCase(user.getType())) {
            // The match ignores case, so "Admin" also hides the services row.
            view.findViewById(R.id.home_services_layout).setVisibility(View.GONE);
        }
        // The user's city is its AreaModel: the sign-in reply's "city" key fills that model.
        presenter.getActiveService(getString(R.string.lang), getActivity(), user.getAreaModel().getId());
    }

    /**
     * Opens the service's page when the city has it switched on, as the drawer does.
     */
    private void open(boolean active, Fragment fragment) {
        // Example: a tile whose flag is still false after the reply shows the not_active toast for
        // the long duration.
        if (active) {
            ((HomeInternalActivity) getActivity()).setFragment(fragment, "", true);
        } else {
            utils.uiUtils.getToast(Toast.LENGTH_LONG, getString(R.string.not_active)).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any failure here, such as a null activity or a host that is not HomeInternalActivity, is
        // printed, and the rest of the toolbar setup is skipped.
        try {
            HomeInternalActivity activity = (HomeInternalActivity) getActivity();
            // A section page uses its own title and hideALL, while the dashboard uses the Home
            // title, hideALLForHome and the notification badge.
            if (section != null) {
                activity.setTitle(title);
                activity.setFragmentTitle(title);
                activity.hideALL();
            } else {
                activity.setTitle(getString(R.string.home));
                activity.setFragmentTitle(getString(R.string.home));
                activity.hideALLForHome();
                activity.ShowNoti();
                // The count comes back through setNoti, so it is requested again every time the
                // dashboard resumes.
                presenter.getNoti();
            }
            activity.showBurger();
            ((ParentActivity) getActivity()).refreshTitle();
            activity.showToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessMessage(String msg) {
        presenter.showSuccessMessage(msg);
    }

    @Override
    public void showWarningMessage(String msg) {
        presenter.showWarningMessage(msg);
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
    public void getuserData(UserModel user) {

    }

    @Override
    public void startHome() {
        Intent intent = new Intent(getActivity(), HomeInternalActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the home activity as the root of a fresh task,
        // dropping the current back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void startLogin() {
        // Uses the same flags, so Back from the login screen cannot return here.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void setActiveService(Boolean set) {
        // This callback drives the stagnant tile. Unboxing a null Boolean into the boolean field
        // throws NullPointerException, and the same holds for each setter below.
        activeStagnant = set;
        showActive(stagnantTv, set);
    }

    @Override
    public void setActiveDiscount(Boolean set) {
        activeDiscount = set;
        showActive(discountTv, set);
    }

    @Override
    public void setActiveOffer(Boolean set) {
        activeOffers = set;
        showActive(offersTv, set);
    }

    @Override
    public void setActiveTraining(Boolean set) {
        activeTraining = set;
        showActive(trainingTv, set);
    }

    @Override
    public void setActiveSales(Boolean set) {
        activeSales = set;
        showActive(salesTv, set);
    }

    @Override
    public void setActiveExpire(Boolean set) {
        activeExpired = set;
        showActive(expiredTv, set);
    }

    @Override
    public void setActiveSystem(Boolean set) {
        activeSystem = set;
        showActive(systemTv, set);
    }

    @Override
    public void setActiveservices(Boolean set) {
        activeServices = set;
        showActive(servicesTv, set);
    }

    /**
     * A switched-off service's tile is dimmed. The reply can arrive after the view is gone.
     */
    private void showActive(TextView tile, boolean active) {
        // Tiles are null on a section page and before onViewCreated assigns them.
        if (tile != null) {
            // Example: a switched-on service gets alpha 1 and a switched-off one gets 0.4.
            tile.setAlpha(active ? 1f : 0.4f);
        }
    }

    @Override
    public void setNoti(int se) {
        // Without an attached HomeInternalActivity, the cast or the call throws, and the count is
        // dropped after the stack trace is printed.
        try {
            ((HomeInternalActivity) getActivity()).setNoti(se);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
